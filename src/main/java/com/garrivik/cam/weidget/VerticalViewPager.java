/*
 * Turns ViewPager's horizontal paging into vertical paging. Each touch is remapped so that
 * vertical finger movement reads as horizontal to the superclass, together with a page transformer
 * set in the constructor.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        //竖向滑动
        setPageTransformer(true, new DefaultTransformer());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The original coordinates are saved because swapEvent changes the event in place, and the
        // same event is then passed on to children.
        float originalX = ev.getX();
        float originalY = ev.getY();
        //交换坐标,重点
        boolean intercepted = super.onInterceptTouchEvent(swapEvent(ev));
        //恢复原始坐标
        ev.setLocation(originalX, originalY);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapEvent(ev));
    }

    /**
     * 交换触摸事件的坐标并缩放
     */
    private MotionEvent swapEvent(MotionEvent ev) {
        // Maps Y across the height onto X across the width and the reverse, then multiplies the
        // new X by 3 and the new Y by 0.3. In a 100x200 view, a touch at (50, 100) swaps to (50,
        // 100) and scales to (150, 30), so vertical drags count three times as far.
        float width = getWidth();
        float height = getHeight();
        float swappedX = (ev.getY() / height) * width;
        float swappedY = (ev.getX() / width) * height;
        ev.setLocation(swappedX * 3, (float) (swappedY * 0.3));
        return ev;
    }
}
