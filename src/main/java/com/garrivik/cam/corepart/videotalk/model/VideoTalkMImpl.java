/*
 * Turns a tapped gift tile into a gift id, sends the gift, and reports the server's answer back to
 * the view model. castCoins always reports failure to the view model, and recharge does nothing.
 */
package com.garrivik.cam.corepart.videotalk.model;

import Protoco.Account;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.videotalk.viewmodel.VideoTalkVM;
import com.garrivik.cam.network.NetManager;

public class VideoTalkMImpl implements VideoTalkM {

    private VideoTalkVM videoTalkVM = null;

    public VideoTalkMImpl(VideoTalkVM videoTalkVM) {
        this.videoTalkVM = videoTalkVM;
    }

    @Override
    public void tips(final int giftButtonId, int userId, int videoId) {
        // Stays -1 when the tapped view is none of the eight gift tiles. Tile n maps to entry n-1
        // of the gift list, so tapping tile 8 needs at least 8 entries or get throws.
        int giftId = -1;
        // 获取id
        switch (giftButtonId) {
            case R.id.gift_01_layout:
                giftId = videoTalkVM.getGiftList().get(0).getGiftId();
                break;
            case R.id.gift_02_layout:
                giftId = videoTalkVM.getGiftList().get(1).getGiftId();
                break;
            case R.id.gift_03_layout:
                giftId = videoTalkVM.getGiftList().get(2).getGiftId();
                break;
            case R.id.gift_04_layout:
                giftId = videoTalkVM.getGiftList().get(3).getGiftId();
                break;
            case R.id.gift_05_layout:
                giftId = videoTalkVM.getGiftList().get(4).getGiftId();
                break;
            case R.id.gift_06_layout:
                giftId = videoTalkVM.getGiftList().get(5).getGiftId();
                break;
            case R.id.gift_07_layout:
                giftId = videoTalkVM.getGiftList().get(6).getGiftId();
                break;
            case R.id.gift_08_layout:
                giftId = videoTalkVM.getGiftList().get(7).getGiftId();
                break;
        }
        // 发送tips
        NetManager.getInstance().setNetResultCallBack((taskId, b, msg) -> {
            if (taskId == 0) {
                if (!(msg instanceof Account.SendGiftRsp)) {
                    return;
                }

                videoTalkVM.tipsSuccess(giftButtonId, ((Account.SendGiftRsp) msg).getLeftDiamond());
            } else {
                videoTalkVM.tipsFailed();
            }
        });
        // Sends a count of 1 to userId; videoId is not passed on.
        NetManager.getInstance().sendGift(giftId, 1, userId);
    }

    @Override
    public void castCoins() {
        // Always reports failure, and the view answers that by opening the recharge screen.
        videoTalkVM.castCoinsFailed();
    }

    @Override
    public void recharge(String inputCoinsNumber) {

    }
}
