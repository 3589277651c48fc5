/*
 * Callbacks that the success screen's binding invokes for its close and OK buttons.
 */
package com.garrivik.cam.corepart.livehost.view;

public interface WithdrawApplySuccessV {

    void close();
    void ok();
}
