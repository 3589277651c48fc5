/*
 * Mutable holder wrapping one VideoShowData so it can travel as an event. The data can be replaced
 * after construction through the setter.
 */
package com.garrivik.cam.corepart.videoshowdetail.event;

import com.garrivik.cam.bean.VideoShowData;

public class VideoShowDataUpdateEvent {
    private VideoShowData data;

    public VideoShowDataUpdateEvent(VideoShowData data) {
        this.data = data;
    }

    public VideoShowData getData() {
        return data;
    }

    public void setData(VideoShowData data) {
        this.data = data;
    }
}
