package com.garrivik.cam.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.avos.avoscloud.LogUtil;
import com.avos.avoscloud.PushService;

public class MyAVBroadcastReceiver extends BroadcastReceiver {

  private PushService pushService = new PushService();

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      if (Build.VERSION.SDK_INT >= 26) {
        context.startForegroundService(new Intent(context, PushService.class));
        pushService.startForeground(111, new Notification());
      } else
      {
          Intent service = new Intent(context, MyPushService.class);
          context.startService(service);
      }
    } catch (Exception e) {
      LogUtil.log.e("failed to start PushService. cause: " + e.getMessage());
    }

  }
}
