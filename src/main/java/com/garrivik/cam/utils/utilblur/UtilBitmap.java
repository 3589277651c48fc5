/*
 * Turns an ImageView's current drawable into a bitmap, blurs it with UtilBlurBitmap.blurBitmap and
 * puts the result back, optionally painting a cover colour over the blur. If blurring yields null,
 * one variant leaves the view unchanged and the other clears it to a plain background colour.
 */
package com.garrivik.cam.utils.utilblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class UtilBitmap {

    /* drawable 转 bitmap */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, without rendering.
        if (drawable instanceof BitmapDrawable) {
            if (((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables with no intrinsic size, such as a ColorDrawable reporting -1, are rendered
        // into a 1x1 bitmap so createBitmap never gets a zero or negative size.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /* 模糊ImageView */
    public static void blurImageView(Context context, ImageView imageView, float radius){
        Bitmap bitmap=drawableToBitmap(imageView.getDrawable());
        Bitmap bitmap1= UtilBlurBitmap.blurBitmap(context, bitmap, radius);
        if (bitmap1 != null){
            imageView.setImageBitmap(bitmap1);
        }
    }

    /* 模糊ImageView */
    public static void blurImageView(Context context, ImageView imageView, float radius,
                                     int coverColor){
        Bitmap bitmap=drawableToBitmap(imageView.getDrawable());
        Bitmap bitmap1= UtilBlurBitmap.blurBitmap(context, bitmap, radius);
        if (bitmap1 != null){
            imageView.setImageDrawable(coverColor(context, bitmap1, coverColor));
        }else {
            imageView.setImageBitmap(null);
            imageView.setBackgroundColor(coverColor);
        }
    }

    /* 设置覆盖色 */
    public static Drawable coverColor(Context context, Bitmap blurBitmap, int coverColor) {

        Bitmap coverBitmap = blurBitmap;

        Paint bgPaint = new Paint();
        bgPaint.setColor(coverColor);

        RectF rectF = new RectF(0, 0, coverBitmap.getWidth(), coverBitmap.getHeight());
        Canvas canvas = new Canvas(coverBitmap);
        // Fills the whole bitmap in place with the colour (zero radii make a plain rectangle); a
        // translucent colour tints the blur, an opaque one hides it. The Canvas draws straight
        // into blurBitmap, so it must be mutable.
        canvas.drawRoundRect(rectF, 0,0, bgPaint);

        return new BitmapDrawable(context.getResources(), coverBitmap);
    }


}
