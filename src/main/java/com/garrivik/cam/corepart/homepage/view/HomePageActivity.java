package com.garrivik.cam.corepart.homepage.view;

import static com.garrivik.cam.eventbus.EventConstant.EVENT_ACCOUNTKICKOUT;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_HaveMissCall;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_PushChangeOnlineStatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.ActionConst;
import com.garrivik.cam.corepart.homepage.viewmodel.HomePageVM;
import com.garrivik.cam.corepart.homepage.viewmodel.HomepageVMImpl;
import com.garrivik.cam.corepart.loginoregister.view.LoginRegisterActivity;
import com.garrivik.cam.dbutils.ConversationBean;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.CodeDefines;
import com.garrivik.cam.ui.CallHostActivity;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.weidget.InterceptRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The anchor's main screen: five tabs in R.id.replace_layout switched by the bottom bar, the online
 * switch, the unread mark on the message tab, and what the server sends while she is logged in
 * (incoming call, missed call, line status, kick-out).
 */
public class HomePageActivity extends BaseActivity implements HomePageV {

    public InterceptRelativeLayout fatherRly;
    /** The anchor's line status, CodeDefines.LieStatus: 1 can be called. */
    public int MyonlineStutus;
    /** True while a guide bubble is on screen. */
    public boolean isShowGuide;

