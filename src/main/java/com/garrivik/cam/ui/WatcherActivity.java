/*
 * Base activity for screens that extend it, giving each one a lazily created loading dialog and
 * page start and end analytics keyed by the simple class name. In onCreate it registers a receiver
 * that finishes the activity on the "FINISHACTIVITY" action, so one broadcast closes every live
 * instance. onDestroy undoes this set-up: it calls NetManager's setC(null), destroys the dialog
 * and unregisters the receiver.
 */
package com.garrivik.cam.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.weidget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

public class WatcherActivity extends AppCompatActivity {
    public String className;
    private MyBroadCastReceiver myBroadCastReceiver;
    public LoadingDialog loadingDialog;

    /**
     * The dialog is created on first use and shown only when not already showing, so repeated
     * calls never stack dialogs.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }


    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void dissmisLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = this.getClass().getSimpleName().toString();
        registerMyReceiver();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetManager.getInstance().setC(null);
        if (loadingDialog != null) {
            loadingDialog.dismissAndDestroy();
        }
        // Pairs with the registration in onCreate; each instance registers exactly one receiver.
        unregisterReceiver(myBroadCastReceiver);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the runtime subclass's simple name, set in onCreate, so each subclass
        // is reported separately.
        EventStatistics.onPageStart(className);
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatistics.onPageEnd(className);
        MobclickAgent.onPause(this);
    }


    private void registerMyReceiver() {
        myBroadCastReceiver = new MyBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FINISHACTIVITY");
        registerReceiver(myBroadCastReceiver, intentFilter);
    }

    private class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("FINISHACTIVITY".equals(action)) {
                WatcherActivity.this.finish();
            }

        }
    }


}
