/*
 * Draws a moving, tilted blue gradient across a rounded-rectangle pill for RenderTextView.
 * setShader builds the gradient and the bounds, setAnimator drives a looping offset, and draw
 * applies that offset on each frame, so setShader must run before draw.
 */
package com.garrivik.cam.weidget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

public class TranslateRender1 implements RenderTextView.Render {
    Shader shader;
    Matrix matrix;
    RectF rectf;
    @Override
    public void setShader(@NonNull Paint mPaint, int mWidth, int mHeight) {
        matrix = new Matrix();
        mPaint.setStrokeWidth(0);
        // The gradient spans from -2*width to width, with four stops alternating two colors. With
        // width 100, it runs from -200 to 100 with stops at -200, -100, 0 and 100; shifting it by
        // up to 2*width slides the visible 0..width window across the whole gradient.
        shader = new LinearGradient(-2 * mWidth, 0, mWidth, 0,
                new int[]{0xff9df3fd, 0xff1085fd, 0xff9df3fd, 0xff1085fd},
                new float[]{0, 1f / 3, 2f / 3, 1}, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        rectf=new RectF(0,0,mWidth,mHeight);
    }

    @Override
    public void setAnimator(@NonNull ValueAnimator valueAnimator, int mWidth, int mHeight) {
        // 属性动画，改变矩阵的位移从0到2*mWidth
        valueAnimator.setFloatValues(0, 2 * mWidth);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        // One sweep takes 4000 ms and then restarts from 0, so the band jumps back at the end of
        // each cycle.
        valueAnimator.setDuration(4000);
        valueAnimator.start();
    }

    @Override
    public void draw(Canvas canvas, int mWidth, int mHeight, Paint mPaint, ValueAnimator valueAnimator) {
        // 每次按属性动画设置的值来改变矩阵变换
        matrix.setTranslate((float) valueAnimator.getAnimatedValue(), 0);
        matrix.preRotate(-10,15,mHeight/2);// 设置倾斜角度
        // The shader reads its local matrix at draw time, so updating the matrix on each frame
        // moves the gradient without rebuilding it.
        shader.setLocalMatrix(matrix);
        // 画圆角矩形
        canvas.drawRoundRect(rectf, mHeight/2, mHeight/2, mPaint);
    }
}
