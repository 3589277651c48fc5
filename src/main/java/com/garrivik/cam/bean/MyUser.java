/*
 * Public-field snapshot of the user returned by a call response: nickname, avatar, id, and age
 * combined with district.
 */
package com.garrivik.cam.bean;

import Protoco.Account;

/**
 * @Description:视频聊天的对象bean
 */
public class MyUser {
    public MyUser(Account.CallRsp cr) {
        nickName = cr.getUserNickName();
        avatarUrl = cr.getUserAvatar();
        ageLocation = cr.getUserAge() + cr.getUserDistrict();
        accountID = cr.getUserId();

    }

    public int accountID;
    public String nickName;
    public String ageLocation;
    public String avatarUrl;


}
