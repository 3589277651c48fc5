/*
 * Hosts three ranking pages in a pager under a scrollable TabLayout, each a MyRankChildFragment
 * told by "RankBelong" 1, 2 or 3 which ranking it shows. initView builds the pages, links the tabs
 * to the pager, then swaps each tab's look for a custom view from getTabView. Selected tabs are
 * drawn with 24sp white text and the rest with 18sp text in the rangTitle colour. getTabView
 * applies this to the starting page, and the tab listener applies it on every change after that.
 */
package com.garrivik.cam.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeFragmentPagerAdapter;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.weidget.RollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyRankFragment extends MyBaseFragment {
    private TabLayout tabLayout;
    private RollViewPager viewPager;
    private List<Fragment> fragmentList;
    private HomeFragmentPagerAdapter pagerAdapter;
    /**
     * Titles in page order; they are filled in initView before getTabView reads them by tab index.
     */
    List<String> tabTitellist=new ArrayList<>();

    @Override
    public void Operate() {
    }

    @Override
    public int SetLayout() {
        return R.layout.fragment_my_rank;
    }

    @Override
    public void initView() {
        viewPager = (RollViewPager) findViewById(R.id.vp);
        fragmentList = new ArrayList<>();
        MyRankChildFragment hotFragment = new MyRankChildFragment();
        MyRankChildFragment deluxeFragment = new MyRankChildFragment();
        MyRankChildFragment intimateFragment = new MyRankChildFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("RankBelong",1);
        hotFragment.setArguments(bundle);
        Bundle bundle1=new Bundle();
        bundle1.putInt("RankBelong",2);
        deluxeFragment.setArguments(bundle1);
        Bundle bundle2=new Bundle();
        bundle2.putInt("RankBelong",3);
        intimateFragment.setArguments(bundle2);
        // Page order here is also tab order: hottest, deluxe, intimate.
        fragmentList.add(hotFragment);
        fragmentList.add(deluxeFragment);
        fragmentList.add(intimateFragment);
        pagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // The cast needs tabLayout's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        int statusBarHeight= MyUtils.getStatusBar();
        // Pushes the tabs below the status bar; for example, a 24px bar gives a 24px top margin.
        layoutParams.topMargin=statusBarHeight;
        tabLayout.setLayoutParams(layoutParams);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Creates one tab per adapter page, so the loop below sees three tabs.
        tabLayout.setupWithViewPager(viewPager);
        tabTitellist.add(getString(R.string.Hottest));
        tabTitellist.add(getString(R.string.Deluxe));
        tabTitellist.add(getString(R.string.Intimate));
        // Each tab index is used to read tabTitellist, which holds exactly three titles, matching
        // the three pages.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = (TabLayout.Tab) tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                // Only a tab whose custom view is a TextView is restyled; any other keeps its
                // look.
                if (view != null && view instanceof TextView) {
                    ((TextView) view).setTextSize(24);
                    ((TextView) view).setTextColor(ContextCompat.getColor(a,R.color.white));
                }
                Log.i("qiuTEST1",""+tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i("qiuTEST2",""+tab.getPosition());
                View view = tab.getCustomView();
                // Reverts the tab to the unselected look that getTabView gives every tab except
                // the first.
                if (view != null && view instanceof TextView) {
                    ((TextView) view).setTextSize(18);
                    ((TextView) view).setTextColor(ContextCompat.getColor(a,R.color.rangTitle));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i("qiuTEST3",""+tab.getPosition());

            }
        });

    }

    private View getTabView(int position) {
        // Inflated with no parent; the tab sizes it once it becomes the custom view.
        View view = LayoutInflater.from(a).inflate(R.layout.layout_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitellist.get(position));
        // Page 0 is where the pager starts, so its tab begins in the selected style before any
        // listener call.
        if(position==0) {
            tv.setTextSize(24);
            tv.setTextColor(ContextCompat.getColor(a,R.color.white));
        }else{
            tv.setTextSize(18);
            tv.setTextColor(ContextCompat.getColor(a,R.color.rangTitle));
        }
        return view;
    }
}
