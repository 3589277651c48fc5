package com.garrivik.cam.utils.utilblur;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;

public class UtilBlurBitmap {

    /** A blurred, scaled-down copy, or null when RenderScript cannot blur (radius outside 0..25). */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        try {
            return MyUtils.blurBitmap(bitmap, radius);
        } catch (RuntimeException e) {
            LogUtil.log(true, "blurBitmap " + e);
            return null;
        }
    }
}
