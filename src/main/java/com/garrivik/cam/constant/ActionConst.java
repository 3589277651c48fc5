package com.garrivik.cam.constant;

/**
 * Broadcast actions of the instant-message screens.
 */
public class ActionConst {
    public static final String REFRESH_TALK_MESSAGE = "com.garrivik.cam.REFRESH_TALK_MESSAGE";
    public static final String UNREAD_TALK_COUNT = "com.garrivik.cam.UNREAD_TALK_COUNT";
}
