/*
 * A RelativeLayout whose background is a GradientDrawable built from RoundTextView styled
 * attributes: fill color, corner radius and an optional stroke. setBackgroungColor later recolors
 * that same drawable.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.garrivik.cam.R;

public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is the fill color (default opaque white), 1 the stroke
        // color (default opaque black), 2 the stroke width in pixels (default 0) and 3 the corner
        // radius (default 0).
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
            // A width of zero, the default, means no stroke is drawn.
            if (StrokeWidth > 0){
                mDefaultShape.setStroke(StrokeWidth,StrokeColor);
            }
            this.setBackground(mDefaultShape);
        }
    }

    /**
     * The cast holds while the background is still the drawable set in the constructor; changing
     * its color keeps the corners and stroke.
     */
    public void setBackgroungColor(@ColorInt int color){
        ((GradientDrawable)this.getBackground()).setColor(color);
    }
}
