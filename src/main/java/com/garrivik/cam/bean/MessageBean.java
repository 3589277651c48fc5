package com.garrivik.cam.bean;

/**
 * One line of the in-call chat: who wrote it, what, and type 0 for own lines, 1 for the peer's.
 */
public class MessageBean {
    private final String name;
    private final String what;
    private final int type;

    public MessageBean(String name, String what, int type) {
        this.name = name;
        this.what = what;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getWhat() {
        return what;
    }

    public int getType() {
        return type;
    }
}
