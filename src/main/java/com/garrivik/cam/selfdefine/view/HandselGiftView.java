package com.garrivik.cam.selfdefine.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a gift just sent during a video call for two seconds, then hides it again.
 */
public class HandselGiftView extends ImageView {
    private final Runnable hide = () -> setVisibility(GONE);

    public HandselGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void show(Drawable gift) {
        setImageDrawable(gift);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, 2000);
    }
}
