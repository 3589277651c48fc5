/*
 * Carries the response code of an anchor X video-list request with its parsed VideoShowList. It
 * has the same shape as the plain anchor list event, but as a separate type, so EventBus
 * subscribers can tell the two results apart.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 主播 X 视频列表
 */
public class GetAnchorXVideoListEvent extends BaseNetEvent {

    private Account.VideoShowList videoShowList;

    /**
     * 获取主播 X 视频列表 收到的消息
     */
    public GetAnchorXVideoListEvent(short Code, Account.VideoShowList videoShowList) {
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
