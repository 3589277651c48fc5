/*
 * Plays a 300 ms pop on a view, scaling X and Y together from 1.0 to 1.3 and back with an
 * overshoot. Any run still going from the same instance is finished first, so overlapping calls do
 * not stack.
 */
package com.garrivik.cam.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnimUtil {
    private Animator lastAnimator=null;
    public void start(View view) {
        // Listeners are removed before end() so the old run's end callbacks do not fire. end()
        // jumps to the final values, scale 1.0, so the new pop starts from normal size.
        if(lastAnimator!=null){
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f,1.3f,1.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f,1.3f,1.0f);
        AnimatorSet animSet = new AnimatorSet();
        // Stored before start() so that the next call can stop this run.
        lastAnimator=animSet;
        animSet.setDuration(300);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(anim1, anim2);
        animSet.start();
    }
}
