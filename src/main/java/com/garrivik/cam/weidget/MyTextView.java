/*
 * Measures a TextView to a size taken only from the parent's spec, with fallbacks of 200 by 400
 * pixels, so the text it holds plays no part in its size. onMeasure passes each spec through
 * measureSpecHandler and hands the pair straight to setMeasuredDimension without calling
 * super.onMeasure.
 */
package com.garrivik.cam.weidget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    private static final int DEFAULT_WIDTH = 200;
    private static final int DEFAULT_HEIGHT = 400;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //处理 onMeasure 函数
    private int measureSpecHandler(int measureSpec, int defaultSize){
        // AT_MOST caps the default at the offered size, EXACTLY takes the offered size, and
        // UNSPECIFIED or any other mode falls back to the default. For example, AT_MOST 150 gives
        // min(200, 150) = 150 for width, while UNSPECIFIED height gives 400.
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
        setMeasuredDimension(
                measureSpecHandler(widthMeasureSpec, DEFAULT_WIDTH),
                measureSpecHandler(heightMeasureSpec, DEFAULT_HEIGHT)
        );
    }

}
