package com.garrivik.cam.weidget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Sizes itself only from the parent's spec and fixed fallbacks of 200 by 400 pixels. Its children
 * are measured within that size.
 */
public class MyRelativeLayout extends RelativeLayout {
    private static final int DEFAULT_WIDTH = 200;
    private static final int DEFAULT_HEIGHT = 400;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //处理 onMeasure 函数
    private int measureSpecHandler(int measureSpec, int defaultSize){
        // Examples with a default of 200: AT_MOST 150 gives 150, AT_MOST 500 gives 200, EXACTLY
        // 500 gives 500, UNSPECIFIED gives 200.
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode){
            case MeasureSpec.AT_MOST:
                return Math.min(defaultSize, size);
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.UNSPECIFIED:
            default:
                return defaultSize;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is called with exact specs of the chosen size, so RelativeLayout measures
        // and places its children within it.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(measureSpecHandler(widthMeasureSpec, DEFAULT_WIDTH), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measureSpecHandler(heightMeasureSpec, DEFAULT_HEIGHT), MeasureSpec.EXACTLY)
        );
    }

}
