/*
 * Online maps to the idle line status and offline to the do-not-disturb status. The requested
 * status is remembered, and the object stays registered with the default EventBus only while a
 * request is waiting. The reply handler unregisters on the first matching event and uses the
 * remembered status to pick the online or offline callback.
 */
package com.garrivik.cam.corepart.homepage.model;

import static com.garrivik.cam.eventbus.EventConstant.EVENT_SetOnlinStatus;

import com.garrivik.cam.corepart.homepage.viewmodel.HomePageVM;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.CodeDefines;
import com.garrivik.cam.network.NetManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sends the anchor's line status to the server and reports the reply (event 150, code 0 is
 * success) to the HomePageVM.
 */
public class HomepageMImpl implements HomePageM {
    private HomePageVM homePageVM;
    /**
     * Status of the latest request. A second request sent before the reply overwrites it, so the
     * reply is reported for the later request.
     */
    private int requested;

    public HomepageMImpl(HomePageVM homePageVM) {
        this.homePageVM = homePageVM;
    }

    @Override
    public void changeHostOnlineState() {
        request(CodeDefines.LieStatus.LINE_STATUS_IDLE);
    }

    @Override
    public void changeHostOfflineState() {
        request(CodeDefines.LieStatus.LINE_STATUS_DONOT_DISTURB);
    }

    private void request(int status) {
        requested = status;
        // EventBus rejects a second registration of the same subscriber, so the check matters when
        // a request is sent while an earlier one is still waiting.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        NetManager.getInstance().setOnlineStatus(status);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what != EVENT_SetOnlinStatus) {
            return;
        }
        EventBus.getDefault().unregister(this);
        boolean ok = ((NetBaseBean) event.object).getCode() == 0;
        if (requested == CodeDefines.LieStatus.LINE_STATUS_IDLE) {
            if (ok) homePageVM.changeHostOnlineSuccess(); else homePageVM.changeHostOnlineFailed();
        } else {
            if (ok) homePageVM.changeHostOfflineSuccess(); else homePageVM.changeHostOfflineFailed();
        }
    }
}
