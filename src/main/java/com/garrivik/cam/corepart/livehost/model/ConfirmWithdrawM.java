/*
 * Contract for a single apply action, answered through a view model.
 */
package com.garrivik.cam.corepart.livehost.model;

public interface ConfirmWithdrawM
{
    void apply();
}
