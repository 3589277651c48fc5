/*
 * Runs the settings screen. It shows the app version, the account email from AccountConst, the
 * cache size and a language hint, and it handles the location switch, the message-reminder switch,
 * and the mail, store, language and sign-out actions. Sign-out is split across calls: signOut
 * starts a NetManager logout, the reply comes back as an EventBus MessageEvent, and onMessageEvent
 * then calls signOutSuccess or signOutFailed. The location switch writes 1 (on) or 2 (off) both to
 * NetManager and to the static AccountConst.DistrictStatus, so the state outlives this screen.
 */
package com.garrivik.cam.corepart.setting.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.loginoregister.view.LoginRegisterActivity;
import com.garrivik.cam.databinding.SettingActivityLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.SaveLanguageActivity;
import com.garrivik.cam.utils.APKVersionCodeUtils;
import com.garrivik.cam.utils.AVIMClientUtil;
import com.garrivik.cam.utils.ClearCacheUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity implements SettingV {

    /**
     * Set in getViewDataBinding. initial and every later method dereference it, so the binding
     * must be delivered before initial runs.
     */
    private SettingActivityLayoutBinding layout;
    /**
     * Looked up by id in initial rather than taken from the binding. otherOperate and
     * onMessageEvent use it, so initial must run before either of them.
     */
    private SwitchCompat positionSwich;

    @Override
    protected int setLayoutID()
    {
        return R.layout.setting_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding)
    {
        this.layout = (SettingActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial()
    {
        // Hands this activity to the layout as its SettingV handler.
        this.layout.setSettingV(this);
        String mainstr=APKVersionCodeUtils.getVerName(this);
        layout.versionTv.setText(mainstr);
        // Paired with the unregister in onDestroy. Without it, the logout reply and the switch
        // re-enable events handled in onMessageEvent would never arrive.
        EventBus.getDefault().register(this);
        positionSwich = (SwitchCompat) findViewById(R.id.position_switch_bt);
    }

    @Override
    protected void otherOperate() {
        // Reminder toggles are routed to onCheckedChanged(SwitchButton, boolean) further down.
        layout.newMsgRemindSwitchBt.setOnCheckedChangeListener(this);
        // The stored state is set before the listener is attached, so showing the saved value does
        // not send a status change.
        positionSwich.setChecked(AccountConst.DistrictStatus==1);
        positionSwich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("qiuqiulocation","+++"+isChecked);
                // Checked sends 1 and unchecked sends 2. The AccountConst copy is updated at once,
                // without waiting for any reply.
                if(buttonView.isChecked())
                {
                    NetManager.getInstance().setDistrictStatus(1);
                    AccountConst.DistrictStatus=1;
                }
                else
                {
                    NetManager.getInstance().setDistrictStatus(2);
                    AccountConst.DistrictStatus=2;
                }
                // Each toggle disables the switch. Only an event with what 0x81 in onMessageEvent
                // enables it again, so at most one change is sent until then.
                buttonView.setEnabled(false);
            }
        });
        layout.emailTv.setText(AccountConst.USEEMAIL);
        Log.i("qiuqiulocation","+++"+AccountConst.DistrictStatus);
        // The switch already holds this state from the earlier setChecked. CompoundButton
        // therefore does not call the listener here, and nothing is sent.
        if(AccountConst.DistrictStatus==1)
        {
            positionSwich.setChecked(true);
        }
        else
        {
            positionSwich.setChecked(false);
        }
        // Shows the size string from ClearCacheUtil once, at setup; it is not recomputed later.
        layout.clearCacheTv.setText(ClearCacheUtil.getTotalCache(this));
        layout.clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClearCacheUtil.cleanCache(SettingActivity.this);
                // The label is set to a fixed 0K instead of being measured again. The row is
                // disabled, so cleaning runs once per screen instance.
                layout.clearCacheTv.setText("0K");
                layout.clearCache.setEnabled(false);
                ToastUtil.makeText(getString(R.string.success)).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so that returning from SaveLanguageActivity updates the hint: a
        // null or empty language list shows it, and one or more entries hide it.
        if(AccountConst.lanuageList!=null)
        {
            if(AccountConst.lanuageList.size()>0)
            {
                layout.nochoselanguage.setVisibility(View.GONE);
            }
            else
            {
                layout.nochoselanguage.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            layout.nochoselanguage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendEmail()
    {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
        Intent emailSelector = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"+"business@contact.example"));
        startActivity(Intent.createChooser(emailSelector, "Send your words to our Email"));
    }

    @Override
    public void goToGooglePlay()
    {
        // If no app handles the intent, startActivity throws and the empty catch ignores it, so
        // the tap does nothing.
        try
        {
            // Builds a market URI for this app's own package, and setPackage restricts the intent
            // to the Play Store app.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            i.setPackage("com.android.vending");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
        catch (Exception e)
        {


        }
    }

    @Override
    public void closePosition()
    {
        ToastUtil.makeText("位置信息关闭").show();
    }

    @Override
    public void openPosition()
    {
        ToastUtil.makeText("位置信息打开").show();
    }

    @Override
    public void closeNewMessageRemind()
    {
        ToastUtil.makeText("消息提醒关闭").show();
    }

    @Override
    public void openNewMessageRemind()
    {
        ToastUtil.makeText("消息提醒打开").show();
    }

    @Override
    public void signOut()
    {
        // The loading dialog and the disabled sign-out text stay until onMessageEvent receives the
        // logout reply and calls signOutSuccess or signOutFailed.
        showLoadingDialog();
        layout.signOutTv.setEnabled(false);
        NetManager.getInstance().logout();
    }

    @Override
    public void signOutSuccess()
    {
        dissmisLoadingDialog();
        // Clears the saved login data, then opens the login screen and sends a signout broadcast
        // before finishing this screen.
        StoreUtil.clearLoginData(this);
        startActivity(new Intent(this, LoginRegisterActivity.class));
        this.sendBroadcast(new Intent("signout"));
        finish();
        ToastUtil.makeText(getString(R.string.SignOutSuccess)).show();
    }

    @Override
    public void signOutFailed(short errorCode)
    {
        dissmisLoadingDialog();
        // Shows the error for the returned code and re-enables the sign-out text, so the user can
        // try again.
        ToastUtil.showErrorInfo(this,errorCode);
        layout.signOutTv.setEnabled(true);
    }

    @Override
    public void close()
    {
        finish();
    }

    @Override
    public String getEmail()
    {
        // Returns null when the starting intent has no email extra.
        return getIntent().getStringExtra("email");
    }

    @Override
    public void setLanguage()
    {
        startActivity(new Intent(this,SaveLanguageActivity.class));
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
    {
        // Dispatches by view id. Any id not listed falls to the empty default and is ignored.
        switch (view.getId()) {
            case R.id.new_msg_remind_switch_bt: {
                if (!isChecked) {
                    closeNewMessageRemind();
                } else {
                    openNewMessageRemind();
                }
                break;
            }
            case R.id.position_switch_bt: {

                if (!isChecked) {
                    openPosition();
                } else {
                    closePosition();
                }

                break;
            }
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog left from signOut. Unregistering stops EventBus from delivering to
        // a finished activity.
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event)
    {
        // Only these two event codes are acted on; all other events are ignored.
        if(event.what == 0x81)
        {
            positionSwich.setEnabled(true);
        }
        else if(event.what == 0x82)//签出
        {
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // Code 0 takes the success path. Any other code goes to signOutFailed narrowed to
            // short, so a code outside the short range wraps.
            if(netBaseBean.getCode() == 0)
            {
                LogUtil.log(true,"登出成功");
                // Closes the chat client for the current display id asynchronously. The result is
                // only logged, and sign-out goes on without waiting for it.
                AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID).close(new AVIMClientCallback() {
                    @Override
                    public void done(AVIMClient avimClient, AVIMException e) {
                        if (null == e) {
                            LogUtil.log(true,"聊天服务关闭成功。。");
                        } else {

                            LogUtil.log(true,"聊天服务关闭失败。。 " + e.toString());
                        }
                    }
                });
                NetManager.getInstance().setOneSignalUserId("");
                signOutSuccess();
            }
            else
            {
                signOutFailed((short) netBaseBean.getCode());
                LogUtil.log(true,"登出失败");
            }
        }
    }
}
