package com.garrivik.cam.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "garrivik";

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** Logs under the app's tag only when flag is true, so a caller can switch its lines off. */
    public static void log(boolean flag, String msg) {
        if (flag) {
            Log.i(TAG, msg);
        }
    }
}
