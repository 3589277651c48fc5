package com.garrivik.cam.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Shakes a view for a moment every few seconds until destroy().
 */
public class JitterUtils {
    private static final long PAUSE = 3000;
    private View view;
    private final Runnable shake = new Runnable() {
        @Override
        public void run() {
            RotateAnimation rotate = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(600);
            rotate.setInterpolator(new CycleInterpolator(3));
            view.startAnimation(rotate);
            view.postDelayed(this, PAUSE);
        }
    };

    public void initAnimition(View view) {
        this.view = view;
        view.post(shake);
    }

    public void destroy() {
        view.removeCallbacks(shake);
        view.clearAnimation();
    }
}
