/*
 * Contract for a single withdraw action, answered through a view model.
 */
package com.garrivik.cam.corepart.livehost.model;

public interface PaypalM
{
    void withdraw();
}
