/*
 * Lets the PayPal list load its options and pay for a chosen item.
 */
package com.garrivik.cam.corepart.recharge.view;

import Protoco.Account;

public interface PaypalV {
    void getData();
    void pay(Account.PaypalConfig paypalConfig);

}
