package com.garrivik.cam.utils;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Shakes a view back and forth about its centre without end, to draw the eye to it.
 */
public class JitterUtils {
    private ImageView view;

    public void initAnimition(ImageView view) {
        this.view = view;
        RotateAnimation shake = new RotateAnimation(-12, 12, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shake.setDuration(120);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(Animation.INFINITE);
        view.startAnimation(shake);
    }

    public void destroy() {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
