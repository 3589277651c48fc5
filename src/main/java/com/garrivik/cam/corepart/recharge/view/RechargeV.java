/*
 * Actions and state the recharge screen exposes to its layout binding and view model.
 */
package com.garrivik.cam.corepart.recharge.view;

import android.support.v7.app.AppCompatActivity;

public interface RechargeV {
    void close();
    String getCurrentCoins();
    void setCurrentCoins(String coins);
    /**
     * Supplies the activity whose fragment manager the view model uses.
     */
    AppCompatActivity getA();
    void showGoogleInAppFragment();
    void showPaypalFragment();
    void showCreditCardFragment();
}
