/*
 * Event that only passes its short result code to the base network event type.
 */
package com.garrivik.cam.corepart.videoshowdetail.event;

import com.garrivik.cam.base.BaseNetEvent;

public class VideoShowCancelLikeEvent extends BaseNetEvent {
    public VideoShowCancelLikeEvent(short rescode) {
        super(rescode);
    }
}
