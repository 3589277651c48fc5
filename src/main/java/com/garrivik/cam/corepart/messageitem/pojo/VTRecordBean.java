/*
 * Holds one video call record for the record screen: the contact name, an avatar address, and
 * integer call result, time, duration, type and account id. It extends BaseObservable, but no
 * getter is bindable and no setter sends a notification, so bound views only see changes when they
 * are bound again.
 */
package com.garrivik.cam.corepart.messageitem.pojo;

import android.databinding.BaseObservable;

/**
 * VideoTalk bean类_记录界面
 */

public class VTRecordBean extends BaseObservable {
    private String name;
    private String AvatarUrl;
    private int CallResult;
    private int CallTime;
    private int accountId;// 账号Id
    private int CallDuration;

    private int CallType;

    public int getCallType() {
        return CallType;
    }

    public void setCallType(int callType) {
        CallType = callType;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * The parameters run name, avatar, result, time, account id, duration, type, which differs
     * from the field order; all seven must be given, since there is no empty constructor.
     */
    public VTRecordBean(String name, String avatarUrl, int callResult, int callTime, int accountId, int callDuration, int callType) {
        this.name = name;
        AvatarUrl = avatarUrl;
        CallResult = callResult;
        CallTime = callTime;
        this.accountId = accountId;
        CallDuration = callDuration;
        CallType = callType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public int getCallResult() {
        return CallResult;
    }

    public void setCallResult(int callResult) {
        CallResult = callResult;
    }

    public int getCallTime() {
        return CallTime;
    }

    public void setCallTime(int callTime) {
        CallTime = callTime;
    }

    public int getCallDuration() {
        return CallDuration;
    }

    public void setCallDuration(int callDuration) {
        CallDuration = callDuration;
    }
}
