/*
 * Shows activity_test, logs the id of the thread running onCreate, then sends TestOneService a run
 * of start requests with one stop request between them, all from onCreate.
 */
package com.garrivik.cam.corepart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.garrivik.cam.R;
import com.garrivik.cam.TestOneService;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.WatcherActivity;

public class TestActivity extends WatcherActivity{
    private Context context;
    private NetManager netManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        context = this;
        Log.i("Marlo","Thread ID = "+ Thread.currentThread().getId());
        Log.i("Marlo","before StartService");
        // Android keeps at most one instance of a started service per class, so repeated starts
        // while it runs reach the same instance instead of creating new ones.
        startService(new Intent(this,TestOneService.class));
        startService(new Intent(this,TestOneService.class));
        startService(new Intent(this,TestOneService.class));
        stopService(new Intent(this,TestOneService.class));
        startService(new Intent(this,TestOneService.class));
        Log.i("Marlo","after StartService");
    }
}
