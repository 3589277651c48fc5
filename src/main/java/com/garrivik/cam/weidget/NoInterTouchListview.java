/*
 * A ListView whose touch handling can be switched off: while the flag set by setNoInterTouch is
 * true, dispatchTouchEvent refuses every event, so neither the list nor its rows get touches. The
 * flag starts false.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoInterTouchListview extends ListView {
    //true不拦截触屏事件，false拦截

    private boolean isNoInterTouch = false;

    public NoInterTouchListview(Context context) {
        super(context);
    }

    public NoInterTouchListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInterTouchListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoInterTouchListview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setNoInterTouch(boolean noInterTouch) {
        isNoInterTouch = noInterTouch;
    }

//判断是否需要拦截触屏事件

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means the list does not scroll or pass the event
        // to its rows. Refusing ACTION_DOWN also tells the parent that no later event of that
        // gesture is wanted here.
        if (isNoInterTouch) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

}
