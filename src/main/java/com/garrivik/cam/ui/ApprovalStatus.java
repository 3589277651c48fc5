/*
 * Shows the signed-in account's stored email and display id, and offers only one action, signing
 * out. Results arrive on the EventBus and are handled in onMessageEvent. Event 107 carries anchor
 * info. A code-0 reply stores the account, re-registers the push id, reconnects the account and
 * replaces this screen with HomePageActivity. Event 130 carries the logout reply. Success closes
 * the chat client, clears stored login data and opens LoginRegisterActivity. The bus registration
 * made in initView is undone in onDestroy.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.loginoregister.view.LoginRegisterActivity;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AVIMClientUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalStatus extends MyBaseActivity {
    private TextView emailTv;
    private TextView UserIdTv;
    private TextView close_btn;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_approval_status;
    }
    @Override
    protected void initTitleBar() {

    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        emailTv = (TextView) findViewById(R.id.emailTv);
        UserIdTv = (TextView) findViewById(R.id.idTv);
        // Concatenating with "" turns any value into text, so a null email shows as the word
        // "null" rather than throwing.
        emailTv.setText(AccountConst.USEEMAIL+"");
        UserIdTv.setText(AccountConst.USERDISPLAYID+"");
        close_btn = (TextView) findViewById(R.id.close_btn);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
            }
        });
        // Registering here is what lets onMessageEvent receive replies. The matching unregister is
        // in onDestroy, so events stop once the screen is gone.
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // The payload is parsed before its code is checked, so a malformed body goes to the catch
        // even when the code is nonzero.
        if (event.what == 107) {
            LogUtil.log("onresume","获取到个人信息++A");
            NetBaseBean bean = (NetBaseBean) event.object;
            try {
                LogUtil.log("onresume","获取到个人信息++11");
                Account.Anchor anchor = Account.Anchor.parseFrom(bean.getData());
                if (anchor == null) return;
                LogUtil.log("onresume","获取到个人信息++33");
                // A nonzero code asks for the anchor info again. Each failed reply triggers one
                // more request, with no count kept here.
                if (bean.getCode() != 0) {
                    NetManager.getInstance().getAnchorInfo(AccountConst.USERACCOUTID);
                }else{
                    LogUtil.log("onresume","获取到个人信息++44");
                    // Order matters: the account is stored before the reconnect and before
                    // HomePageActivity is opened with the raw bytes. Calling finish removes this
                    // screen from the back stack.
                    MyUtils.setAccountMessage(anchor);
                    uploadOnesignalUerID();
                    NetManager.getInstance().reconnectAccount( AccountConst.USERACCOUTID, DataConst.UUID, DataConst.DEVICENAME);
                    Intent intent = new Intent(this, HomePageActivity.class);
                    intent.putExtra("account", bean.getData());
                    startActivity(intent);
                    finish();
                }

            } catch (InvalidProtocolBufferException e) {
                LogUtil.log("onresume","获取到个人信息++ee");
            }
        }else if (event.what == 130) {
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                LogUtil.log(true, "登出成功");
                // The chat client closes asynchronously and its callback only logs. signOutSuccess
                // runs straight after and does not wait for it.
                AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID).close(new AVIMClientCallback() {
                    @Override
                    public void done(AVIMClient avimClient, AVIMException e) {
                        if (e == null) {
                            LogUtil.log(true, "聊天服务关闭成功。。");
                        } else {
                            LogUtil.log(true, "聊天服务关闭失败。。 " + e.toString());
                        }
                    }
                });
                // Sends an empty push id so the server drops the one uploaded at login.
                NetManager.getInstance().setOneSignalUserId("");
                signOutSuccess();
            } else {
                // On failure the dialog is dismissed and the button is re-enabled, because signOut
                // disabled it; this lets the user retry.
                ToastUtil.showErrorInfo(this, (short) bean.getCode());
                LogUtil.log(true, "登出失败");
                dissmisLoadingDialog();
                close_btn.setEnabled(true);
            }
        }
    }
    private void uploadOnesignalUerID() {
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }
    /**
     * Disables the button until the event-130 reply arrives, so repeated taps cannot send several
     * logout requests.
     */
    public void signOut() {
        showLoadingDialog();
        close_btn.setEnabled(false);
        NetManager.getInstance().logout();
    }
    /**
     * Clears stored login data and broadcasts "signout" before finishing. The toast is shown after
     * finish() and still appears.
     */
    public void signOutSuccess() {
        dissmisLoadingDialog();
        StoreUtil.clearLoginData(this);
        startActivity(new Intent(this, LoginRegisterActivity.class));
        sendBroadcast(new Intent("signout"));
        finish();
        ToastUtil.makeText(getString(R.string.SignOutSuccess)).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dissmisLoadingDialog();
    }

    /**
     * Left empty so Back cannot leave this screen; only the close button or a bus event moves on.
     */
    @Override
    public void onBackPressed() {
    }
}
