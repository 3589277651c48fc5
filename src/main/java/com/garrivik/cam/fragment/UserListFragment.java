/*
 * Hosts a ViewPager of four child user lists with custom-styled tabs, plus buttons that open the
 * search, follow, hunt rules and hunting screens. Tab selection drives first-run guides: a Handler
 * message sent 500 ms later shows the guide over that tab, or for tab 0 posts event 122 so
 * RecentlyUserFragment shows its own, while activity.fatherRly intercepts touches during the wait.
 * EventBus events move the floating action button (160 and 161 from the recent list's scrolling),
 * show the first guide (121) and refresh the hunt counter (172). Resume, pause and hidden-state
 * callbacks forward visibility to RecentlyUserFragment through setIsHide.
 */
package com.garrivik.cam.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeFragmentPagerAdapter;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.serach.view.SearchActivity;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.ui.FollowMangerActivity;
import com.garrivik.cam.ui.HuntRulesActivity;
import com.garrivik.cam.ui.HuntingActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.JitterUtils;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.weidget.DragFloatActionButtonJava;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserListFragment extends MyBaseFragment {

    /**
     * Insertion order fixes tab positions: index 0 must stay RecentlyUserFragment, because the
     * tab-0 guide, event 122 and the visibility forwarding all assume it.
     */
    private List<Fragment> fagmentlist = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout TopLayout;
    private HomeFragmentPagerAdapter adapter;
    /**
     * Set in Operate; the tab listener, click handlers and handler all dereference it, so they
     * must not fire before Operate has run.
     */
    HomePageActivity activity;
    /**
     * Kept so the lifecycle callbacks can forward visibility through setIsHide.
     */
    private RecentlyUserFragment recentlyUserFragment;
    private DragFloatActionButtonJava actionButton;
    private ImageView hunting_bt;
    private TextView huntTimeTv;
    private ImageView hunting_monney;
    private JitterUtils jitterUtils;

    @Override
    public int SetLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView() {
        TopLayout = findViewById(R.id.top_layout);
        // Uses the status bar height as a top margin to push the top bar below it; the cast
        // requires the layout parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) TopLayout.getLayoutParams();
        layoutParams.topMargin = MyUtils.getStatusBar();
        TopLayout.setLayoutParams(layoutParams);


        tabLayout = findViewById(R.id.tablayout);
        //最近联系
        recentlyUserFragment = new RecentlyUserFragment();
        fagmentlist.add(recentlyUserFragment);
        //新用户
        fagmentlist.add(new NewUserFragment());
        //在线
        fagmentlist.add(new OnlineUserFragment());
        //费用高
        fagmentlist.add(new CostTopUserFragment());

        // The child fragment manager ties the four pages to this fragment's lifecycle.
        adapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fagmentlist);

        viewPager = findViewById(R.id.userFragmentVp);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps all three off-screen pages attached while swiping.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager creates one tab per adapter page, and the custom views are attached
        // afterwards.
        tabLayout.setupWithViewPager(viewPager);
        //添加到列表的数据
        tabTitellist.add(getString(R.string.Recently));
        tabTitellist.add(getString(R.string.New));
        tabTitellist.add(getString(R.string.Online));
        tabTitellist.add(getString(R.string.Active));

        for(int i = 0;i<tabLayout.getTabCount();i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab!=null){
                tab.setCustomView(getTabView(i));
            }
        }

        findViewById(R.id.followImg).setOnClickListener(this);
        findViewById(R.id.searchImg).setOnClickListener(this);

        // The listener is added after setup, so the startup selection of tab 0 does not style it;
        // getTabView(int) gives tab 0 its selected look up front.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int positon = tab.getPosition();
                // For each tab whose guide flag GetFirstR reports, a message whose what is the tab
                // index is sent 500 ms later, and touches are intercepted until the handler clears
                // it. Tab 0 checks IsGuide11, which RecentlyUserFragment checks again before
                // showing.
                if (positon == 0) {
                    if (MyUtils.GetFirstR(MyUtils.IsGuide11)) {
                        handler.sendEmptyMessageDelayed(0, 500);
                        activity.fatherRly.setIntercept(true);
                    }

                } else if (positon == 1) {
                    if (MyUtils.GetFirstR(MyUtils.IsGuide2)) {
                        handler.sendEmptyMessageDelayed(tab.getPosition(), 500);
                        activity.fatherRly.setIntercept(true);
                    }
                } else if (positon == 2) {
                    if (MyUtils.GetFirstR(MyUtils.IsGuide3)) {
                        handler.sendEmptyMessageDelayed(tab.getPosition(), 500);
                        activity.fatherRly.setIntercept(true);
                    }

                } else if (positon == 3) {
                    if (MyUtils.GetFirstR(MyUtils.IsGuide4)) {
                        handler.sendEmptyMessageDelayed(tab.getPosition(), 500);
                        activity.fatherRly.setIntercept(true);
                    }
                }

                // The size and color changes apply only when the tab's custom view is itself a
                // TextView; otherwise the tab keeps its look.
                View v = tab.getCustomView();
                //判断是否为空
                if (v != null && v instanceof TextView) {
                    TextView textView = (TextView) v;
                    textView.setTextSize(23);
                    textView.setTextColor(ContextCompat.getColor(a,R.color.Purple));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                //判断是否为空
                if (v != null && v instanceof TextView) {
                    TextView textView = (TextView) v;
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(a,R.color.TextTitleColor));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        actionButton = findViewById(R.id.actionButton);
        // Logs an online or offline statistic depending on MyonlineStutus being 1, then opens the
        // hunt rules screen.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("actionButton", "onClick");
                if (activity.MyonlineStutus == 1) {
                    EventStatistics.onEvent(a, "click_hunt_online");
                } else {
                    EventStatistics.onEvent(a, "click_hunt_offline");
                }
                startActivity(new Intent(a, HuntRulesActivity.class));
            }
        });
        // Registered here and removed in onDestroy.
        EventBus.getDefault().register(this);

        hunting_bt = findViewById(R.id.hunting_bt);
        Glide.with(a).asGif().load(R.drawable.hunting_btn).into(hunting_bt);
        hunting_monney = findViewById(R.id.hunting_monney);
        jitterUtils = new JitterUtils();
        jitterUtils.initAnimition(hunting_monney);
        findViewById(R.id.toHunting).setOnClickListener(this);
        huntTimeTv = findViewById(R.id.huntTime);

    }

    @Override
    public void Operate() {
        activity = ((HomePageActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("HomeRecyclerViewAdapter", "onResume");
        // Starts the recent list's top view holder through setIsHide(true) unless this fragment is
        // hidden; onPause does the reverse under the same condition.
        if (recentlyUserFragment != null && !isHidden()) {
            recentlyUserFragment.setIsHide(true);
        }
    }

    /**
     * Runs 500 ms after a tab selection with message.what as the tab index: tabs 1 to 3 show their
     * guide over their tab, and tab 0 hands off to RecentlyUserFragment through event 122. Each
     * message, including an unmatched what, ends by clearing the touch interception set in
     * onTabSelected.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int positon = message.what;
            LogUtil.log("qiuqiuGuide", "positon" + positon);
            if (positon == 1) {
                toShowGuide(1, getString(R.string.Guide2), 32, MyUtils.IsGuide2);
            } else if (positon == 2) {
                toShowGuide(2, getString(R.string.Guide3), 32, MyUtils.IsGuide3);
            } else if (positon == 3) {
                toShowGuide(3, getString(R.string.Guide4), Gravity.TOP, MyUtils.IsGuide4);
            } else if (positon == 0) {
                EventBus.getDefault().post(new MessageEvent(122, null));
            }
            activity.fatherRly.setIntercept(false);
            return false;
        }
    });

    /**
     * 设置tabLayout每个tab的左右间距
     *
     * @param leftDip  左间距(dp)
     * @param rightDip 右间距(dp)
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Relies on TabLayout declaring a private field named mTabStrip; lookup errors are only
        // printed, so the steps below need the lookup to succeed.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics; for example 10 dp at density 2.0
        // gives 20 px, and the cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and cleared
            // padding leaves only the margins to set the spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.searchImg:
                startActivity(new Intent(a, SearchActivity.class));
                break;
            case R.id.followImg:
                startActivity(new Intent(a, FollowMangerActivity.class));
                break;
            case R.id.toHunting:
                LogUtil.log("actionButton", "onClick");
                // Logs the same statistic as the action button, but opens HuntingActivity.
                if (activity.MyonlineStutus == 1) {
                    EventStatistics.onEvent(a, "click_hunt_online");
                } else {
                    EventStatistics.onEvent(a, "click_hunt_offline");
                }
                startActivity(new Intent(a, HuntingActivity.class));
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The jitter helper is torn down before the base class, and the EventBus subscription is
        // removed last.
        if (jitterUtils != null) {
            jitterUtils.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void toShowGuide(int index, final String text, final int where, final String guildeWhat) {
        // Anchors the guide on the tab's internal view, so getTabView(Tab) must return non-null;
        // posting defers the guide until queued layout work has run.
        final View view = getTabView(tabLayout.getTabAt(index));
        view.post(new Runnable() {
            @Override
            public void run() {
                activity.showGuideView(view, text, where, guildeWhat);
            }
        });
    }

    /**
     * Reads the private field named view of TabLayout.Tab by reflection; when it is missing or
     * inaccessible, the stack trace is printed and null is returned.
     */
    public View getTabView(TabLayout.Tab tab)  {
        try {
            Field field = TabLayout.Tab.class.getDeclaredField("view");
            field.setAccessible(true);
            return (View) field.get(tab);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads two private fields in turn: mView on the tab, then mTextView on that view's class;
     * when either is missing, the stack trace is printed and null is returned.
     */
    public TextView getTextview(TabLayout.Tab tab) {
        try {
            Field field = TabLayout.Tab.class.getDeclaredField("mView");
            field.setAccessible(true);
            View view = (View) field.get(tab);
            Field field2 = view.getClass().getDeclaredField("mTextView");
            field2.setAccessible(true);
            return (TextView)field2.get(view);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * fragment 切换时会调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hidden true is forwarded as setIsHide(false), so the recent list stops its top view
        // holder while this fragment is hidden.
        super.onHiddenChanged(hidden);
        Log.i("HomeRecyclerViewAdapter", "onHiddenChanged" + hidden);
        if (recentlyUserFragment != null) {
            recentlyUserFragment.setIsHide(!hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("HomeRecyclerViewAdapter", "onPause()");
        if (recentlyUserFragment != null && !isHidden()) {
            recentlyUserFragment.setIsHide(false);
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // 121 shows the tab-0 guide with IsGuide1; 160 and 161 come from the recent list's scroll
        // listener; 172 refreshes the hunt counter; any other value is ignored.
        switch (messageEvent.what) {
            case 121:
                toShowGuide(0, getString(R.string.Guide1), 16, MyUtils.IsGuide1);
                break;
            case 160:
                actionButton.isScoll();
                break;
            case 161:
                actionButton.isScollEnd();
                break;
            case 172:
                // For example, TodayHuntTimes 3 and a minimum of 5 show "3/5".
                String huntTimes = AccountConst.TodayHuntTimes + "/" + GlobalConfig.GetInstance().getMinSuccessHuntingCount();
                huntTimeTv.setText(huntTimes);
                break;
        }

    }

    /**
     * Tab titles by position; the field initializer creates the list before initView fills it and
     * getTabView(int) reads it.
     */
    List<String> tabTitellist = new ArrayList<>();

    private View getTabView(int currentPosition) {
        // Inflated with a null parent, so the layout root's own layout params are not applied.
        View view = LayoutInflater.from(a).inflate(R.layout.layout_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitellist.get(currentPosition));
        // Tab 0 starts with the selected style (23 and Purple) to match setCurrentItem(0); the
        // others use the unselected style (18 and TextTitleColor), the same values the tab
        // listener applies.
        if (currentPosition == 0) {
            tv.setTextSize(23);
            tv.setTextColor(ContextCompat.getColor(a,R.color.Purple));
        }else {
            tv.setTextSize(18);
            tv.setTextColor(ContextCompat.getColor(a,R.color.TextTitleColor));
        }
        return view;
    }
}
