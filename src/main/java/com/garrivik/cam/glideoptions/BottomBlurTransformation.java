/*
 * A Glide transformation that hands the bitmap to MyUtils.blurBitmapBottom with a fixed radius and
 * the band ratio, and identifies itself by class and ratio for Glide's caches.
 */
package com.garrivik.cam.glideoptions;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.garrivik.cam.utils.MyUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Blurs the bottom band of a card image, where its text is laid over it; ratio is the band's
 * share of the height.
 */
public class BottomBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.garrivik.cam.glideoptions.BottomBlurTransformation";
    private static final float RADIUS = 25f;
    private final float ratio;

    public BottomBlurTransformation(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return MyUtils.blurBitmapBottom(toTransform, RADIUS, ratio, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The ratio's four float bytes are part of the key, so bands of different ratios are
        // cached apart; RADIUS is fixed and needs no place in the key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(ratio).array());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode go by ratio alone, matching the disk key.
        return o instanceof BottomBlurTransformation && ((BottomBlurTransformation) o).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(ratio);
    }
}
