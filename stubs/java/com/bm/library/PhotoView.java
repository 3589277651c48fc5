// Stand-in for PhotoView: an ImageView that, once enable() is called, zooms with a pinch (1x to 4x) and resets on a double tap.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean zoomable;
    private final ScaleGestureDetector scaler;
    private final GestureDetector taps;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                zoomTo(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(1f);
                return true;
            }
        });
    }

    public void enable() {
        zoomable = true;
    }

    /**
     * Pinching scales the view itself about the pinch point, so a dragged finger cannot move a
     * zoomed image. PhotoView instead lets one finger pan a zoomed photo.
     */
    private void zoomTo(float scale) {
        float s = Math.max(1f, Math.min(4f, scale));
        setScaleX(s);
        setScaleY(s);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) {
            scaler.onTouchEvent(event);
            taps.onTouchEvent(event);
            if (scaler.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(event) || zoomable;
    }
}
