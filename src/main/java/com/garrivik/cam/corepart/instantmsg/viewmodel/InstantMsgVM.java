/*
 * Declares the operations of the chat screen's logic layer, with no state or code of its own. They
 * cover sending text, picture and voice messages and loading local and remote history, using the
 * IM SDK's AVIMConversation and AVIMMessage types. They include paired success and failure
 * callbacks for connecting, history queries and sends, plus lifecycle hooks. getLocalTalkHistory
 * is the only method that receives an InstantMsgV, so this is the one point where the two
 * interfaces meet.
 */
package com.garrivik.cam.corepart.instantmsg.viewmodel;

import android.content.Intent;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.garrivik.cam.corepart.instantmsg.view.InstantMsgV;

import java.util.List;

public interface InstantMsgVM {

    public void registReceiveMsgReceiver();

    //获取用户的发送图片
    public String getPhonePicPath(int requestCode,Intent data);

    //发送文本信息
    public void sendTextMsg(String body);

    //发送图片
    public void sendPicMsg(String path);

    //发送语音
    public void sendVoiceMsg(String url,int length);

    //连接服务器成功
    public void connectServerSuccess();

    //连接服务器失败
    public void connectServerFailed();

    public void refreshSelfData(String key,int SendSuccess);

    public void getLocalTalkHistory(InstantMsgV msgV);

    //查询现在用户的未读消息
    public void getTalkAllHistory();

    //完成用户未读纪录的查询
    public void getTalkAllHistorySuccess(List<AVIMConversation> avimConversations);

    //查询用户未读纪录失败
    public void getTalkAllHistoryFailed();

    //获取单个用户聊天记录成功
    public void getSingleTalkHistorySuccess(List<AVIMMessage> messages);

    //获取单个用户聊天记录失败
    public void getSingleTalkHistoryFailed();

    //初始化leancloud
    public void initialLeanCloud();

    //设置是否是屏蔽
    public void setIsBlocked(boolean isBlocked);

    //发送消息成功
    public void sendMsgSuccess(final int sendBlockMsg);

    //发送消息失败
    public void sendMsgFailed(final int sendBlockMsg);

    //重新发送消息
    public void sendMsgAgain(final int sendBlockMsg,final boolean appear);

    //看大图
    public void photoView(String url);

    //会话title显示聊天对象
    public void showTalkToWho(String body);

    public void onstart();

    public void onDestory();

    public void onPause();

    public void onResume();
}
