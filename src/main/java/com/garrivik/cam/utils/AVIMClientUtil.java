/*
 * Keeps one process-wide instant-messaging client in static fields, opened under the user's
 * display id. initial always replaces and opens the client, while getInstance creates and opens
 * one only when none exists yet. Both open with TalkClientCallBack, which on failure calls initial
 * again with the stored id, so reconnect attempts repeat until one succeeds.
 */
package com.garrivik.cam.utils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

public class AVIMClientUtil {

    public static AVIMClient avimClient;

    public static String userDisplayId;

    // 连接失败时重新初始化
    private static class TalkClientCallBack extends  AVIMClientCallback{

        @Override
        public void done(AVIMClient avimClient, AVIMException e) {
            if (e == null){
                LogUtil.log(true,"connect instant msg server success");
            } else {
                // Reconnects with the id kept in the static field, not with the client passed to
                // the callback.
                initial(userDisplayId);
                LogUtil.log(false,"connect instant msg server failed  "+e.toString());
            }
        }
    }

    public static void initial(String userDisplayId){
        AVIMClientUtil.userDisplayId = userDisplayId;
        avimClient =  AVIMClient.getInstance(userDisplayId);
       avimClient.open(new TalkClientCallBack());
        LogUtil.log(true,"用户的dis play id : "+userDisplayId);
    }

    public static AVIMClient getInstance(String userDisplayId){
        if (avimClient == null){
            AVIMClientUtil.userDisplayId = userDisplayId;
            // Once a client exists, later calls ignore their argument and return it, even for a
            // different id.
            avimClient = AVIMClient.getInstance(AVIMClientUtil.userDisplayId);
            avimClient.open(new TalkClientCallBack());
        }
        return avimClient;
    }
}
