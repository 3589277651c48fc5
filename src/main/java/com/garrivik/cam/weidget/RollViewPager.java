/*
 * A ViewPager that decides on each move event whether its parent may take over the gesture, then
 * handles the event itself. ACTION_DOWN stores the start point in downX and downY, and each
 * ACTION_MOVE compares the current position against it.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RollViewPager extends ViewPager {
    int downX = 0;
    int downY = 0;

    public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // Mostly vertical movement lets the parent intercept. Horizontal movement keeps
                // the gesture unless the pager is already at the end it is moving toward. Example:
                // down at (100, 100), move to (60, 110) gives dx -40 and dy 10, a left swipe, so
                // on any page but the last the parent is kept out.
                if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (moveX - downX < 0) {//手指往左拉，pager往前移动通过getCurrentItem()获取当前pager
                    //根据getCurrentItem()来决定哪些情况下将事件传递给父控件，哪些情况下由自己处理
                    if (this.getCurrentItem() == this.getAdapter().getCount() - 1) {
                        //如果是最后一个，则允许父控件拦截
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (this.getCurrentItem() < this.getAdapter().getCount() - 1) {
                        //如果不是最后一个，则不允许父类拦截
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {//手指往右拉，pager往后移动
                    //这个时候需要判断是否是第一个 getCurrentItem()==0需要父控件拦截点击事件
                    if (this.getCurrentItem() == 0) {
                        //如果是第一个，则允许父类拦截
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (this.getCurrentItem() > 0) {
                        //如果不是第一个，则不允许父类拦截
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        // Every event, whichever branch ran, still reaches ViewPager's own handling.
        return super.dispatchTouchEvent(ev);
    }
}
