/*
 * Holds the server-sent global parameters in one lazily created shared instance and answers price,
 * payment, gift, banner and feature-flag queries from them. Nothing is stored until
 * updateWithGlobalParam runs. Most getters read the message directly, so they throw
 * NullPointerException if called earlier; only getBannerInfoList and getMinSuccessHuntingCount
 * handle that case.
 */
package com.garrivik.cam.network;

import Protoco.Account;

public class GlobalConfig {

    private static GlobalConfig inst;

    public static GlobalConfig GetInstance() {
        if (inst == null) {
            inst = new GlobalConfig();
        }

        return inst;
    }

    private Account.GlobalParam globalParam;

    public Account.GiftConfigList getGiftConfigs() {
        return globalParam.getGiftConfigs();
    }

    public int getPriceCoefficient() {
        return globalParam.getCallPriceFaceorAnchor();
    }

    /**
     * Scales the base call price by the coefficient, read as a percentage, using integer division
     * that drops the remainder: price 60 with coefficient 150 gives 60*150/100 = 90, and
     * coefficient 33 gives 1980/100 = 19.
     */
    public int getCallPrice() {

        return globalParam.getCallPrice() * getPriceCoefficient() / 100;
    }

    public int getChatPriceUser() {
        return globalParam.getChatPriceUser();
    }

    public Account.WithdrawTypeList getWithdrawTypeList() {

        return globalParam.getWithdrawTypeList();
    }

    public boolean isInReview() {
        return globalParam.getIsInReview();
    }

    public Account.RechargeTypeList getRechargeTypeList() {
        return globalParam.getRechargeTypeList();
    }

    public Account.PaypalConfigList getPaypalConfigs() {
        return globalParam.getPaypalConfigs();
    }

    public Account.GooglePlayConfigList getGooglePlayConfigs() {
        return globalParam.getGooglePlayConfigs();
    }

    public Account.CreditCardConfigList getCreditCardConfigs() {
        return globalParam.getCreditCardConfigs();
    }

    public int getSVipDiamondReward() {
        return globalParam.getSVipDiamondReward();
    }

    public boolean isVideoShowBanned() {
        return globalParam.getIsVideoShowBanned();
    }

    public boolean isBannerAdOn() {
        return globalParam.getIsBannerAdOn();
    }

    /**
     * Must run before the unchecked getters; passing null returns the instance to the empty state.
     */
    public void updateWithGlobalParam(Account.GlobalParam param) {
        this.globalParam = param;
    }

    public Account.BannerInfoList getBannerInfoList() {
        if (globalParam != null) {
            return globalParam.getBannerInfoList();
        }

        return null;
    }

    public int getMinSuccessHuntingCount() {
        // Falls back to 20 until parameters arrive.
        return globalParam == null?20:globalParam.getMinSuccessHuntingCount();
    }
}
