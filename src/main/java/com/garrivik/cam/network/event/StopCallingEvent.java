/*
 * Code-only event that RoomReceiver posts on EventBus for command 3, whether or not a callback is
 * set.
 */
package com.garrivik.cam.network.event;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 取消拨打  收到的消息
 */
public class StopCallingEvent extends BaseNetEvent {
    /**
     * 取消拨打
     */
    public StopCallingEvent(short Code) {
        super(Code);
    }
}
