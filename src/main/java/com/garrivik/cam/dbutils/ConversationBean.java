package com.garrivik.cam.dbutils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * One row per conversation, keyed by whoToOther, which DBUtils builds as "<owner display id>/<peer
 * display id>". The same peer therefore gets a separate row for each local account that talks to
 * it.
 */
@DatabaseTable(tableName = "_bean")
public class ConversationBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @DatabaseField(id = true, columnName = "whoToOther")
    private String whoToOther;
    @DatabaseField(columnName = "LastTime")
    private String lastTime;
    /**
     * The unread count is kept as a decimal string. DBUtils parses it with Integer.parseInt and
     * writes it back, e.g. "2" becomes "3", so it must always hold digits.
     */
    @DatabaseField(columnName = "UnreadCount")
    private String unreadCount;
    @DatabaseField(columnName = "Avatar")
    private String avatar;
    @DatabaseField(columnName = "TalkContent")
    private String talkContent;

    @DatabaseField(columnName = "nickName")
    private String nickName;
    @DatabaseField(columnName = "UserId")
    private String userId;

    @DatabaseField(columnName = "DisplayId")
    private String displayId;

    /**
     * This is the display id of the local account that owns the row. DBUtils filters on it to list
     * only that account's conversations.
     */
    @DatabaseField(columnName = "belongWho")
    private String belongWho;

    @DatabaseField(columnName = "Test")
    private String Test;

    /**
     * The whole message history is one column written through SerializableCollectionsType. Every
     * element must be Serializable, and the full list is written again on each save.
     */
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    private List<TolkMessageBean> talkMessageList;     //list相关信息


    public String getWhoToOther() {
        return whoToOther;
    }

    public void setWhoToOther(String whoToOther) {
        this.whoToOther = whoToOther;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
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

    public List<TolkMessageBean> getTalkMessageList() {
        return talkMessageList;
    }

    public void setTalkMessageList(List<TolkMessageBean> talkMessageList) {
        this.talkMessageList = talkMessageList;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getBelongWho() {
        return belongWho;
    }

    public void setBelongWho(String belongWho) {
        this.belongWho = belongWho;
    }

    @Override
    public String toString() {
        return "ConversationBean{" +
                "belongWho='" + belongWho + '\'' +
                ", whoToOther='" + whoToOther + '\'' +
                ", lastTime='" + lastTime + '\'' +
                ", unreadCount='" + unreadCount + '\'' +
                ", avatar='" + avatar + '\'' +
                ", talkContent='" + talkContent + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userId='" + userId + '\'' +
                ", displayId='" + displayId + '\'' +
                ", talkMessageList=" + talkMessageList +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
