/*
 * Gives an ImageTextView a rounded GradientDrawable background built from RoundTextView styled
 * attributes, which setBackgroungColor can recolor later.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.garrivik.cam.R;

/**
 * 自定义圆角TextView，在布局文件中设置，边框宽度，边框颜色，角半径
 * 代码中，实时修改背景色，background.setColor()即可
 */
public class RoundTextView extends ImageTextView {
    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the same indices as RoundRelativeLayout: 0 is the fill (default opaque white), 1
        // the stroke color (default opaque black), 2 the stroke width and 3 the corner radius,
        // both of which default to 0.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        if (ta!=null){
            int StrokeWidth = ta.getDimensionPixelSize(2,0);//边框宽度
            int StrokeColor =  ta.getColor(1,0xff000000);//边框颜色
            float cornerRadius = ta.getDimension(3,0);//角半径
            int solidColor = ta.getColor(0,0xffffffff);//背景颜色
            ta.recycle();
            GradientDrawable mDefaultShape = new GradientDrawable();
            mDefaultShape.setColor(solidColor);
            mDefaultShape.setCornerRadius(cornerRadius);
            // The stroke is added only when the width is positive.
            if (StrokeWidth > 0){
                mDefaultShape.setStroke(StrokeWidth,StrokeColor);
            }
            // Set after the super constructor, so it replaces any background applied there,
            // including one from the layout.
            this.setBackground(mDefaultShape);
        }
    }

    /**
     * The cast works only while the background is still this GradientDrawable; changing its color
     * keeps the corners and stroke.
     */
    public void setBackgroungColor(@ColorInt int color){
        ((GradientDrawable)this.getBackground()).setColor(color);
    }
}
