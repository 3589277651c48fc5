/*
 * Detail screen for one host, opened with the host's account id in the "data" intent extra. After
 * the layout is bound, it shows a loading dialog and asks NetManager for the host's info, and the
 * reply arrives as an EventBus MessageEvent with what == 107. A reply with code 0 and a non-zero
 * account id is parsed as an Account.Anchor protobuf. It then builds the Profile and Videos tabs
 * and loads the cover plus the picture list into two pagers: an inline photo pager and a
 * full-screen photo pager. Both pagers share one list and one page listener, so each keeps the
 * other on the same position. Any other reply shows an error toast and closes the screen.
 */
package com.garrivik.cam.corepart.livehost.view;

import Protoco.Account;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeFragmentPagerAdapter;
import com.garrivik.cam.adpter.UserDetailsVPadapter;
import com.garrivik.cam.adpter.UserVPadapter;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.databinding.FeaturedgirlDetailsActivityLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.fragment.HosetVideoFragment;
import com.garrivik.cam.fragment.InfoFragment;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.ViewPagerSlide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeaturedGirlDetailsActivity extends BaseActivity implements FeaturedGirlDetailsV {
    /**
     * Photo URLs with the cover first, then the anchor's pictures. The same list backs both photo
     * pagers so that their positions match.
     */
    private List<String> pglist = new ArrayList<>();
    private UserVPadapter userVPadapter;
    private UserDetailsVPadapter userDetailsVPadapter;
    private FeaturedgirlDetailsActivityLayoutBinding layout;
    /**
     * Host account id from the intent, where 0 means missing and closes the screen.
     */
    private int AccoutId;
    /**
     * Filled only when a 107 event is parsed successfully, and read by initMessage.
     */
    public Account.Anchor anchor;

    private ViewPagerSlide viewPagerSlide ;
    private InfoFragment fragment1;
    private HosetVideoFragment fragment2;
    private List<Fragment> fagmentlist = new ArrayList<Fragment>();
    private HomeFragmentPagerAdapter adapter;


    @Override
    protected int setLayoutID() {
        return R.layout.featuredgirl_details_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (FeaturedgirlDetailsActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        AccoutId = getIntent().getIntExtra("data",0);
        LogUtil.log(true,"FDtest::"+AccoutId);
        // 0 is the getIntExtra default, so an absent extra also ends here.
        if (AccoutId == 0){
            finish();
            return ;
        }

    }

    @Override
    protected void otherOperate() {
        layout.setFeaturedGirlDetailsV(this);

        getAnchorInfo();
        // Registration is paired with the unregister in onDestroy, and it is what lets
        // onMessageEvent receive the anchor reply.
        EventBus.getDefault().register(this);

    }

    /**
     * Builds the two tab fragments in the order Profile then Videos. The tab texts are set after
     * setupWithViewPager because that call creates one tab per adapter page, so getTabAt(0) and
     * getTabAt(1) depend on both fragments being in the list.
     */
    private void initView() {
        fragment1 = new InfoFragment();
        fragment2 = new HosetVideoFragment();
        fagmentlist.add(fragment1);
        fagmentlist.add(fragment2);
        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fagmentlist);
        viewPagerSlide = (ViewPagerSlide)findViewById(R.id.viewpager);
        viewPagerSlide.setAdapter(adapter);
        // A limit of 2 keeps both tab fragments alive when switching tabs.
        viewPagerSlide.setOffscreenPageLimit(2);
        layout.hostTab.setupWithViewPager(viewPagerSlide);
        layout.hostTab.getTabAt(0).setText(getString(R.string.Profile));
        layout.hostTab.getTabAt(1).setText(getString(R.string.Videos));

    }

    /**
     * 通过反射取得 TabLayout 的 mTabStrip，让每个 tab 平分宽度，并重新设置 leftMargin 和 rightMargin
     * @param tabs 传入tabs
     * @param leftDip 左边间距 单位dp
     * @param rightDip 右边间距 单位dp
     */
    public void setIndicator (TabLayout tabs , int leftDip , int rightDip){
        Class<?> tablayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tablayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab= null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts the dp margins to pixels with the system display metrics. For example, 10 dp at
        // density 3.0 becomes 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip, whatever its
            // text length.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void back() {
        finish();
    }
    @Override
    public void onBackPressed() {

        // The first back press only closes the full-screen photo viewer and its counter. A back
        // press while the viewer is hidden leaves the screen.
        if (layout.featuredGirlPhotoDetailsVp.getVisibility() == View.VISIBLE){
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.GONE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Both photo pagers report here. When the full-screen pager is hidden, the inline pager moved,
     * so the full-screen pager follows. Otherwise the inline pager follows the full-screen one.
     * The counter is 1-based, so position 2 of 5 photos shows "3/5".
     */
    @Override
    public void onPageSelected(int position) {
        if (layout.featuredGirlPhotoDetailsVp.getVisibility() != View.VISIBLE) {
            layout.featuredGirlPhotoDetailsVp.setCurrentItem(position);
        }else {
            layout.featuredGirlPhotoVp.setCurrentItem(position);
        }
        layout.featuredGirlPhotoSelectedNumberTv.setText((position+1)+"/"+userVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tapping the full-screen photo hides the viewer and its counter, returning to the inline
     * pager.
     */
    private class FeaturedGirlDetailsVPClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.GONE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping an inline photo opens the full-screen viewer. The clicked view's id is used as the
     * page index for the counter, so id 0 with 4 photos shows "1/4".
     */
    private class FeaturedGirlVPClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.VISIBLE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.VISIBLE);
            layout.featuredGirlPhotoSelectedNumberTv.setText((i+1)+"/"+userVPadapter.getDataSize());
        }
    }

    private void getAnchorInfo() {
        // The dialog is dismissed on every branch of the 107 handler.
        showLoadingDialog();
        NetManager.getInstance().getAnchorInfo(AccoutId);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only event 107, the anchor-info reply, is handled, and all other events are ignored.
        switch (messageEvent.what) {
            case 107:
                LogUtil.log("onresume", "获取到个人信息FFFF");
                NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
                // Code 0 means success; any other code shows an error and closes the screen.
                if (netBaseBean.getCode() == 0) {
                    try {
                        anchor = Account.Anchor.parseFrom(netBaseBean.getData());
                        if (anchor == null) {
                            dissmisLoadingDialog();
                            ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));  //服务器忙 请稍后再试
                            finish();
                        } else if (anchor.getAccountId() != 0) {
                            dissmisLoadingDialog();
                            initMessage();
                        } else {
                            dissmisLoadingDialog();
                            ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));  //服务器忙 请稍后再试
                            finish();
                            return;
                        }

                    } catch (InvalidProtocolBufferException e) {
                    }
                }else {
                    dissmisLoadingDialog();
                    ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));  //服务器忙 请稍后再试
                    finish();
                }
                break;

        }
    }

    /**
     * Called only after anchor is set. The cover is added first and only when it is non-empty, so
     * the picture indices shift by one when a cover exists.
     */
    private void initMessage() {
        initView();
        pglist.clear();
        if (!TextUtils.isEmpty(anchor.getCorver())) {
            pglist.add(anchor.getCorver());
        }
        LogUtil.log(true,"tetettte"+anchor.getPictures().getPictureCount());
        for (int i = 0; i < anchor.getPictures().getPictureList().size(); i++) {
            pglist.add(anchor.getPictures().getPictureList().get(i));
            LogUtil.log(true,"tetettte"+anchor.getPictures().getPictureList().get(i));
        }
        // Both adapters get the same pglist instance, which keeps page indices aligned between the
        // inline and full-screen pagers.
        userVPadapter = new UserVPadapter(FeaturedGirlDetailsActivity.this, new FeaturedGirlVPClickListener(), pglist);
        userDetailsVPadapter = new UserDetailsVPadapter(pglist, this,new FeaturedGirlDetailsVPClickListener());
        layout.featuredGirlPhotoVp.setAdapter(userVPadapter);
        layout.indicator.setViewPager(layout.featuredGirlPhotoVp);
        layout.featuredGirlPhotoDetailsVp.setAdapter(userDetailsVPadapter);
        // Page listeners are added only after the adapters, so onPageSelected never runs while
        // userVPadapter is unset.
        layout.featuredGirlPhotoDetailsVp.addOnPageChangeListener(this);
        layout.featuredGirlPhotoVp.addOnPageChangeListener(this);
    }
}
