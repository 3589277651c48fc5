package com.garrivik.cam.utils;

import android.os.SystemClock;

public class CommonUtil {
    private static final long INTERVAL = 1000;
    private static long lastClickTime = -INTERVAL;

    /**
     * True when this click comes less than a second after the last accepted one: the caller drops
     * it. An accepted click starts the second again.
     */
    public static boolean isFirstClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
