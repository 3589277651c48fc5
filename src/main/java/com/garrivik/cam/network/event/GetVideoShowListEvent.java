/*
 * Carries the response code of a video-list request with its parsed VideoShowList. The message
 * reference is kept as passed and can be replaced through the setter.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 视频列表
 */
public class GetVideoShowListEvent extends BaseNetEvent {
    private Account.VideoShowList videoShowList;

    public GetVideoShowListEvent(short Code, Account.VideoShowList videoShowList) {
        super(Code);
        this.videoShowList = videoShowList;
    }

    public Account.VideoShowList getVideoShowList() {
        return videoShowList;
    }

    public void setVideoShowList(Account.VideoShowList videoShowList) {
        this.videoShowList = videoShowList;
    }

}
