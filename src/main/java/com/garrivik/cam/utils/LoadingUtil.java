package com.garrivik.cam.utils;

import com.garrivik.cam.weidget.BaseDialog;
import com.garrivik.cam.weidget.LoadingDialog;

public class LoadingUtil {

    /** Whether a loading dialog is on screen, i.e. a request is still on its way. */
    public static boolean isRunning() {
        for (BaseDialog dialog : BaseDialog.shown()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
