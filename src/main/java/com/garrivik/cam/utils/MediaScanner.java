package com.garrivik.cam.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Has the media store look at a file again, so an added file shows in the gallery and a deleted
 * one leaves it.
 */
public class MediaScanner {
    private static MediaScanner instance;
    private final Context context;

    private MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MediaScanner getInstanc(Context context) {
        if (instance == null) {
            instance = new MediaScanner(context);
        }
        return instance;
    }

    public void scanFile(String path, String mimeType) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
    }
}
