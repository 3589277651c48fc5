/*
 * A RelativeLayout that can be switched to take touch gestures away from its children:
 * setIntercept stores a flag that onInterceptTouchEvent returns as it is.
 */
package com.garrivik.cam.weidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class InterceptRelativeLayout extends RelativeLayout {
    /**
     * False by default, so touches reach children as in a plain RelativeLayout; when true, events
     * go to this layout's own onTouchEvent instead.
     */
    private boolean IsIntercept = false;
    public InterceptRelativeLayout(Context context) {
        super(context);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public InterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setIntercept(boolean intercept) {
        IsIntercept = intercept;
    }

    //设置该layout是否拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //使用这个方法返回是否需要拦截
        return IsIntercept;
    }
}
