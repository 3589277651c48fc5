/*
 * Reserves space for the system status bar. It reads the platform's status_bar_height dimension
 * once during construction. Then, depending on an integer XML attribute, it either measures itself
 * to exactly that height or pushes its content down with that much top padding.
 */
package com.garrivik.cam.statusbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garrivik.cam.R;

/**
 * @ClassName: StatusBarHeightView
 * @Description: 自动获取statusbar高度的view
 */
public class StatusBarHeightView extends LinearLayout {
    /**
     * Pixel height read from the platform dimension; it stays 0 below API 19 or when the dimension
     * is not found.
     */
    private int statusBarHeight;
    private int type;// 自定义属性

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        Resources res = getResources();
        int resourcedId = res.getIdentifier("status_bar_height", "dimen", "android");
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 19) {
            if (resourcedId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourcedId);
            } else {
                statusBarHeight = 0;
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {// 获取自定义参数
            Context context = getContext();
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Reads the first attribute of the StatusBarHeightView styleable by index, defaulting
            // to 0; type also stays 0 when attrs is null, which selects the fixed-height mode.
            type = ta.getInt(0, 0);
            ta.recycle();
        }

        // 设置padding
        if (type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 ignores the height spec and any children: a 24 px status bar gives a measured
        // height of 24 whatever the parent allows, while width follows the usual default sizing.
        if (type == 0) {
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int height = statusBarHeight;
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
