package com.garrivik.cam.eventbus;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * A server reply: its return code and its protobuf body, null for replies without one.
 */
public class NetBaseBean extends BaseNetEvent {
    private final byte[] data;

    public NetBaseBean(short code, byte[] data) {
        super(code);
        this.data = data;
    }

    public short getCode() {
        return getRetCode();
    }

    public byte[] getData() {
        return data;
    }
}
