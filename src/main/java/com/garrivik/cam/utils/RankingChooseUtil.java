/*
 * Shows a week / month / cancel ranking menu as a bottom sheet sized from the stored screen
 * dimensions. It dims the activity window to half opacity while the menu is open and restores it
 * on dismiss. All three buttons report to the caller's listener, which is responsible for
 * dismissing the returned window.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;

public class RankingChooseUtil {
    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.ranking_choose_popupwindow_layout, null);
        Button weekBt = (Button) contentView.findViewById(R.id.week_bt);
        Button monthBt = (Button) contentView.findViewById(R.id.month_bt);
        Button cancelBt = (Button) contentView.findViewById(R.id.cancel_bt);

        // The height is scaled from a 1334-pixel reference height to 344/1334 of the screen.
        // Multiplying before the integer division keeps precision: a 1920-pixel screen gives
        // 1920*344/1334 = 495.
        final PopupWindow mPopUpWindow = new PopupWindow(contentView, DataConst.PHONEWIDTH, DataConst.PHONEHEIGHT * 344 / 1334);
        mPopUpWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopUpWindow.setFocusable(true);
        mPopUpWindow.setOutsideTouchable(true);

        weekBt.setOnClickListener(listener);
        monthBt.setOnClickListener(listener);
        cancelBt.setOnClickListener(listener);

        // Resets alpha on every dismiss path, undoing the 0.5 dimming applied before
        // showAtLocation.
        mPopUpWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
            lp1.alpha = 1f;
            activity.getWindow().setAttributes(lp1);
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return mPopUpWindow;
    }
}
