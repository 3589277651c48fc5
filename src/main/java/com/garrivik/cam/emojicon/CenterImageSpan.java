/*
 * Draws an emoji bitmap so that it sits centred on the text's vertical middle. getSize widens the
 * line's metrics to hold the image around that middle, and draw shifts the canvas by the same
 * offset from the baseline.
 */
package com.garrivik.cam.emojicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An emoji image centred on the middle of the text line instead of sitting on its baseline.
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            // ascent is negative, so ascent -20 and descent 6 give a middle of -7; a 30 px image
            // then gets ascent -22 and descent 8.
            int middle = (font.ascent + font.descent) / 2;
            fm.ascent = fm.top = middle - bounds.height() / 2;
            fm.descent = fm.bottom = middle + bounds.height() / 2;
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        canvas.save();
        // y is the baseline; the image's top goes half its height above the middle.
        canvas.translate(x, y + (font.ascent + font.descent) / 2 - drawable.getBounds().height() / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
