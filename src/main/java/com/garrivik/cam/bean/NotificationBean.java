package com.garrivik.cam.bean;

/**
 * A notification waiting to be shown again; the ID is the sender's display id, "" for none.
 */
public class NotificationBean {
    private final String id;
    private final String title;
    private final String content;

    public NotificationBean(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
