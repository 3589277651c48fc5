/*
 * Copies one rank entry from the server into public fields: name, avatar, mood, account id and
 * follow flag. All fields stay writable after construction.
 */
package com.garrivik.cam.bean;

import Protoco.Account;

public class RankBean {

    public RankBean(Account.RankInfo ri) {
        nickName = ri.getName();
        avatarUrl = ri.getAvatar();
        Mood = ri.getMood();
        accountID = ri.getAccountId();
        isFollow=ri.getIsFollowed();
    }

    public String nickName;
    public String avatarUrl;
    public String Mood;
    public int accountID;
    /**
     * The constructor always overwrites this false initializer with the server value.
     */
    public boolean isFollow=false;

    @Override
    public String toString() {
        return "RankBean{" +
                "nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", Mood='" + Mood + '\'' +
                ", accountID=" + accountID +
                ", isFollow=" + isFollow +
                '}';
    }

}
