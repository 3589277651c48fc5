/*
 * Model operations for a call's gifts, coin charging and recharging.
 */
package com.garrivik.cam.corepart.videotalk.model;

public interface VideoTalkM {
    void tips(int giftButtonId, int userId, int videoId);

    void castCoins();

    void recharge(String inputCoinsNumber);
}
