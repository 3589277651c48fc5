/*
 * Handlers that the withdraw screen's binding calls for its back, withdraw and record actions.
 */
package com.garrivik.cam.corepart.livehost.view;

public interface WithdrawV {

    void back();
    void withdraw();
    void record();
}
