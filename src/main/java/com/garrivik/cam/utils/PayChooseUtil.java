/*
 * Shows a bottom popup with PayPal, Google Pay and Cancel buttons that all share the caller's
 * click listener, so the caller tells them apart by view ID. The activity window is dimmed to half
 * alpha while the popup is open and restored when it is dismissed. The popup is returned so the
 * caller can dismiss it.
 */
package com.garrivik.cam.utils;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.garrivik.cam.R;

public class PayChooseUtil {
    public static PopupWindow showPopupWindow(FragmentActivity activity, View.OnClickListener onClickListener){
        View popupView=View.inflate(activity,R.layout.paypal_choose_popupwindow_layout,null);
        Button patpalBt=(Button)popupView.findViewById(R.id.paypal_bt);
        Button googlePayBt=(Button)popupView.findViewById(R.id.google_pay_bt);
        Button cancelBt=(Button)popupView.findViewById(R.id.cancel_bt);
        int width=activity.getResources().getDisplayMetrics().widthPixels;
        // The multiplication runs before the integer division, so a 1920-pixel screen gives 640
        // and a 2000-pixel screen gives 666.
        int height=activity.getResources().getDisplayMetrics().heightPixels*1/3;
        final PopupWindow popupWindow=new PopupWindow(popupView,width,height);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // With the popup focusable and touchable outside, Back or a tap outside dismisses it, and
        // the listener below still restores the window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        patpalBt.setOnClickListener(onClickListener);
        googlePayBt.setOnClickListener(onClickListener);
        cancelBt.setOnClickListener(onClickListener);
        // Restoring alpha in the dismiss listener covers every dismissal path, whether a button,
        // Back or a tap outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params=activity.getWindow().getAttributes();
                params.alpha=1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
        WindowManager.LayoutParams params=activity.getWindow().getAttributes();
        params.alpha=0.5f;
        activity.getWindow().setAttributes(params);
        // The window is dimmed before the popup is shown, so the popup opens over an
        // already-dimmed activity.
        popupWindow.showAtLocation(popupView,Gravity.BOTTOM,0,0);
        return popupWindow;
    }
}
