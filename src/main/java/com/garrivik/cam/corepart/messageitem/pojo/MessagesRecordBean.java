/*
 * Holds one row of the messages list as text fields and lets data binding observe it. Each getter
 * is marked bindable, and each setter stores its value and then calls notifyPropertyChanged with a
 * fixed integer id so that bound views read it again. The constructor and direct writes to the
 * public fields send no notification, so a bean already on screen only updates through its
 * setters.
 */
package com.garrivik.cam.corepart.messageitem.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * MessagesFragment界面RecyclerView所用javabeen类
 */

public class MessagesRecordBean extends BaseObservable {
    public String name;
    public String avatar;
    public String talkContent;
    public String talkTime;
    public String disPlayID;
    /**
     * Stored as a String, so any arithmetic on it needs parsing first, which throws
     * NumberFormatException on text that is not a number.
     */
    public String unReadTalkCount;
    public String accountID;

    public MessagesRecordBean(String name, String avatar, String talkContent, String talkTime, String disPlayID, String unReadTalkCount, String accountID) {
        this.name = name;
        this.avatar = avatar;
        this.talkContent = talkContent;
        this.talkTime = talkTime;
        this.disPlayID = disPlayID;
        this.unReadTalkCount = unReadTalkCount;
        this.accountID = accountID;
    }

    /**
     * Leaves every field null until it is set; toString then prints null for each one.
     */
    public MessagesRecordBean() {
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // The id passed here must be the one that bound layouts listen for, or the change is not
        // shown on screen.
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getTalkContent() {
        return talkContent;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
        notifyPropertyChanged(79);

    }

    @Bindable
    public String getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
        notifyPropertyChanged(83);

    }

    @Bindable
    public String getDisPlayID() {
        return disPlayID;
    }

    public void setDisPlayID(String disPlayID) {
        this.disPlayID = disPlayID;
        notifyPropertyChanged(17);

    }

    @Bindable
    public String getUnReadTalkCount() {
        return unReadTalkCount;
    }

    public void setUnReadTalkCount(String unReadTalkCount) {
        this.unReadTalkCount = unReadTalkCount;
        notifyPropertyChanged(89);

    }

    @Bindable
    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
        notifyPropertyChanged(2);
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes; a null field appears as null inside the quotes, for
        // example name='null'.
        return "MessagesRecordBean{" +
                "name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", talkContent='" + talkContent + '\'' +
                ", talkTime='" + talkTime + '\'' +
                ", disPlayID='" + disPlayID + '\'' +
                ", unReadTalkCount='" + unReadTalkCount + '\'' +
                ", accountID='" + accountID + '\'' +
                '}';
    }
}
