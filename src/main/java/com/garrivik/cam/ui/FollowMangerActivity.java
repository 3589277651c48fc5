/*
 * Shows two follower-list fragments in a tabbed pager, opening on the first tab unless the
 * "isFollower" extra is false. The activity registers one callback on the NetManager singleton.
 * That callback sends result type -1000 to the first fragment and -1001 to the second. Each
 * fragment's isRe() decides whether the result refreshes the list or appends more.
 */
package com.garrivik.cam.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeFragmentPagerAdapter;
import com.garrivik.cam.fragment.MyFollowerFragment;
import com.garrivik.cam.fragment.MyFollowerFragment1;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.NetResultCallBack;
import com.garrivik.cam.weidget.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

public class FollowMangerActivity extends MyBaseActivity {

    private AppCompatActivity activity;
    private List<Fragment> fagmentlist = new ArrayList<>();

    private TabLayout tabLayout;
    private ViewPagerSlide viewPagerSlide;
    private HomeFragmentPagerAdapter adapter;
    private MyFollowerFragment fragment1;
    private MyFollowerFragment1 fragment2;

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView() {
        boolean isFollower = getIntent().getBooleanExtra("isFollower", true);
        this.activity = this;
        tabLayout = (TabLayout) findViewById(R.id.tablayout);

        viewPagerSlide = (ViewPagerSlide) findViewById(R.id.viewpager);
        //初始化数据
        fragment1 = new MyFollowerFragment();
        fragment2 = new MyFollowerFragment1();
        fagmentlist.add(fragment1);
        fagmentlist.add(fragment2);

        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fagmentlist);
        viewPagerSlide.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while swiping.
        viewPagerSlide.setOffscreenPageLimit(2);

        tabLayout.addTab(tabLayout.newTab().setText("头条"));
        tabLayout.addTab(tabLayout.newTab().setText("社会"));

        // setupWithViewPager rebuilds the tabs from the pager's adapter, so the labels that count
        // are the ones set through getTabAt below.
        tabLayout.setupWithViewPager(viewPagerSlide); //将TabLayout和ViewPager绑定在一起
        tabLayout.getTabAt(0).setText(getString(R.string.Followers));
        tabLayout.getTabAt(1).setText(getString(R.string.Followings));

        findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (isFollower) {
            viewPagerSlide.setCurrentItem(0);
        } else {
            viewPagerSlide.setCurrentItem(1);
        }
        // Results for this screen reach callBack only after it and this activity are registered on
        // the shared NetManager.
        NetManager.getInstance().setNetResultCallBack(callBack);
        NetManager.getInstance().setA(activity);
    }

    private NetResultCallBack callBack = new NetResultCallBack() {
        @Override
        public void result(short type, byte[] result, Object baseBean) {
            if (type == -1000){
                if(fragment1.isRe())
                    fragment1.refreshData(type,baseBean);
                else
                    fragment1.loadMoreData(type,baseBean);
            }else if (type == -1001){
                if(fragment2.isRe())
                    fragment2.refreshData(type,baseBean);
                else
                    fragment2.loadMoreData(type,baseBean);
            }
        }
    };
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_follow_manger;
    }
}
