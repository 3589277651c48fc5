/*
 * Shows a fullscreen startup layout with a loading dialog and waits for a "reconnect" or
 * "reconnectUpdateAccount" broadcast, closing itself when either arrives. On "reconnect" it first
 * asks NetManager to reconnect the account using the stored account id, UUID and device name, then
 * finishes. The receiver is registered in onCreate and unregistered in onDestroy, and the back key
 * is ignored so the user cannot leave this screen early.
 */
package com.garrivik.cam.corepart.reconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.WatcherActivity;
import com.garrivik.cam.utils.LogUtil;

public class ReconnectActivity extends WatcherActivity {

    private ImageView needClear;
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        NetManager.getInstance().setA(this);
        setContentView(R.layout.startup_activity_layout);
        showLoadingDialog();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("reconnect");
        intentFilter.addAction("reconnectUpdateAccount");
        NetManager.getInstance().setC(this);
        broadcastReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if("reconnect".equals(intent.getAction())){
                    LogUtil.log(true,"重连服务器成功，已收到广播。。");
                    NetManager.getInstance().reconnectAccount(AccountConst.USERACCOUTID, DataConst.UUID,DataConst.DEVICENAME);
                    // Finishes right after sending the reconnect request; it does not wait for the
                    // reconnectUpdateAccount broadcast.
                    finish();
                }else if("reconnectUpdateAccount".equals(intent.getAction())){
                    LogUtil.log(true,"上传用户信息成功，已收到广播。。");
                    finish();
                }
            }
        };
        registerReceiver(broadcastReceiver,intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissmisLoadingDialog();
        // Matches the registration in onCreate and dismisses the dialog shown there.
        unregisterReceiver(broadcastReceiver);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to NetManager again on every resume, not only at creation.
        NetManager.getInstance().setA(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * The empty body makes the back key do nothing while this screen is shown.
     */
    @Override
    public void onBackPressed() {
    }
}
