/*
 * Withdrawal application contract: apply sends the request, and applySuccess and applyFailed are
 * its result callbacks.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

public interface ConfirmWithdrawVM {

    void apply();
    void applySuccess();
    void applyFailed();
}
