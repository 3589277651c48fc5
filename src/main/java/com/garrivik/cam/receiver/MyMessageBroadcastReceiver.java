/*
 * Handles a broadcast that carries another party's display ID. It removes pending
 * NotificationUtil.handler messages keyed by the ID's last six digits. It then opens the message
 * screen, or the startup screen when the app is not running.
 */
package com.garrivik.cam.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrivik.cam.corepart.instantmsg.view.MsgTransitionActivity;
import com.garrivik.cam.corepart.startup.StartUpActivity;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.NotificationUtil;

public class MyMessageBroadcastReceiver extends BroadcastReceiver {
    /**
     * 广播处理
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String displayId = intent.getStringExtra("otherDisPlayID");
        LogUtil.log(true, "+++++++++++++++++++收到广播" + displayId);
        // IDs shorter than six characters are dropped here, before the substring call below could
        // throw.
        if (displayId == null || displayId.length() < 6) {
            return;
        }
        final int length = displayId.length();
        int notificationId;
        try {
            // The last six characters become the key, so "user123456" gives 123456. A tail that is
            // not a number ends handling.
            notificationId = Integer.parseInt(displayId.substring(length - 6, length));
        } catch (NumberFormatException e) {
            return;
        }
        NotificationUtil.handler.removeMessages(notificationId);
        if (MyUtils.isRunning()) {
            // If the app's activity is already on top, nothing more happens. Otherwise
            // MsgTransitionActivity gets the ID under the key "otherDisplayid", spelled
            // differently from the incoming extra.
            if (MyUtils.isTopActivity()) {
            } else {
                Intent i = new Intent(context, MsgTransitionActivity.class);
                i.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                );
                i.putExtra("otherDisplayid", displayId);
                context.startActivity(i);
            }
        } else {
            // The startup path does not pass the ID on.
            Intent localIntent = new Intent(context, StartUpActivity.class);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        }
    }
}
