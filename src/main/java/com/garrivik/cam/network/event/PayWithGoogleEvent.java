/*
 * Pairs a Google payment response code with its parsed AddDiamondMsg.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * Google 支付
 */
public class PayWithGoogleEvent extends BaseNetEvent {
    /**
     * Package-private, so classes in this package can read or replace it directly as well as
     * through the accessors.
     */
    Account.AddDiamondMsg addDiamondMsg;

    /**
     * Google 支付 收到的消息
     */
    public PayWithGoogleEvent(short Code, Account.AddDiamondMsg info) {
        super(Code);
        this.addDiamondMsg = info;
    }

    public Account.AddDiamondMsg getAddDiamondMsg() {
        return addDiamondMsg;
    }

    public void setAddDiamondMsg(Account.AddDiamondMsg addDiamondMsg) {
        this.addDiamondMsg = addDiamondMsg;
    }
}
