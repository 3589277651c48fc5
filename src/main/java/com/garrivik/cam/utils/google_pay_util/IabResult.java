package com.garrivik.cam.utils.google_pay_util;

/**
 * Outcome of an in-app billing step: the store's response code and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public String getMessage() {
        return message + " (response " + response + ")";
    }
}
