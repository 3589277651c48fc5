/*
 * Code-only event that RoomReceiver posts on EventBus for command 1.
 */
package com.garrivik.cam.network.event;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 发起通话  收到的消息
 */
public class CallHostEvent extends BaseNetEvent {
    /**
     * 打电话
     */
    public CallHostEvent(short Code) {
        super(Code);
    }
}
