/*
 * Checks that InterceptRelativeLayout passes a down touch to its child until setIntercept(true),
 * and swallows it afterwards.
 */
package com.garrivik.cam.weidget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterceptRelativeLayoutTest {

    /** The home screen's guide turns intercept on so that its children get no touch; off, they do. */
    @Test
    public void interceptKeepsTouchesFromChildren() {
        InterceptRelativeLayout layout = new InterceptRelativeLayout(RuntimeEnvironment.getApplication());
        final boolean[] childTouched = {false};
        View child = new View(layout.getContext());
        // The listener sets the flag only for ACTION_DOWN. The |= means a later event cannot clear
        // it.
        child.setOnTouchListener((v, e) -> childTouched[0] |= e.getAction() == MotionEvent.ACTION_DOWN);
        layout.addView(child, 100, 100);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Measure and layout give the child the 0..100 square. Without them the child has zero
        // size and the touch at 50,50 would miss it even with intercept off.
        layout.layout(0, 0, 100, 100);

        layout.dispatchTouchEvent(down());
        assertTrue(childTouched[0]);

        childTouched[0] = false;
        layout.setIntercept(true);
        layout.dispatchTouchEvent(down());
        assertFalse(childTouched[0]);
    }

    private static MotionEvent down() {
        long now = SystemClock.uptimeMillis();
        // The downTime and eventTime are the same, and the touch is at 50,50, the centre of the
        // child.
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0);
    }
}
