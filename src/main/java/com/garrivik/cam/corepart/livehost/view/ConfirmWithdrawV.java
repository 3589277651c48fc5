/*
 * Callbacks between the withdraw-confirm screen and its view model.
 */
package com.garrivik.cam.corepart.livehost.view;

public interface ConfirmWithdrawV {

    void close();

    void apply();

    void applySuccess();

    void applyFailed();
}
