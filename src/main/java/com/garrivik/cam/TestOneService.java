package com.garrivik.cam;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * The service TestActivity starts and stops: it logs each step of its life with the thread it
 * runs on.
 */
public class TestOneService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("Marlo", "onCreate Thread ID = " + Thread.currentThread().getId());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("Marlo", "onStartCommand startId = " + startId + " Thread ID = " + Thread.currentThread().getId());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("Marlo", "onDestroy Thread ID = " + Thread.currentThread().getId());
    }
}
