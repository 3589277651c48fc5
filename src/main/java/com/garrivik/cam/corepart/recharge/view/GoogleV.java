/*
 * Callbacks that GoogleInAppPayFragment implements; its adapter hands them to each row, whose
 * layout can call recharge.
 */
package com.garrivik.cam.corepart.recharge.view;

import Protoco.Account;

public interface GoogleV {

    void getData();

    void recharge(Account.GooglePlayConfig googlePlayConfigPojo);

    void rechargeSuccess(String coins, float price);

    void rechargeFailed(short code);

    void requestAddCoins(String s, String INAPP_PURCHASE_DATA);

    void loading();

    void stopLoading();
}
