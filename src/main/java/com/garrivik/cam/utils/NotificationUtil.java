/*
 * Builds and posts Android notifications for chat messages, keyed by a chat ID string, and for a
 * forced-offline alert, which always uses the fixed ID in forcedoffline. On Android 8.0 and later,
 * showNotificationMy and clickNodoNotification create a high-importance channel and post through
 * it. On older versions they post, vibrate for 350 ms, and queue a message on the shared static
 * handler. Five seconds later the handler reposts through showNotificationNomorl or
 * clicknodoNotificationNomorl, which skip the full-screen intent, the vibration and any further
 * repost. The tag list is separate bookkeeping that addTag and removeTag keep free of duplicates.
 */
package com.garrivik.cam.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.NotificationBean;
import com.garrivik.cam.emojicon.EmojiconUtils;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.receiver.MyMessageBroadcastReceiver;

import java.util.LinkedList;
import java.util.List;

public class NotificationUtil {
    private static List<String> notificationTagList = new LinkedList<>();
    /**
     * Serves both as the notification ID of the forced-offline alert and as the msg.what code that
     * sends a queued message to the forced-offline branch of the handler.
     */
    private static int forcedoffline = 19178;
    private static int notificationID;

    /**
     * The contains check keeps each tag in the list at most once; both the check and the add are
     * linear scans of the LinkedList.
     */
    public static void addTag(String notificationTag) {
        if (!notificationTagList.contains(notificationTag)) {
            notificationTagList.add(notificationTag);
        }
    }

    /**
     * remove(Object) drops only the first match, which is enough because addTag never stores
     * duplicates.
     */
    public static void removeTag(String notificationTag) {
        if (notificationTagList.contains(notificationTag)) {
            notificationTagList.remove(notificationTag);
        }
    }

