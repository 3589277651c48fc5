/*
 * Delivers a profile response code in two forms: a parsed Anchor and a separately passed byte
 * array. Both are stored as given and exposed through getters and setters.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 主播信息
 */
public class GetMyAnchorInfoEvent extends BaseNetEvent {
    private Account.Anchor anchor;

    public byte[] getAccountData() {
        return accountData;
    }

    public void setAccountData(byte[] accountData) {
        this.accountData = accountData;
    }

    /**
     * Filled from the constructor's accountByteData; nothing here checks that it matches anchor.
     */
    private byte[] accountData;

    /**
     * 获取个人信息 收到的消息
     */
    public GetMyAnchorInfoEvent(short Code, Account.Anchor anchor, byte[] accountByteData) {
        super(Code);
        this.anchor = anchor;
        this.accountData = accountByteData;
    }

    public Account.Anchor getAnchor() {

        return anchor;
    }

    public void setAnchor(Account.Anchor anchor) {
        this.anchor = anchor;
    }

}
