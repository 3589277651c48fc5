/*
 * Carries the response code of an anchor video-list request together with its parsed
 * VideoShowList. The list reference is stored as passed, and the setter can swap it, so every
 * subscriber reads the same object.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 主播视频列表
 */
public class GetAnchorVideoListEvent extends BaseNetEvent {
    private Account.VideoShowList videoShowList;
    /**
     * 获取主播视频列表 收到的消息
     */
    public GetAnchorVideoListEvent(short Code, Account.VideoShowList videoShowList) {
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
