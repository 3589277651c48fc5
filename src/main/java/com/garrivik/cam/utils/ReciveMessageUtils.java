/*
 * Handles one incoming chat message. It wraps the message in a TolkMessageBean and drops it if the
 * sender is the current user. Audio messages start a voice download. Only text and image messages
 * go on to be saved to the database, announced by broadcasts and a vibration, and shown as a
 * notification when no activity is counted as running. Messages from the peer stored in
 * AccountConst.OTHERUSERDISPLAYID are also forwarded in their own broadcast.
 */
package com.garrivik.cam.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.ActionConst;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.dbutils.TolkMessageBean;
import com.garrivik.cam.initial.InitialApplication;

public class ReciveMessageUtils {
    public static void handleMessage(AVIMMessage msg, AVIMConversation conversation,
                                     InitialApplication context) {
        // The timestamp is taken from the conversation's last message, not from msg itself.
        String time="" + conversation.getLastMessage().getTimestamp();
        TolkMessageBean tolkMessageBean=new TolkMessageBean(msg,time,TolkMessageBean.OTHERMESSAGE);
        tolkMessageBean.setSendStaus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
        // The self-check runs before the audio download, so the user's own messages trigger
        // nothing.
        if (tolkMessageBean.disPlayID.equals(AccountConst.USERDISPLAYID)) {
            return;
        }
        if (msg instanceof AVIMAudioMessage) {
            DownVioceUtils downVioceUtils = new DownVioceUtils(tolkMessageBean, msg);
            downVioceUtils.downVioce();
        }
        // Any message type other than text or image returns here, after an audio download may have
        // started.
        if (!( msg instanceof AVIMTextMessage) && !(msg instanceof AVIMImageMessage)){
            return;
        }
        // A database failure is only logged; the notification and broadcasts below still run.
        try {
            DBUtils.addMessage(tolkMessageBean);
        } catch (Exception e) {
            LogUtil.log(true, "qiuqiudb" + e.toString());
        }

        // An activityCount of zero is treated as the app being in the background, so only then is
        // a system notification shown.
        if (InitialApplication.activityCount == 0) {
            NotificationUtil.showNotificationMy(context, tolkMessageBean.name,
                    tolkMessageBean.talkTilte, tolkMessageBean.disPlayID);
        }
        context.sendBroadcast(new Intent(ActionConst.UNREAD_TALK_COUNT));
        context.sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(350);
        // Forwards the message only when it comes from the peer whose display id is held in
        // AccountConst.OTHERUSERDISPLAYID.
        if (AccountConst.OTHERUSERDISPLAYID.equals(tolkMessageBean.disPlayID)) {
            sendTalkMsg(msg,context);
        }
        LogUtil.log(true, "TalkMsgReceiveHandler----onMessage:  msg " + msg.getContent());
    }

    private static void sendTalkMsg(AVIMMessage msg,InitialApplication context) {
        // The same string serves as the broadcast action and the extra key, so a receiver reads
        // the message back under the action name.
        Intent intent = new Intent("com.garrivik.cam22M_TALK");
        intent.putExtra("com.garrivik.cam22M_TALK", msg);
        context.sendBroadcast(intent);
    }

}
