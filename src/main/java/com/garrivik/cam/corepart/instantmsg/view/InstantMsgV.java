/*
 * Declares what the chat screen offers to the code that drives it. That covers read access to
 * nickname, avatar, account and display ids and the chat partner's TolkUserbean. It also covers
 * commands for sending text or voice, picking album or camera photos, scrolling the message list,
 * toggling the chat warning and navigating back. It holds no state or behavior of its own.
 */
package com.garrivik.cam.corepart.instantmsg.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.garrivik.cam.bean.TolkUserbean;

public interface InstantMsgV {

    public void refreshEdTv();

    public String getNickName();

    public String getAvatarUrl();

    public String getUserAccountID();

    public String getUserDisplayID();

    public AppCompatActivity getA();

    public Context getC();

    public TolkUserbean getAnchorInfo();

    public void album();

    public void talkLayoutScollToEnd();

    public void talkLayoutScollToEndAnimtin();

    public void closeInput();

    public void initonlinestatus(int status);

    public void goToPersonalActivity();

    public void getFocus();

    public void showChatWarningLayout();

    public void hideChatWarningLayout();

    public void refreshOver();

    public void setChatWarningTv(String body);

    public void photoView(String imgUrl);

    public void camera();

    public void otherOperators();

    public void back();

    public void sendTextMsg();

    public void startSendVoice();

    public void cancelSendVoice();

    public void endSendVoice();

    public void showTalkToWho(String body);

}
