/*
 * Starts MyPushService for any broadcast that reaches this receiver, since no action is checked. A
 * failed start is only logged.
 */
package com.garrivik.cam.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.avos.avoscloud.LogUtil;

public class MyAVBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      // On API 26 and later, a service started from the background must use
      // startForegroundService, and the service then has to call startForeground soon after.
      if (Build.VERSION.SDK_INT >= 26) {
        // MyPushService goes foreground itself once it has started.
        context.startForegroundService(new Intent(context, MyPushService.class));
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
