/*
 * Carries the response code of an X-rated video-list request with its VideoShowList. It is
 * distinct from the plain list event, so EventBus can route the two separately.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * X 级视频列表
 */
public class GetXRateVideoShowEvent extends BaseNetEvent {
    private Account.VideoShowList videoShowList;

    public GetXRateVideoShowEvent(short Code, Account.VideoShowList videoShowList) {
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
