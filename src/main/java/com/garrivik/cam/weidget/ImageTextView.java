/*
 * A TextView that forces its compound drawables to one size. init reads a width and height from
 * the ImageTextView attributes. initDrawables wraps each non-null compound drawable in
 * InnerWrapper, which reports that size as its intrinsic size, and re-applying the drawables with
 * intrinsic bounds then sizes each one to it. The setters change drawables or the size and call
 * initDrawables again so new drawables are resized too.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.garrivik.cam.R;

public class ImageTextView extends AppCompatTextView {

    private int mDrawableWidth;
    private int mDrawableHeight;

    public ImageTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // styleable indices: 1 = drawable width, 0 = drawable height
        mDrawableWidth = typedArray.getDimensionPixelSize(1, 0);
        mDrawableHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        initDrawables();
    }

    private void initDrawables() {
        // A zero in either dimension, the default when an attribute is absent, leaves the
        // drawables at their own sizes.
        if (mDrawableWidth != 0 && mDrawableHeight != 0) {
            Drawable[] compoundDrawable = getCompoundDrawablesRelative();
            compoundDrawable = drawableWrapper(compoundDrawable, mDrawableWidth, mDrawableHeight);
            // Relative order is start, top, end, bottom; e.g. with width 24 and height 24, a 48×48
            // start icon is set back with bounds 0,0,24,24.
            if (compoundDrawable.length >= 4) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawable[0], compoundDrawable[1], compoundDrawable[2], compoundDrawable[3]);
            }
        }
    }

    public void setDrawableTop(int drawable) {
        // Uses the non-relative setter, but initDrawables reads the relative array, where top sits
        // at index 1 either way.
        this.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        initDrawables();
    }

    public void setDrawableEnd(int drawable) {
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
        initDrawables();
    }

    public void setDrawableStart(int drawable) {
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        initDrawables();
    }

    private Drawable[] drawableWrapper(Drawable[] drawables, int intrinsicWidth, int intrinsicHeight) {
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            // Already wrapped drawables are skipped so repeated calls do not stack wrappers; the
            // array is changed in place and returned.
            if (drawable != null && !(drawable instanceof InnerWrapper)) {
                drawables[i] = new InnerWrapper(drawable, intrinsicWidth, intrinsicHeight);
            }
        }
        return drawables;
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public int getDrawableWidth() {
        return mDrawableWidth;
    }

    public int getDrawableHeight() {
        return mDrawableHeight;
    }

    public void setDrawableBounds(int width, int height) {
        mDrawableWidth = width;
        mDrawableHeight = height;
        initDrawables();
    }

    /**
     * Only the reported intrinsic size changes; drawing goes to the wrapped drawable through
     * DrawableWrapper.
     */
    private static class InnerWrapper extends DrawableWrapper {

        private final int width;
        private final int height;

        InnerWrapper(@Nullable Drawable drawable, int width, int height) {
            super(drawable);
            this.width = width;
            this.height = height;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }
    }
}
