/*
 * Operations the call screen asks of its view model: engine setup and teardown, local video,
 * joining a channel, text and gifts, and coin results relayed back.
 */
package com.garrivik.cam.corepart.videotalk.viewmodel;

import Protoco.Account;

import com.faceunity.ui.BeautyControlView;

import java.util.List;

public interface VideoTalkVM {
    void getLocalVideoSurFaceView();

    /**
     * Must run before getLocalVideoSurFaceView, sendTextMessage and the channel join, which all
     * use the engine it creates.
     */
    void initialAgora(String module, BeautyControlView beautyControlView);

    void destoryAgora();

    void sendTextMessage(String textString);

    /**
     * 获取礼物列表
     */
    List<Account.GiftConfig> getGiftList();

    void openCameraAndJoinVideoTalkChannel(int userId);

    /**
     * tip成功
     */
    void tipsSuccess(int id, int leftDiamond);

    /**
     * tip失败
     */
    void tipsFailed();

    /**
     * 打赏点击事件
     */
    void tips(int viewId, int userId, int videoId);

    /**
     * 充值
     */
    void castCoins();

    void switchCamera();

    void castCoinsFailed();

    void castCoinsSuccess();
}
