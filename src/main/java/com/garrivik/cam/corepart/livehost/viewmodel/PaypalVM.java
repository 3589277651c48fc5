/*
 * PayPal withdrawal contract: withdraw starts the request, and withdrawSuccess and withdrawFailed
 * report its result.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

public interface PaypalVM {

    void withdraw();
    void withdrawSuccess();
    void withdrawFailed();
}
