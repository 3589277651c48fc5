/*
 * Puts the inherited push service in the foreground on each start command, using startId as the
 * notification id, before the parent handles the command.
 */
package com.garrivik.cam.receiver;

import android.app.Notification;
import android.content.Intent;

import com.avos.avoscloud.PushService;

public class MyPushService extends PushService {

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    startForeground(startId, new Notification());
    return super.onStartCommand(intent, flags, startId);
  }
}
