/*
 * Builds an instant-messaging message of the requested kind and attaches a map of sender and
 * receiver profile fields. Sender fields come from the static AccountConst values and receiver
 * fields from targetAV, which must not be null. Type 0 makes a text message, 1 an image and 2 an
 * audio message from the path in message, the last also carrying duration; any other type gives a
 * bare message without the attribute map.
 */
package com.garrivik.cam.utils;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.instantmsg.view.InstantMsgV;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 聊天工具
 */
public class ChatUtils {

    /**
     * 获取消息实体
     * @param message  消息的字符串
     * @param type  消息的类型
     * @param targetAV 发送给的对象
     * @param duration 语音时长
     * @return 消息的实体
     */
    public static AVIMMessage InitMessage(String message, int type, InstantMsgV targetAV,int duration){
        AVIMMessage avimMessage = null;
        try  {
            Map<String,Object> attrs = new HashMap<>();
            // 设置自己的项
            attrs.put("headUrl", AccountConst.USERAVATARURL);
            attrs.put("nickName", AccountConst.USERNICKNAME);
            attrs.put("userId", AccountConst.USERDISPLAYID);
            attrs.put("accountId", AccountConst.USERACCOUTID);// 自己

            attrs.put("targetAvatar", targetAV.getAvatarUrl());
            attrs.put("targetAccountId", targetAV.getUserAccountID());
            attrs.put("targetNickName", targetAV.getNickName());
            attrs.put("targetUserId", targetAV.getUserDisplayID());
            if (type == 0){// 文本

                avimMessage = new AVIMTextMessage();
                // An empty string is replaced by one space before setText, so "" is sent as " ".
                if (message.equals("")) message = " ";
                ((AVIMTextMessage) avimMessage).setText(message);
                ((AVIMTextMessage) avimMessage).setAttrs(attrs);
                LogUtil.log("devTestTALK","4:");

            }else if (type== 1){// 图片
                avimMessage = new AVIMImageMessage(message);
                ((AVIMImageMessage) avimMessage).setAttrs(attrs);
                LogUtil.log("devTestTALK","5:");

            }else if (type == 2){// 语音
                // Duration is only recorded for audio; the other types ignore the argument.
                attrs.put("duration", duration);
                avimMessage = new AVIMAudioMessage(message);
                ((AVIMAudioMessage) avimMessage).setAttrs(attrs);
                LogUtil.log("devTestTALK","6:");
            }else {
                avimMessage = new AVIMMessage();
            }
        } catch (IOException e) {
            // If building the image or audio message throws IOException, null is returned, so
            // callers must check the result.
            e.printStackTrace();
        }
        return avimMessage;
    }
}
