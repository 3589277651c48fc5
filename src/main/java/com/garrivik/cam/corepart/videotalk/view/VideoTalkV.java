/*
 * Callbacks the video-call screen gives its view model and its layout bindings. They cover video
 * views to place, message, gift and coin results, and access to the screen's Context and Activity
 * for the engine and the UI thread.
 */
package com.garrivik.cam.corepart.videotalk.view;

import Protoco.Account;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.view.View;

import com.suke.widget.SwitchButton;

import java.util.List;

public interface VideoTalkV extends SwitchButton.OnCheckedChangeListener{
    void getRemoteVideoSurfaceView(SurfaceView remoteView);

    void getLocalVideoSurFaceView(SurfaceView localVideoView);

    void switchCamera();

    void castCoins();

    void closeLayout();

    void startVideoTalk(int accountUid);

    void sendTextMessage(String textString);

    void chooseGift(View view);

    /**
     * 获得礼物列表
     */
    List<Account.GiftConfig> getGiftList();

    /**
     * tip成功
     */
    void tipsSuccess(int id, int leftDiamond);

    /**
     * tip失败
     */
    void tipsFailed();

    /**
     * 是否美颜点击事件
     */
    void userDoBlur(boolean checked);


    /**
     * 播放弹幕
     */

    void ReceivedMessage(int type, String content);

    /**
     * 打赏动画
     */
    void openGiftLayout();

    void tips();

    void finishCall(String endCall);

    void handUp();

    /**
     * getC and getA return the activity itself; the view model uses them to create render views
     * and to post work to the UI thread.
     */
    Context getC();

    AppCompatActivity getA();

    void changeVideoLayout();

    void castCoinsFailed();

    void castCoinsSuccess();

}
