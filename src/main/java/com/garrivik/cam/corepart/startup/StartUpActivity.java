/*
 * Runs the launch screen: it checks four runtime permissions, fetches a server list over HTTP,
 * lets NetManager connect, then logs in with saved credentials and opens the screen that matches
 * the account. Control moves through callbacks. onResume calls HavePermisss, which starts
 * connectServer once, and the HTTP reply picks a path by server status. Progress then returns as
 * broadcasts with the actions ServerConnect, Login and NEEDUPDATE, handled by MyBroadcastReceiver.
 * The isTodo, isConnect and isNeedSkip flags carry that progress between calls, and timestamps
 * taken at entry, at connection and at login feed EventStatistics.
 */
package com.garrivik.cam.corepart.startup;

import Protoco.Account;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONPathException;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.SerVerList;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.loginoregister.view.LoginRegisterActivity;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.AccountReceiver;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.CountDownTime;
import com.garrivik.cam.ui.ApprovalStatus;
import com.garrivik.cam.ui.CallHostActivity;
import com.garrivik.cam.ui.WatcherActivity;
import com.garrivik.cam.ui.WelcomeActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.HashUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.MaintainDialog;
import com.garrivik.cam.weidget.PermissionsDialog;
import com.garrivik.cam.weidget.UpdateDialog;
import com.uxcam.UXCam;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StartUpActivity extends WatcherActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Same object as this. Set in initial and used for the permission checks and the dialogs.
     */
    private AppCompatActivity context;
    /**
     * Becomes true on the ServerConnect broadcast; any Login broadcast that arrives before then is
     * ignored.
     */
    private boolean isConnect;
    /**
     * Stays true until the first onResume that finds every permission granted, so the server list
     * is fetched once. onError sets it back to true to allow a retry.
     */
    private boolean isTodo=true;
    private NetManager netManager;
    private MyBroadcastReceiver myBroadcastReceiver;
    /**
     * isNeedSkip and Mydata are set together on the anchor missed-call path; a later onResume then
     * calls Skip with the saved login bytes.
     */
    private boolean isNeedSkip=false;
    private byte[] Mydata;
    private PermissionsDialog dialog;
    /**
     * MyIpStrat and MyIpStop time the server-list request, and their difference in milliseconds is
     * reported.
     */
    private long MyIpStrat;
    private long MyIpStop;
    private ImageView needClear;
    /**
     * csSc, lgSc and intoApp are epoch milliseconds taken at server connect, login and screen
     * creation. For example, intoApp 1000 and csSc 3500 report a connect time of 2500.
     */
    private long csSc;
    private long lgSc;
    private long intoApp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!this.isTaskRoot()) { // launched again from the launcher while a task already exists: just close
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a plain launcher start is dropped. Any other intent that reaches a non-root
            // instance carries on with the startup flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Lets this screen show over the lock screen and dims the system bars. wakeAndUnlock(true)
        // below is undone by wakeAndUnlock(false) in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().getAttributes().systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        setContentView(R.layout.startup_activity_layout);
        initial();
        MyUtils.wakeAndUnlock(true);
        EventStatistics.onEvent(this, "_into_initial");
        // Start time for the connect duration reported when ServerConnect arrives.
        intoApp=System.currentTimeMillis();
        UXCam.startWithKey(getString(R.string.UxcamKey));

    }

    private void HavePermisss()
    {
        String[] perms = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // hasPermissions is true only when all four permissions are granted.
        if (EasyPermissions.hasPermissions(context, perms))
        {
            // isTodo keeps later resumes from starting a second request once the first has been
            // sent.
            if (isTodo)
            {
                connectServer();
                NetManager.getInstance().setA(StartUpActivity.this);
            }
            isTodo = false;
        }
        else
        {

            // Each resume without the permissions creates and shows a new PermissionsDialog.
            // onPermissionsGranted and onPermissionsDenied dismiss the latest one.
            dialog = new PermissionsDialog(context);
            dialog.show();
        }
    }

    private void initial()
    {
        context = this;
        DBUtils.deleteConversion();
        isConnect = false;
        netManager = NetManager.getInstance();
        netManager.setC(this);
        // The receiver is registered before any request is sent, so no connection broadcast is
        // missed. The loading dialog stays until the error, maintenance or update path, or
        // onDestroy, dismisses it.
        myBroadcastReceiver = new MyBroadcastReceiver();
        registerBroadcastReceiver();
        showLoadingDialog();

    }

    public void isNeedUpdate() {
        new UpdateDialog(StartUpActivity.this).show();
    }

    public void isMaintain()
    {
        new MaintainDialog(StartUpActivity.this).show();
    }

    private void connectServer()
    {
        MyIpStrat=System.currentTimeMillis();
        // Tagging the request with this lets onDestroy cancel it through cancelTag.
        OkGo.<String>get(NetManager.GETSERVERLISTS).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.log("qiuqiuserver","11111"+response.body());
                MyIpStop=System.currentTimeMillis();
                // Reports the request time in milliseconds; for example, start 2000 and stop 2350
                // report 350.
                EventStatistics.GetServerVision(InitialApplication.context,(MyIpStop-MyIpStrat)+"");
                Gson gson=new Gson();
                try {
                    SerVerList serVerList = gson.fromJson(response.body(),SerVerList.class);
                    LogUtil.log(true,"连接服务器中。");
                    // The countdown and NetManager start before the status is read, so they run
                    // for every parsed reply, including maintenance and update.
                    CountDownTime.getInstance().start();
                    netManager.start();
                    // A null or non-numeric status makes parseInt throw, and a malformed body
                    // makes Gson throw. The RuntimeException catch turns both into the maintenance
                    // message.
                    int s = Integer.parseInt(serVerList.getServer_status());
                    // Status 1 pings every listed server, 2 shows the maintenance dialog, 3 shows
                    // the update dialog, and 4 pings one fixed host. Any other value does nothing
                    // and leaves the loading dialog up.
                    if (s==1)
                    {
                        // Copies the list into an array of the same size; for example, three hosts
                        // give an array of length 3, passed with the flag true.
                        String[] servers = new String[serVerList.getServer_list().size()];
                        serVerList.getServer_list().toArray(servers);
                        LogUtil.log("qiuqiuserver",servers.length+";;"+serVerList.getServer_list().toString());
                        netManager.startPingServerList(servers,true);
                    } else if (s==2)
                    {
                        dissmisLoadingDialog();
                        isMaintain();
                    } else if (s==3)
                    {
                        dissmisLoadingDialog();
                        isNeedUpdate();
                    } else if (s==4)
                    {
                        String[] servers = new String[]{"fallback.host.example"};
                        netManager.startPingServerList(servers,false);
                    }
                } catch (RuntimeException e) {
                    dissmisLoadingDialog();
                    ToastUtil.showMessage(getString(R.string.NeedMaintain));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.log("qiuqiuserver","2222"+response);
                dissmisLoadingDialog();
                ToastUtil.showMessage(getString(R.string.InternetError));
                // The next resume asks for the list again.
                isTodo = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        dissmisLoadingDialog();
        MyUtils.wakeAndUnlock(false);
        unRegisterBroadcastReceiver();
    }

    private void registerBroadcastReceiver()
    {
        // Only these three actions are handled. The permission argument means only senders holding
        // AccountReceiver.BROADCAST_PERMISSION can deliver them.
        IntentFilter intentFilter = new IntentFilter("ServerConnect");
        intentFilter.addAction("Login");
        intentFilter.addAction("NEEDUPDATE");
        registerReceiver(myBroadcastReceiver,intentFilter, AccountReceiver.BROADCAST_PERMISSION, null);
    }

    private void unRegisterBroadcastReceiver()
    {
        // Exceptions are ignored, so unregistering a receiver that is not registered does not end
        // onDestroy with a crash.
        try {unregisterReceiver(myBroadcastReceiver);}catch (Exception e){}
    }

    private void uploadOnesignalUerID()
    {
        // Called on every path that opens the home page.
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }

    private void isLogin()
    {
        String email = StoreUtil.getStoreData(this, "account", "email");
        String password = StoreUtil.getStoreData(this, "account", "password");
        // Both stored values must be non-empty to log in; otherwise the login screen replaces this
        // one.
        if(!email.equals("") && !password.equals(""))
        {
            LogUtil.log(true,"本地登录中。。。");
            // Only the MD5 hash of the stored password is sent. The outcome returns as a Login
            // broadcast.
            netManager.loginWithEmail(email,HashUtil.getMD5String(password), DataConst.UUID, DataConst.DEVICENAME);
            LogUtil.log(true,"登陆中。。。。" + email + ";;" + DataConst.UUID + ";;" + DataConst.DEVICENAME);
        }
        else
        {

            startActivity(new Intent(this, LoginRegisterActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are checked on every resume, so returning from the system prompt or the app
        // settings continues the flow.
        HavePermisss();
        NetManager.getInstance().setA(this);
        if (isNeedSkip)
        {
            // isNeedSkip is set only by the missed-call path, so this reopens the home page with
            // the saved login data.
            Skip();
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            LogUtil.log(true,"isNeedUp"+intent.getAction());
           // ServerConnect triggers the stored-login attempt, marks the connection, and records
           // the time since the screen opened.
           if(intent.getAction().equals("ServerConnect"))
            {
                LogUtil.log(true,"连接服务器成功");
                isLogin();
                isConnect = true;
                csSc=System.currentTimeMillis();
                EventStatistics.ConnectserverTimelog(context,(csSc-intoApp)+"");
            }
            else if("Login".equals(intent.getAction()) && isConnect)
            {
                // A missing Logincode extra defaults to a non-zero value and is treated as a
                // failed login.
                if(intent.getShortExtra("Logincode",(short) 0x64) == 0)
                {

                    lgSc=System.currentTimeMillis();
                    // Login duration is measured from the ServerConnect time; for example, csSc
                    // 3500 and lgSc 4200 report 700.
                    EventStatistics.LoginTimelog(context,(lgSc-csSc)+"");
                    LogUtil.log(true,"本地登录成功");
                    byte[] data = intent.getByteArrayExtra("Login");
                    try {
                        Account.LoginRsp loginRsp = Account.LoginRsp.parseFrom(data);
                        // Role type 2 takes the anchor branch. Every other role stores its email
                        // and display id in AccountConst, where SettingActivity reads them for its
                        // email label and its chat sign-out, and then opens ApprovalStatus or
                        // WelcomeActivity depending on the apply flag.
                        if (loginRsp.getRoleType() != 2)
                        {
                            Account.User user = loginRsp.getUser();
                            AccountConst.USEEMAIL = user.getEmail();
                            AccountConst.USERDISPLAYID = user.getDisplayAccountId();
                            LogUtil.log(true,"本地登录成功"+user.getAccountId());
                            if (user.getIsApplyAnchor()) {
                            startActivity(new Intent(StartUpActivity.this, ApprovalStatus.class));
                        } else {
                            startActivity(new Intent(StartUpActivity.this, WelcomeActivity.class));
                        }
                            finish();
                        } else {
                            // The raw login bytes are stored through MyUtils and also passed to
                            // the home page as the account extra.
                            MyUtils.setAccountMessage(data);
                            Account.Anchor anchor = loginRsp.getAnchor();
                            // The haveCall extra on the starting intent selects the call-aware
                            // branch; without it, the home page opens directly.
                            if ((null != getIntent()) && getIntent().getBooleanExtra("haveCall",false)) {
                                if (anchor.getHasMissedCall()) {//有未接电话
                                    isNeedSkip = true;
                                    Mydata = data;
                                    uploadOnesignalUerID();
                                    Intent HomePageActivity = new Intent(StartUpActivity.this, HomePageActivity.class);
                                    HomePageActivity.putExtra("account",data);
                                    startActivity(HomePageActivity);
                                    // The call screen is started after the home page, so it opens
                                    // on top of it.
                                    Intent Call = new Intent(StartUpActivity.this,CallHostActivity.class);
                                    Call.putExtra("type",1);
                                    Call.putExtra("data",data);
                                    startActivity(Call);
                                    Log.i("qiuqiucaonm","1");

                                } else {
                                    Intent HomePageActivity = new Intent(StartUpActivity.this, HomePageActivity.class);
                                    HomePageActivity.putExtra("account",data);
                                    startActivity(HomePageActivity);
                                    uploadOnesignalUerID();
                                    Log.i("qiuqiucaonm","2");
                                }
                                finish();
                            }
                            else
                            {
                                uploadOnesignalUerID();
                                Intent HomePageActivity = new Intent(StartUpActivity.this, HomePageActivity.class);
                                HomePageActivity.putExtra("account",data);
                                startActivity(HomePageActivity);
                                finish();
                            }
                        }
                        LogUtil.log(true,"登录成功");


                    } catch (InvalidProtocolBufferException e) {
                        // A reply that fails to parse is only logged, which leaves this screen and
                        // its loading dialog in place.
                        e.printStackTrace();
                    }
                }
                else
                {

                    // Any non-zero login code sends the user to the login screen.
                    startActivity(new Intent(StartUpActivity.this, LoginRegisterActivity.class));
                    finish();
                    LogUtil.log(true,"本地登录失败");
                }
            }
            else if (intent.getAction().equals("NEEDUPDATE"))
            {
                LogUtil.log(true,"isNeedUp1");
                // NEEDUPDATE is handled whatever the value of isConnect.
                isNeedUpdate();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void Skip()
    {
        // Repeats the home-page launch from the missed-call path with the saved bytes, then
        // uploads the id and closes this screen.
        Intent HomePageActivity = new Intent(this, HomePageActivity.class);
        HomePageActivity.putExtra("account",Mydata);
        startActivity(HomePageActivity);
        uploadOnesignalUerID();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms)
    {
        // Only the dialog is dismissed here. The connection starts in HavePermisss on the next
        // resume, once all four permissions are granted.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms)
    {
        Log.i("permission","3");
        // When a denied permission can no longer be prompted for, AppSettingsDialog offers to open
        // the app settings. The startup flow waits for HavePermisss at the next resume.
        if (EasyPermissions.somePermissionPermanentlyDenied(context, perms)) {
            new AppSettingsDialog.Builder(context).build().show();
        }
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }

    }
}
