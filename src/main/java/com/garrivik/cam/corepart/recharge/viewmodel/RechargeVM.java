/*
 * Switches the recharge screen to one of its three payment pages.
 */
package com.garrivik.cam.corepart.recharge.viewmodel;

public interface RechargeVM {

    void showGoogleInAppFragment();
    void showPaypalFragment();
    void showCreditCardFragment();
}