    /**
     * Created when the class is loaded, so it binds to the looper of the thread that loads it;
     * that thread must have a looper or the constructor throws.
     */
    public static Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.what is the routing key: forcedoffline selects the forced-offline repost, and
            // any other value is a chat notification ID set in showNotificationMy.
            if (msg.what == forcedoffline) {
                NotificationBean bean = (NotificationBean) msg.obj;
                // The message carries only the bean, so the application context is used in place
                // of the caller's context.
                clicknodoNotificationNomorl(InitialApplication.context, bean.getTitle(), bean.getContent());
                return false;
            }
            NotificationBean bean = (NotificationBean) msg.obj;
            showNotificationNomorl(InitialApplication.context, bean.getTitle(), bean.getContent(),bean.getID());
            return false;
        }
    });

    /**
     * otherDisPlayID must be at least six characters long and end in six digits: a shorter ID
     * makes substring throw, and non-digits make parseInt throw.
     */
    public static void showNotificationMy(Context context,String title,String content,String otherDisPlayID){
        Notification.Builder builder = new Notification.Builder(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MyMessageBroadcastReceiver.class);
        // This action differs from the forced-offline action, so chat and forced-offline
        // PendingIntents never match one another.
        intent.setAction("UUUUUU");
        intent.putExtra("otherDisPlayID",otherDisPlayID);

        // The request code is derived from the chat ID, so each chat gets its own PendingIntent
        // slot with the same receiver and action.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, otherDisPlayID.hashCode(),intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentTitle(title)
                .setContentText(EmojiconUtils.isEmojicon(content))
                .setContentIntent(pendingIntent)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        // API 21 and later add lock-screen privacy and the message category. The full-screen
        // intent reuses the tap PendingIntent, so heads-up display and tapping trigger the same
        // broadcast.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setFullScreenIntent(pendingIntent, true)
                    .setSmallIcon(R.mipmap.notify_icon);
        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        // For example, "user100245" gives the channel ID "100245" and the notification ID 100245,
        // so a new message from the same chat replaces that chat's earlier notification.
        String notificationChannelId=otherDisPlayID.substring(otherDisPlayID.length()-6,otherDisPlayID.length());
        int notificationID=Integer.parseInt(notificationChannelId);
        // On Android 8.0 and later, only the channel-bound notification2 is posted. Lights and
        // vibration come from the channel, and no delayed repost is queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager=(NotificationManager )context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(notificationChannelId, "123", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("123");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Creating a channel whose ID already exists does not recreate it, so repeated
            // messages from one chat reuse the same channel.
            notificationManager.createNotificationChannel(mChannel);
            Notification notification2= new Notification.Builder(context, notificationChannelId)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.notify_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                    .setContentText(EmojiconUtils.isEmojicon(content))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker("New message")
                    .build();
            notificationManager.notify(notificationID, notification2);
        }else {
            // Cancelling first makes the post appear as a new notification with its ticker, not as
            // a silent in-place update.
            mNotificationManager.cancel(notificationID);
            mNotificationManager.notify(notificationID, notification);

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(350);
            NotificationBean bean = new NotificationBean(otherDisPlayID, title, content);
            Message msg = Message.obtain();
            msg.obj = bean;
            // Using the chat's notification ID as what lets removeMessages drop only that chat's
            // pending repost. For example, messages at 0 s and 3 s produce one repost, at 8 s.
            msg.what = notificationID;
            handler.removeMessages(notificationID);
            handler.sendMessageDelayed(msg, 5000);
        }
    }

    /**
     * 普通情况下的通知信息
     */
    public static void showNotificationNomorl(Context context, String title, String content,String otherDisPlayID) {
        Notification.Builder builder = new Notification.Builder(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MyMessageBroadcastReceiver.class);
        intent.setAction("UUUUUU");
        intent.putExtra("otherDisPlayID",otherDisPlayID);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, otherDisPlayID.hashCode(),intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentTitle(title)
                .setContentText(EmojiconUtils.isEmojicon(content))
                .setContentIntent(pendingIntent)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setSmallIcon(R.mipmap.notify_icon);
        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        // The same rule applies as in showNotificationMy: the last six characters of the ID must
        // parse as an int.
        String notificationChannelId=otherDisPlayID.substring(otherDisPlayID.length()-6,otherDisPlayID.length());
        int notificationID=Integer.parseInt(notificationChannelId);
        mNotificationManager.cancel(notificationID);
        mNotificationManager.notify(notificationID, notification);
    }

    /**
     * 强制下线通知栏提醒
     */
    public static void clickNodoNotification(Context context, String title, String content) {
        Notification.Builder builder = new Notification.Builder(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MyMessageBroadcastReceiver.class);
        intent.setAction("CCCCCC");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentTitle(title).
                setContentText(EmojiconUtils.isEmojicon(content))
                .setContentIntent(pendingIntent)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setFullScreenIntent(pendingIntent, true)
                    .setSmallIcon(R.mipmap.notify_icon);
        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }
        builder.setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager=(NotificationManager )context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Every forced-offline alert shares this one fixed channel ID, unlike chat messages,
            // which each get their own channel.
            NotificationChannel mChannel = new NotificationChannel("com.garrivik.cam", "123", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("123");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);
            Notification notification2= new Notification.Builder(context, "com.garrivik.cam")
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.notify_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                    .setContentText(EmojiconUtils.isEmojicon(content))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker("New message")
                    .build();
            notificationManager.notify(forcedoffline, notification2);
        }else{
            // Before Android 8.0, the notification is built from the legacy builder, which also
            // carries the full-screen intent.
            Notification notification = builder.build();
            mNotificationManager.cancel(forcedoffline);
            mNotificationManager.notify(forcedoffline, notification);
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(350);
            // The ID is left empty because the forced-offline branch of the handler reads only the
            // title and content.
            NotificationBean bean = new NotificationBean("", title, content);
            Message msg = Message.obtain();
            msg.obj = bean;
            msg.what = forcedoffline;
            // Drops any pending forced-offline repost, so rapid repeats end with a single repost
            // five seconds after the last call.
            handler.removeMessages(forcedoffline);
            handler.sendMessageDelayed(msg, 5000);
        }
    }

    /**
     * 强制下线普通情情下的提示
     */
    public static void clicknodoNotificationNomorl(Context context, String title, String content) {
        Notification.Builder builder = new Notification.Builder(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MyMessageBroadcastReceiver.class);
        intent.setAction("CCCCCC");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentTitle(title).
                setContentText(EmojiconUtils.isEmojicon(content))
                .setContentIntent(pendingIntent)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setSmallIcon(R.mipmap.notify_icon);
        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        mNotificationManager.cancel(forcedoffline);
        mNotificationManager.notify(forcedoffline, notification);
    }
}
