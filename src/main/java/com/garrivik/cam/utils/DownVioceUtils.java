/*
 * Downloads the audio of a received voice chat message into local storage and then announces it.
 * The constructor keeps the stored message record and the raw IM message, and downVioce starts an
 * asynchronous OkGo download. On success the record's media URL is replaced with the local file
 * path, the record is marked downloaded and saved to the database. For messages from someone else
 * it then notifies, broadcasts, vibrates and forwards the message to an open chat with that
 * sender.
 */
package com.garrivik.cam.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.ActionConst;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.dbutils.TolkMessageBean;
import com.garrivik.cam.initial.InitialApplication;

import java.io.File;

public class DownVioceUtils{
    public TolkMessageBean  messageBean;
    private AVIMMessage msg;
    /**
     * The raw msg is kept only so it can be forwarded by sendTalkMsg after the download.
     */
    public DownVioceUtils(TolkMessageBean message, AVIMMessage msg){
        messageBean=message;
        this.msg=msg;
    }

    public void downVioce (){
        String voiceURl=messageBean.getMessageVideoUrl();
        // The local name is the text after the last "/", with ".mp3" added if missing. For example
        // ".../a1.amr" gives "a1.amr.mp3", while ".../a1.mp3" stays "a1.mp3".
        boolean isMp3=voiceURl.endsWith(".mp3");
        String fileName= voiceURl.substring(voiceURl.lastIndexOf("/")+1
        );
        if (!isMp3){
            fileName+=".mp3";
        }
        LogUtil.log("DownVioceUtils", System.currentTimeMillis()+";;"+"开始连接"+isMp3+";;"+fileName);
        // The anonymous callback needs an effectively final copy of the name that was built up.
        final String finalResult = fileName;
        // This runs before the request, whose FileCallback writes into UpLoadUtils.VoiceBasePath.
        UpLoadUtils.CreateVioceFile();
        OkGo.<File>get(voiceURl)
        .tag(voiceURl)
        .execute(new FileCallback(UpLoadUtils.VoiceBasePath,fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                LogUtil.log("DownVioceUtils", System.currentTimeMillis()+";;"+"下载中");
            }
            @Override
            public void onSuccess(Response<File> response) {
                LogUtil.log("DownVioceUtils", System.currentTimeMillis()+";;"+"下载完成:::"+UpLoadUtils.VoiceBasePath + finalResult);

                try {
                    // The record now points at the local file instead of the remote URL.
                    messageBean.setMessageVideoUrl(UpLoadUtils.VoiceBasePath + finalResult);//需要自己设定加载下来的路径
                    messageBean.setDownSuccess(true);
                    DBUtils.addMessage(messageBean);
                }catch (Exception e){
                    LogUtil.log(true,"qiuqiudb"+e.toString());
                }

                // The current user's own messages stop here, after the record has been saved.
                if (messageBean.disPlayID.equals(AccountConst.USERDISPLAYID)){
                    return ;
                }

                // A system notification is shown only when no activity is counted as open.
                if (InitialApplication.activityCount == 0){
                    NotificationUtil.showNotificationMy(InitialApplication.context,messageBean.name,messageBean.talkTilte,messageBean.disPlayID);
                }

                InitialApplication.context.sendBroadcast(new Intent(ActionConst.UNREAD_TALK_COUNT));
                InitialApplication.context.sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));

                LogUtil.log(true,"TalkMsgReceiveHandler----onMessage:  msg "+ AccountConst.OTHERUSERDISPLAYID+";;"+messageBean.disPlayID);
                Vibrator vibrator = (Vibrator) InitialApplication.context.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 350 ms on every incoming voice message that reaches this point.
                vibrator.vibrate(350);
                // The message is forwarded only when its sender is the user whose conversation is
                // currently open.
                if (AccountConst.OTHERUSERDISPLAYID.equals(messageBean.disPlayID)){
                    sendTalkMsg(msg,messageBean);
                }
            }
            @Override
            public void onError(Response<File> response) {

                // A failed download is only logged; the record keeps its remote URL and is not
                // marked downloaded.
                LogUtil.log("DownVioceUtils", System.currentTimeMillis()+";;"+"下载出错"+String.valueOf(response.body()));

            }
            @Override
            public void downloadProgress(Progress progress) {
                //这里回调下载进度
                LogUtil.log("DownVioceUtils", System.currentTimeMillis()+";;"+"下载进度"+progress );

            }

        });
    }

    private void sendTalkMsg(AVIMMessage msg, TolkMessageBean tolkMessageBean) {
        // The raw message goes under the action name as its extra key, and the record goes into a
        // Bundle under "messageBean", itself stored as "data".
        Intent intent = new Intent("com.garrivik.cam22M_TALK");
        intent.putExtra("com.garrivik.cam22M_TALK", msg);
        Bundle bundle= new Bundle();
        bundle.putSerializable("messageBean",tolkMessageBean);
        intent.putExtra("data",bundle);
        InitialApplication.context.sendBroadcast(intent);
    }
}
