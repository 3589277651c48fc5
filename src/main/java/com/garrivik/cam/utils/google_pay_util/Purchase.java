package com.garrivik.cam.utils.google_pay_util;

/**
 * A purchase as the store returned it: the purchase data (JSON) and the store's signature of it, both
 * sent to the server for verification.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    /** The purchase data exactly as the store sent it. */
    @Override
    public String toString() {
        return originalJson;
    }
}
