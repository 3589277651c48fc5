/*
 * Shows two MyVideoShowFragment pages in a RollViewPager, the first created with videoShowType 1
 * and the second with 2, and labels them with a scrollable TabLayout whose tabs use a custom text
 * view. initView builds the pages and adapter first. It then links the TabLayout to the pager,
 * which creates one tab per page, and only after that replaces each tab's view, so the title list
 * needs an entry for every page. A selection listener switches each tab between a large purple
 * style and a smaller title-color style, matching the starting styles that getTabView gives. The
 * add button records an event and opens MyVideoActivity.
 */
package com.garrivik.cam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeFragmentPagerAdapter;
import com.garrivik.cam.ui.MyVideoActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.weidget.RollViewPager;

import java.util.ArrayList;
import java.util.List;

//我的视频的个人的
public class MyVideoShowListFragment extends MyBaseFragment {
    private RollViewPager viewPager;
    private List<Fragment> fragmentList;
    private HomeFragmentPagerAdapter pagerAdapter;
    private ImageButton addVideo;
    private TabLayout tabLayout;
    /**
     * Titles indexed by tab position: entry 0 labels the first page and entry 1 the second.
     * getTabView reads this list by position, so it must hold as many entries as the adapter has
     * pages.
     */
    List<String> tabTitellist = new ArrayList<>();  // tab名称列表
    @Override
    public void initView() {
        addVideo = (ImageButton) findViewById(R.id.addVideo);
        addVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the click under a fixed event key before opening the add-video screen.
                EventStatistics.onEvent(context,"_in_tab_videoshow_click_add");
                startActivity(new Intent(getActivity(), MyVideoActivity.class));

            }
        });
        viewPager = (RollViewPager) findViewById(R.id.vp);

        fragmentList = new ArrayList<>();
        //第一个
        MyVideoShowFragment userDetailFragment=new MyVideoShowFragment();
        Bundle bundle=new Bundle();
        // videoShowType is the only thing that tells the two child pages apart: the first page
        // gets 1 and the second gets 2.
        bundle.putInt("videoShowType",1);
        userDetailFragment.setArguments(bundle);
        //第二个
        MyVideoShowFragment userNewFragment=new MyVideoShowFragment();
        Bundle bundle1=new Bundle();
        bundle1.putInt("videoShowType",2);
        userNewFragment.setArguments(bundle1);
        //添加布局fragment
        fragmentList.add(userDetailFragment);
        fragmentList.add(userNewFragment);
        //创建fragment的适配器
        pagerAdapter=new HomeFragmentPagerAdapter(getChildFragmentManager(),fragmentList);
        viewPager.setAdapter(pagerAdapter);
        //tablayout
        tabLayout= (TabLayout) findViewById(R.id.tablayout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        //设置支持viewPage
        tabLayout.setupWithViewPager(viewPager);
        //设置列表标题
        tabTitellist.add(getString(R.string.user_tab_popular));
        tabTitellist.add(getString(R.string.user_tab_new));

        //自定义设置布局
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab_temp = tabLayout.getTabAt(i);
            if (tab_temp != null) {
                tab_temp.setCustomView(getTabView(i));// 自定义tab样式
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles only when the custom view is itself a TextView. The selected tab
                // becomes 24 sp and purple.
                if (tab.getCustomView()!=null && tab.getCustomView() instanceof TextView){
                    TextView textView= (TextView) tab.getCustomView();
                    textView.setTextSize(24);
                    textView.setTextColor(ContextCompat.getColor(context,R.color.Purple));
                }
                Log.i("devTEST1",""+tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i("devTEST2",""+tab.getPosition());
                // A tab that loses selection goes back to 18 sp in the title color, the same
                // values getTabView gives every tab except the first.
                if (tab.getCustomView()!=null && tab.getCustomView() instanceof TextView){
                    TextView textView= (TextView) tab.getCustomView();
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(context,R.color.TextTitleColor));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only logs its position; the style stays as it is.
                Log.i("devTEST3",""+tab.getPosition());
            }
        });
    }

    /**
     * 创建自定义的tab视图，第一个为选中样式
     *
     * @param postion tab的位置
     */
    private View getTabView(int postion) {
        // Inflated without a parent; TabLayout attaches it when it is set as the tab's custom
        // view.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_tab, null);   // 自定义tab样式的布局文件
        TextView tv = (TextView) v.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitellist.get(postion));
        // Position 0 gets the selected look (24 sp, purple) and every other position the
        // unselected look (18 sp, title color). This keeps the first frame consistent with what
        // the listener applies later.
        if (postion==0){
            tv.setTextSize(24);
            tv.setTextColor(ContextCompat.getColor(context,R.color.Purple));
        }else{
            tv.setTextSize(18);
            tv.setTextColor(ContextCompat.getColor(context,R.color.TextTitleColor));
        }
        return v;
    }

    @Override
    public void Operate() {

    }

    @Override
    public int SetLayout() {
        // Layout that must contain the addVideo, vp and tablayout ids looked up in initView.
        return R.layout.fragment_videoshow_list;
    }
}
