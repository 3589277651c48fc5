package com.garrivik.cam.bean;

import java.io.Serializable;

/**
 * The peer of an instant-message chat, passed between screens as an intent extra.
 */
public class TolkUserbean implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String nickName;
    private final String accountId;
    private final String displayAccountId;
    private final String avatar;

    public TolkUserbean(String nickName, String accountId, String displayAccountId, String avatar) {
        this.nickName = nickName;
        this.accountId = accountId;
        this.displayAccountId = displayAccountId;
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDisplayAccountId() {
        return displayAccountId;
    }

    public String getAvatar() {
        return avatar;
    }
}
