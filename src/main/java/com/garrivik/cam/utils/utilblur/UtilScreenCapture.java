/*
 * Captures an activity's screen as a bitmap from the view drawing cache: getScreenshot takes the
 * whole window minus the area above the content frame, getDrawing takes only the content's first
 * child. Both return null if any step throws.
 */
package com.garrivik.cam.utils.utilblur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class UtilScreenCapture {

    private static int getOtherHeight(Window window){
        try {
            Rect frame = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(frame);
            int statusBarHeight = frame.top;
            int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
            // The sum reduces to the content view's top, e.g. status bar 63 and content top 210
            // give 63+(210-63)=210; any failure yields 0, so nothing is cropped.
            return statusBarHeight + (contentViewTop - statusBarHeight);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap getScreenshot(Activity activity) {
        // 获取当前屏幕的一个截图
        try {
            Window window = activity.getWindow();
            // 获取当前窗口的根视图
            View view = window.getDecorView();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap bitmap = view.getDrawingCache();// 获取当前屏幕图像的缓存IMG
            int otherHeight = getOtherHeight(window);
            // Cuts off the top otherHeight rows; the height shrinks by the same amount so the crop
            // stays inside the cached bitmap.
            Bitmap result = Bitmap.createBitmap(bitmap, /** 开始位置X*/
                    0, /** 开始位置Y*/
                    otherHeight,
                    /** 宽度*/bitmap.getWidth(),
                    /** 高度*/bitmap.getHeight() - otherHeight);
            view.setDrawingCacheEnabled(false);
            return result;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getDrawing(Activity activity){
        try {
            ViewGroup viewGroup = activity.findViewById(Window.ID_ANDROID_CONTENT);
            View visibleView = viewGroup.getChildAt(0);
            visibleView.setDrawingCacheEnabled(true);
            // The bitmap is built while caching is on; caching is switched off again right after.
            Bitmap bitmap = Bitmap.createBitmap(visibleView.getDrawingCache());
            visibleView.setDrawingCacheEnabled(false);
            return bitmap;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
