/*
 * Draws three white rings a third of a period apart. Each ring's radius grows with its phase in a
 * 3000 ms cycle while its alpha falls. onDraw asks for the next frame only while the view is
 * visible.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that grow from the centre and fade out, over and over, while the view is shown
 * (HuntingActivity shows it while not hunting).
 */
public class WaterRippleView extends View {
    private static final long PERIOD = 3000;
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < RINGS; i++) {
            // The phase is in [0, 1), and ring i is shifted by i × 1000 ms. At now = 4500, ring 0
            // gives 0.5 and ring 1 gives 5500 % 3000 / 3000 ≈ 0.83.
            float f = (now + i * PERIOD / RINGS) % PERIOD / (float) PERIOD;
            // Alpha falls from 255 at the centre to 0 at the full radius.
            paint.setARGB((int) (255 * (1 - f)), 255, 255, 255);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        // Once the view is no longer visible, no further frame is requested.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
