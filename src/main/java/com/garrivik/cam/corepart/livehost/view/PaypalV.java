package com.garrivik.cam.corepart.livehost.view;

import android.text.TextWatcher;

/**
 * View contract for the PayPal screen; extending TextWatcher lets the activity watch both account
 * fields itself.
 */
public interface PaypalV extends TextWatcher {
    void back();
    void withdraw();
    void withdrawSuccess();
    void withdrawFailed();
}
