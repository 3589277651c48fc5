/*
 * Carries a short result code, passed straight to BaseNetEvent; nothing else is added.
 */
package com.garrivik.cam.corepart.personaldetails.event;

import com.garrivik.cam.base.BaseNetEvent;

public class CancelFollowEvent extends BaseNetEvent {
    public CancelFollowEvent(short ret) {
        super(ret);
    }
}
