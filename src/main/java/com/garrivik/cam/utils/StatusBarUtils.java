package com.garrivik.cam.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import com.garrivik.cam.statusbar.StatusBarUtil;

public class StatusBarUtils {

    public static void initTransparentBar(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity);
    }

    /** Paints the status bar; the colour is a resource id. Before API 21 the bar keeps its look. */
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
