/*
 * Entry screen that offers login or registration. Clicks on the register button, login button and
 * terms text go through onClick to LoginRegisterV actions. Login and register first log out of the
 * Facebook LoginManager, then start their activity; the terms text opens an AgreeDialog. When the
 * launching intent carries the KickOut extra, the screen shows a kick-out notice and closes the
 * chat client for the current user. A receiver registered in initData and unregistered in
 * onDestroy finishes the screen when FINISHACTION is broadcast.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.facebook.login.LoginManager;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.ui.MyBaseActivity;
import com.garrivik.cam.utils.AVIMClientUtil;
import com.garrivik.cam.utils.DialogUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.weidget.AgreeDialog;
import com.umeng.analytics.MobclickAgent;

public class LoginRegisterActivity extends MyBaseActivity implements LoginRegisterV {

    /**
     * Action that other screens broadcast to close this activity. The IntentFilter in
     * registerReceiver matches it, and onMyReceive checks it again.
     */
    public static final String FINISHACTION = "FinishLoginRegisterActivity";

    private BroadcastReceiver receiver;

    private TextView agree;
    /**
     * Kick-out notice built in initView, whose button dismisses it; getIntentData shows it.
     */
    private Dialog dialog;
    private boolean isPause = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.login_register_activity_layout;
    }

    private VideoView videoView;
    private RelativeLayout playRly;
    private ImageView videoZw;

    /**
     * Handles a forced sign-out only when the KickOut extra equals the literal "KickOut". The
     * close result is only logged, success or failure, so a failed close leaves the screen running
     * as normal.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if ("KickOut".equals(intent.getStringExtra("KickOut"))) {
                // Skips showing if the notice has not been built yet or is already on screen.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                if (null != AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID)) {
                    AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID).close(
                            new AVIMClientCallback() {
                                @Override
                                public void done(AVIMClient avimClient, AVIMException e) {
                                    if (null == e) {
                                        LogUtil.log(true, "聊天服务关闭成功。。");
                                    } else {
                                        LogUtil.log(true, "聊天服务关闭失败。。 " + e.toString());
                                    }
                                }
                            });
                }
                NetManager.getInstance().setOneSignalUserId("");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initTitleBar() {
        // This screen uses no base title bar, and its root view is set not to fit system windows.
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this, "_startup_success");

        // The click lambda reads the dialog field, which this statement assigns before any click
        // can reach it.
        dialog = DialogUtil.getAccountKickOutDialog(this, R.style.loading_dialog_have_background, view -> dialog.dismiss());

        agree = (TextView) findViewById(R.id.toshowweb);
        agree.setOnClickListener(this);
        // The text is the white LonginAgree prefix from getBlankString followed by the unstyled
        // LoginAgree1 string. A tap anywhere on it opens the terms dialog.
        agree.setText(getBlankString().append(getString(R.string.LoginAgree1)));

        findViewById(R.id.register_btn).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerReceiver();
        getIntentData();
    }

    @Override
    public void playVideo() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The base handler runs first. Each id registered in initView maps to one action, and any
        // other id does nothing here.
        switch (v.getId()) {
            case R.id.register_btn:
                goToRegister();
                break;
            case R.id.login_btn:
                goToLogin();
                break;
            case R.id.toshowweb:
                lookTermsOfService();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void goToLogin() {
        // This activity is not finished here, so it stays under the started screen. It closes only
        // through back(), the back key or the FINISHACTION broadcast.
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void goToRegister() {
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void lookTermsOfService() {
        // A new AgreeDialog is built on each tap. This local shadows the kick-out dialog field.
        AgreeDialog dialog = new AgreeDialog(this);

        dialog.showDialog();
    }

    /**
     * Pairs with unregisterReceiver in onDestroy, which needs receiver to have been set here.
     */
    protected void registerReceiver() {
        receiver = new FinishActivityRecevier();
        IntentFilter intentFilter = new IntentFilter(FINISHACTION);
        registerReceiver(receiver, intentFilter);

    }

    protected void onMyReceive(Context context, Intent intent) {
        // Checks the action again, although the filter only admits FINISHACTION.
        if (FINISHACTION.equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initData.
        unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtil.log(true, "停止发送心跳包了");
    }

    /**
     * Forwards each broadcast to onMyReceive, which checks the action and finishes the activity.
     */
    private class FinishActivityRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onMyReceive(context, intent);
        }

    }

    /**
     * Wraps LonginAgree in a white colour span from index 0 to its length. For a 10-character
     * string the span covers indices 0 to 10. SPAN_EXCLUSIVE_EXCLUSIVE stops the colour spreading
     * to the LoginAgree1 text that initView appends after it.
     */
    private SpannableStringBuilder getBlankString() {
        String stringOne = getString(R.string.LonginAgree);

        ForegroundColorSpan foregroundColorSpanOne = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.white));

        SpannableStringBuilder builder = new SpannableStringBuilder(stringOne + "");
        builder.setSpan(foregroundColorSpanOne, 0, stringOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

}
