package com.garrivik.cam.dbutils;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.garrivik.cam.utils.LogUtil;

import java.io.Serializable;

/**
 * One chat message, stored serialized inside ConversationBean's message list. serialVersionUID
 * stays 1L so that rows written earlier still read back, but removing or retyping fields can still
 * break them.
 */
public class TolkMessageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * For fromtype, MYSELFMESSAGE (0) marks own messages and OTHERMESSAGE (1) marks received ones.
     * The field default of -1 means it was not set.
     */
    public static int OTHERMESSAGE = 1;
    public static int MYSELFMESSAGE = 0;
    public String talkTilte;
    public String name;
    public String avatar;
    public String talkContent;
    public String talkTime;
    public String disPlayID;

    public boolean isUnRead;

    public String accountID;
    public int fromtype = -1;//0是自己，1是好友
    public String MessageImgURl;

    /**
     * The constructor sets -1 for text, -2 for image and -3 for audio. The default 1 stays for
     * other message kinds and for beans built with no arguments.
     */
    public int MsgType = 1; //信息类型

    /**
     * Audio length taken from the "duration" attribute, or 1 when it is absent.
     */
    public int duration = 1; //音频是的播放时长

    /**
     * For audio messages (MsgType -3) this holds the file location, chosen the same way as
     * MessageImgURl is for images.
     */
    public String MessageVideoUrl;

    public boolean isDownSuccess;

    /**
     * New beans start as Sending. DBUtils.notifySendMessage later stores the status reported for
     * the send.
     */
    public AVIMMessage.AVIMMessageStatus sendStaus =AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending;

    public TolkMessageBean() {
    }

    /**
     * Fills the sender fields from the attributes "userId", "nickName", "headUrl" and "accountId".
     * For message kinds other than text, image and audio, only talkTime, fromtype and isUnRead are
     * set.
     */
    public TolkMessageBean(AVIMMessage message, String talkTime, int fromtype) {
        if (message instanceof AVIMTextMessage) {
            AVIMTextMessage msg = (AVIMTextMessage) message;
            this.talkTilte = msg.getText();
            this.disPlayID = (String) msg.getAttrs().get("userId");
            this.name = (String) msg.getAttrs().get("nickName");
            this.avatar = (String) msg.getAttrs().get("headUrl");
            // Concatenating with "" turns a missing accountId into the four-letter string "null"
            // rather than a null reference.
            this.accountID =msg.getAttrs().get("accountId")+"";
            this.talkContent = msg.getText();
            this.MsgType = -1;
        }
        if (message instanceof AVIMImageMessage) {
            this.talkTilte = "[Picture]";
            AVIMImageMessage msg = (AVIMImageMessage) message;
            this.disPlayID = (String) msg.getAttrs().get("userId");
            this.name = (String) msg.getAttrs().get("nickName");
            this.avatar = (String) msg.getAttrs().get("headUrl");
            this.accountID =msg.getAttrs().get("accountId")+"";
            // Prefers the local file path, then the remote URL, then the message text.
            // DBUtils.notifySendMessage matches sent images on this value, so the bean built when
            // the status arrives must resolve to the same choice.
            this.MessageImgURl = msg.getLocalFilePath() == null ? (msg.getFileUrl() == null ? msg.getText() : msg.getFileUrl()) : msg.getLocalFilePath();
            this.MsgType = -2;

        }
        if (message instanceof AVIMAudioMessage) {
            this.talkTilte = "[Voice]";

            AVIMAudioMessage msg = (AVIMAudioMessage) message;
            this.disPlayID = (String) msg.getAttrs().get("userId");
            this.name = (String) msg.getAttrs().get("nickName");
            this.avatar = (String) msg.getAttrs().get("headUrl");
            this.accountID =msg.getAttrs().get("accountId")+"";
            this.MsgType = -3;
            if (msg.getAttrs().get("duration")!=null){
                // The attribute must be an Integer; any other boxed number throws
                // ClassCastException.
                this.duration= (Integer) msg.getAttrs().get("duration");
            }else {
                this.duration=1;
            }
            this.MessageVideoUrl = msg.getLocalFilePath() == null ? (msg.getFileUrl() == null ? msg.getText() : msg.getFileUrl()) : msg.getLocalFilePath();
            LogUtil.log("VoiceMessage",duration+";;"+MessageVideoUrl);
        }

        this.talkTime = talkTime;
        this.fromtype = fromtype;
        this.isUnRead=false;
    }

    public String getTalkTilte() {
        return talkTilte;
    }

    public void setTalkTilte(String talkTilte) {
        this.talkTilte = talkTilte;
    }

    public String getMessageVideoUrl() {
        return MessageVideoUrl;
    }

    public void setMessageVideoUrl(String messageVideoUrl) {
        MessageVideoUrl = messageVideoUrl;
    }

    public boolean isDownSuccess() {
        return isDownSuccess;
    }

    public void setDownSuccess(boolean downSuccess) {
        isDownSuccess = downSuccess;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public String getMessageImgURl() {
        return MessageImgURl;
    }

    public void setMessageImgURl(String messageImgURl) {
        MessageImgURl = messageImgURl;
    }

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int msgType) {
        MsgType = msgType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTalkContent() {
        return talkContent;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public String getDisPlayID() {
        return disPlayID;
    }

    public void setDisPlayID(String disPlayID) {
        this.disPlayID = disPlayID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public boolean isUnRead() {
        return isUnRead;
    }

    public void setUnRead(boolean unRead) {
        isUnRead = unRead;
    }

    public AVIMMessage.AVIMMessageStatus getSendStaus() {
        return sendStaus;
    }

    public void setSendStaus(AVIMMessage.AVIMMessageStatus sendStaus) {
        this.sendStaus = sendStaus;
    }

    @Override
    public String toString() {
        return "TolkMessageBean{" +
                "talkTilte='" + talkTilte + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", talkContent='" + talkContent + '\'' +
                ", talkTime='" + talkTime + '\'' +
                ", disPlayID='" + disPlayID + '\'' +
                ", isUnRead=" + isUnRead +
                ", accountID='" + accountID + '\'' +
                ", fromtype=" + fromtype +
                ", MessageImgURl='" + MessageImgURl + '\'' +
                ", MsgType=" + MsgType +
                ", duration=" + duration +
                ", MessageVideoUrl='" + MessageVideoUrl + '\'' +
                ", isDownSuccess=" + isDownSuccess +
                ", sendStaus=" + sendStaus +
                '}';
    }
}
