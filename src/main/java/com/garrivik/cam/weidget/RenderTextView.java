/*
 * A LinearLayout that paints a Render supplied from outside behind its children and redraws on
 * each animation frame. onMeasure records the measured size, and setRender or onSizeChanged use it
 * so the Render can set the shader on the shared Paint and configure a fresh ValueAnimator. The
 * animator reports every frame to onAnimationUpdate, which invalidates the view, and dispatchDraw
 * asks the Render to draw before the children. The animator follows attachment: it starts on
 * attach and is cancelled on detach.
 */
package com.garrivik.cam.weidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RenderTextView extends LinearLayout implements ValueAnimator.AnimatorUpdateListener {
    private Render mRender;//自定义文字渲染
    private Paint mPaint;
    private ValueAnimator mAnimator;
    private int mViewWidth;
    private int mViewHeight;

    public ValueAnimator getmAnimator() {
        return mAnimator;
    }

    public RenderTextView(Context context) {
        super(context);
        init(context, null);
    }

    public RenderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RenderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Render getRender() {
        return mRender;
    }

    public void setRender(Render render) {
        // Before the first measure the size is still 0, so the render is only stored, and
        // onSizeChanged applies the shader and animator later. Setting the same render again does
        // nothing but store it.
        if (render != mRender && mViewWidth != 0 && mViewHeight != 0) {
            render.setShader(mPaint, mViewWidth, mViewHeight);
            mRender = render;
            initAnimator();
            invalidate();
        }
        mRender = render;
    }

    private void initAnimator() {
        // The old animator is cancelled so two animators don't both keep invalidating. A new one
        // is built each time because the Render configures it for the current size.
        if (mAnimator != null) {
            mAnimator.cancel();
        }

        if (mRender != null) {
            mAnimator = new ValueAnimator();
            mAnimator.addUpdateListener(this);
            mRender.setAnimator(mAnimator, mViewWidth, mViewHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the size onMeasure stored rather than w and h. Any resize while a render is set
        // rebuilds the shader and the animator.
        if (mRender != null) {
            mRender.setShader(mPaint, mViewWidth, mViewHeight);
            initAnimator();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This class starts the animator only here, so an animator built while the view is already
        // attached isn't started by this class.
        if (mAnimator != null) mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) mAnimator.cancel();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing before super.dispatchDraw puts the render under the children. save and restore
        // keep any canvas changes the Render makes from reaching them.
        if (mRender != null) {
            canvas.save();
            mRender.draw(canvas, mViewWidth, mViewHeight, mPaint, mAnimator);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }

    public interface Render {
        void setShader(@NonNull Paint paint, int viewWidth, int viewHeight);

        void setAnimator(@NonNull ValueAnimator animator, int viewWidth, int viewHeight);

        void draw(Canvas canvas, int viewWidth, int viewHeight, Paint paint, ValueAnimator animator);
    }

}