    private HomePageVM homePageVM;
    private RadioGroup bottomRg;
    private TextView unreadTv;
    private TextView onlineTv;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ReceivedCall".equals(action) && intent.getShortExtra("ReceivedCallcode", (short) -1) == 0) {
                Intent call = new Intent(HomePageActivity.this, CallHostActivity.class);
                call.putExtra("type", 0);
                call.putExtra("data", intent.getByteArrayExtra("ReceivedCall"));
                startActivity(call);
            } else if ("signout".equals(action)) {
                finish();
            } else if (ActionConst.REFRESH_TALK_MESSAGE.equals(action)) {
                homePageVM.refreshData();
            } else if (ActionConst.UNREAD_TALK_COUNT.equals(action)) {
                getAllUnReadTalkCount();
            }
        }
    };

    @Override
    protected int setLayoutID() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
    }

    @Override
    protected void initial() {
        fatherRly = findViewById(R.id.fatherRly);
        bottomRg = findViewById(R.id.home_bottom_rg);
        unreadTv = findViewById(R.id.home_unread_tv);
        onlineTv = findViewById(R.id.home_online_tv);
        onlineTv.setOnClickListener(this::setHostOnlineState);
        findViewById(R.id.home_discover_rb).setOnClickListener(v -> showFirstFragment());
        findViewById(R.id.home_message_rb).setOnClickListener(v -> showSecondFragment());
        findViewById(R.id.home_video_show_rb).setOnClickListener(v -> showThirdFragment());
        findViewById(R.id.home_ranking_rb).setOnClickListener(v -> showFourthFragment());
        findViewById(R.id.home_personal_rb).setOnClickListener(v -> showFifthFragment());
        MyonlineStutus = AccountConst.ONLINESTATUS;
        showOnlineState();
        homePageVM = new HomepageVMImpl(this);
    }

    @Override
    protected void otherOperate() {
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter("ReceivedCall");
        filter.addAction("signout");
        filter.addAction(ActionConst.REFRESH_TALK_MESSAGE);
        filter.addAction(ActionConst.UNREAD_TALK_COUNT);
        registerReceiver(receiver, filter);
        getAllUnReadTalkCount();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** 114 kick-out, 148 missed call, 151 the server changed the line status (its code). */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what == EVENT_ACCOUNTKICKOUT) {
            Intent intent = new Intent(this, LoginRegisterActivity.class);
            intent.putExtra("KickOut", "KickOut");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (event.what == EVENT_HaveMissCall) {
            AccountConst.HasMissedCall = true;
            showUnReadTalkCount();
        } else if (event.what == EVENT_PushChangeOnlineStatus) {
            MyonlineStutus = AccountConst.ONLINESTATUS = ((NetBaseBean) event.object).getCode();
            showOnlineState();
        }
    }

    public void SetNoCallMiss() {
        showUnReadTalkCount();
    }

    /** Shows a bubble below the view, or above it for Gravity.TOP, until tapped; the key is then saved as seen. */
    public void showGuideView(View view, String text, int where, final String key) {
        if (isShowGuide || isFinishing()) {
            return;
        }
        isShowGuide = true;
        TextView guide = new TextView(this);
        guide.setText(text);
        guide.setTextColor(Color.WHITE);
        guide.setBackgroundColor(ContextCompat.getColor(this, R.color.Purple));
        guide.setPadding(24, 16, 24, 16);
        final PopupWindow popup = new PopupWindow(guide, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            isShowGuide = false;
            MyUtils.saveFirstR(key);
        });
        guide.setOnClickListener(v -> popup.dismiss());
        guide.measure(0, 0);
        popup.showAsDropDown(view, 0, where == Gravity.TOP ? -view.getHeight() - guide.getMeasuredHeight() : 0);
    }

    /** The unread messages of the stored conversations on the message tab, marked also for a missed call. */
    @Override
    public void showUnReadTalkCount() {
        int count = 0;
        for (ConversationBean bean : DBUtils.getAllConversationBeanByBelone()) {
            count += Integer.parseInt(bean.getUnreadCount());
        }
        unreadTv.setText(count > 0 ? String.valueOf(count) : "");
        unreadTv.setVisibility(count > 0 || AccountConst.HasMissedCall ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getAllUnReadTalkCount() {
        showUnReadTalkCount();
    }

    @Override
    public void changeHostOnlineSuccess() {
        MyonlineStutus = AccountConst.ONLINESTATUS = CodeDefines.LieStatus.LINE_STATUS_IDLE;
        showOnlineState();
    }

    @Override
    public void changeHostOfflineSuccess() {
        MyonlineStutus = AccountConst.ONLINESTATUS = CodeDefines.LieStatus.LINE_STATUS_DONOT_DISTURB;
        showOnlineState();
    }

    @Override
    public void changeHostOnlineFailed() {
        showOnlineState();
    }

    @Override
    public void changeHostOfflineFailed() {
        showOnlineState();
    }

    @Override
    public byte[] getAccount() {
        return getIntent().getByteArrayExtra("account");
    }

    @Override
    public void showFirstFragment() {
        homePageVM.showHostDiscoverFragment();
    }

    @Override
    public void showSecondFragment() {
        homePageVM.showHostMessageFragment();
    }

    @Override
    public void showThirdFragment() {
        homePageVM.showVideoShowFragment();
    }

    @Override
    public void showFourthFragment() {
        homePageVM.showHostRankingFragment();
    }

    @Override
    public void showFifthFragment() {
        homePageVM.showHostPersonalFragment();
    }

    /** Asks the server for the other state; the switch waits for the reply. */
    @Override
    public void setHostOnlineState(View v) {
        onlineTv.setEnabled(false);
        if (MyonlineStutus == CodeDefines.LieStatus.LINE_STATUS_IDLE) {
            homePageVM.changeHostOfflineState();
        } else {
            homePageVM.changeHostOnlineState();
        }
    }

    private void showOnlineState() {
        boolean online = MyonlineStutus == CodeDefines.LieStatus.LINE_STATUS_IDLE;
        onlineTv.setEnabled(true);
        onlineTv.setText(online ? R.string.Online : R.string.Offline);
        onlineTv.setBackgroundColor(ContextCompat.getColor(this, online ? R.color.label3 : R.color.titleLeftColor));
    }

    @Override
    public void changeBottomColor(int d) {
        for (int i = 0; i < bottomRg.getChildCount(); i++) {
            RadioButton button = (RadioButton) bottomRg.getChildAt(i);
            button.setChecked(i == d - 1);
            button.setTextColor(ContextCompat.getColor(this, i == d - 1 ? R.color.white : R.color.black));
        }
    }

    @Override
    public void setRGBackGroundColor(String color) {
        HomepageVMImpl.setRGColor(bottomRg, color);
    }
}
