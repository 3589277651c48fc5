/*
 * Holds the bindable state of one chat message row: text, time, voice duration, position, an
 * unread flag, and flags for which content view and which error or progress image is visible. Each
 * setter stores its value and then calls notifyPropertyChanged with a literal integer field id so
 * bound views refresh that property. These ids must stay equal to the ids the data-binding layer
 * gives the matching @Bindable getters, or the wrong view refreshes.
 */
package com.garrivik.cam.corepart.instantmsg.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class TalkObject extends BaseObservable {
    private String content;
    private String time;

    /**
     * All visibility flags start false, so a new object shows none of these views until a setter
     * turns one on.
     */
    private boolean isTalkTextVisible = false;
    private boolean isTalkImgVisible = false;
    private boolean isTalkVoiceVisible = false;
    private boolean isTextErrorImgVisible = false;
    private boolean isMsgErrorImgVisible = false;
    private boolean isTextProgrssImgVisible = false;
    private boolean isMsgProgrssImgVisible = false;
    private int position;
    private String duration;
    /**
     * A public field with no notify call, so changing it does not refresh bound views by itself.
     */
    public boolean isUnRead;

    @Bindable
    public String getDuration() {
        return duration;
    }

    @Bindable
    public int getPosition() {
        return position;
    }

    /**
     * Every setter notifies even when the value has not changed, so bound views refresh on each
     * call.
     */
    public void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(18);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(59);
    }


    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(87);
    }

    @Bindable
    public boolean isTalkVoiceVisible() {
        return isTalkVoiceVisible;
    }

    public void setTalkVoiceVisible(boolean talkVoiceVisible) {
        isTalkVoiceVisible = talkVoiceVisible;
        notifyPropertyChanged(84);
    }

    @Bindable
    public boolean isTalkTextVisible() {
        return isTalkTextVisible;
    }

    public void setTalkTextVisible(boolean talkTextVisible) {
        isTalkTextVisible = talkTextVisible;
        notifyPropertyChanged(82);
    }

    @Bindable
    public boolean isTalkImgVisible() {
        return isTalkImgVisible;
    }

    public void setTalkImgVisible(boolean talkImgVisible) {
        isTalkImgVisible = talkImgVisible;
        notifyPropertyChanged(80);
    }

    @Bindable
    public boolean isTextErrorImgVisible() {
        return isTextErrorImgVisible;
    }

    public void setTextErrorImgVisible(boolean textErrorImgVisible) {
        isTextErrorImgVisible = textErrorImgVisible;
        notifyPropertyChanged(85);
    }

    @Bindable
    public boolean isMsgErrorImgVisible() {
        return isMsgErrorImgVisible;
    }

    public void setMsgErrorImgVisible(boolean msgErrorImgVisible) {
        isMsgErrorImgVisible = msgErrorImgVisible;
        notifyPropertyChanged(46);
    }

    @Bindable
    public boolean isTextProgrssImgVisible() {
        return isTextProgrssImgVisible;
    }

    public void setTextProgrssImgVisible(boolean textProgrssImgVisible) {
        isTextProgrssImgVisible = textProgrssImgVisible;
        notifyPropertyChanged(86);
    }

    @Bindable
    public boolean isMsgProgrssImgVisible() {
        return isMsgProgrssImgVisible;
    }

    public void setMsgProgrssImgVisible(boolean msgProgrssImgVisible) {
        isMsgProgrssImgVisible = msgProgrssImgVisible;
        notifyPropertyChanged(47);
    }
}
