/*
 * Builds one ranking page with two swipeable children, selected by the dayTv and weekTv labels.
 * The "RankBelong" argument is read into dataType and passed unchanged to both DayOrWeekFragment
 * children, which differ only in their "RankType" value. Label clicks move the pager, and the
 * pager's page-change callback restyles the labels, so taps and swipes share one highlight path.
 * When the page becomes visible to the user, an analytics event is sent for dataType 2 or 3.
 */
package com.garrivik.cam.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeFragmentPagerAdapter;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.weidget.RollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyRankChildFragment extends MyBaseFragment {
private RelativeLayout TopLayout;
    private RollViewPager viewPager;
    private TextView dayTv,weekTv;
    private List<TextView> tvlist;
    private List<Fragment> fragmentList;
    private HomeFragmentPagerAdapter pagerAdapter;
    /**
     * Stays -1 until initView runs; a missing "RankBelong" argument reads as 0.
     */
    private int dataType=-1;//1:hottest 2:deluxe 3:intimate


    @Override
    public void initView() {
        dataType=getArguments().getInt("RankBelong");
        dayTv = (TextView) findViewById(R.id.dayTv);
        weekTv = (TextView) findViewById(R.id.weekTv);
        tvlist = new ArrayList<>();
        // Order matters: index 0 (dayTv) and index 1 (weekTv) must match pager positions 0 and 1
        // for initSelect and onClick.
        tvlist.add(dayTv);
        tvlist.add(weekTv);
        dayTv.setOnClickListener(this);
        weekTv.setOnClickListener(this);
        viewPager = (RollViewPager) findViewById(R.id.childvp);
        fragmentList = new ArrayList<>();
        DayOrWeekFragment dayFragment = new DayOrWeekFragment();
        DayOrWeekFragment weekFragment = new DayOrWeekFragment();
        Bundle bundle=new Bundle();
        // Page 0 (dayTv) gets RankType 3, and page 1 (weekTv) gets RankType 1.
        bundle.putInt("RankType",3);
        bundle.putInt("RankBelong",dataType);
        dayFragment.setArguments(bundle);
        Bundle bundle1=new Bundle();
        bundle1.putInt("RankType",1);
        bundle1.putInt("RankBelong",dataType);
        weekFragment.setArguments(bundle1);
        fragmentList.add(dayFragment);
        fragmentList.add(weekFragment);
        // getChildFragmentManager nests the children in this fragment, so they live and die with
        // it.
        pagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Labels change only here, so a tap restyles them through the same callback as a
                // swipe.
                initSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void Operate() {

    }

    @Override
    public int SetLayout() {
        return R.layout.fragment_my_child_rank;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // When CommonUtil.isFirstClick() reports true, the click stops here and the pager does not
        // move.
        if(CommonUtil.isFirstClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.dayTv:
                viewPager.setCurrentItem(0);
                break;
            case R.id.weekTv:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    private void initSelect(int position){
        // Exactly one label, the one at position, gets the white background and purple text; the
        // others get a plain background and white text.
        for (int i=0;i<tvlist.size();i++){
            if (i==position){
                tvlist.get(i).setBackground(ContextCompat.getDrawable(a,R.drawable.bg_white_16));
                tvlist.get(i).setTextColor(ContextCompat.getColor(a,R.color.Purple));
            }else {
                tvlist.get(i).setBackground(ContextCompat.getDrawable(a,R.drawable.bg_null));
                tvlist.get(i).setTextColor(ContextCompat.getColor(a,R.color.white));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // dataType 1 and unset values send no event.
            if (dataType==2){
                EventStatistics.onEvent(a,"change_to_deluxe");
            }
            if (dataType==3){
                EventStatistics.onEvent(a,"change_to_intimata");
            }
        }
    }
}
