/*
 * Event type that just hands its short result code to the base network event.
 */
package com.garrivik.cam.corepart.videoshowdetail.event;

import com.garrivik.cam.base.BaseNetEvent;

public class VideoShowLikeEvent extends BaseNetEvent {
    public VideoShowLikeEvent(short rescode) {
        super(rescode);
    }
}
