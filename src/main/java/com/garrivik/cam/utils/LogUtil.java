package com.garrivik.cam.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "garrivik";

    /** A null message is logged as "null" (Android's Log refuses null). */
    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** Logs under the app's tag only when flag is true, so a caller can switch its lines off. */
    public static void log(boolean flag, String msg) {
        if (flag) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
