/*
 * Builds and shows a bottom-anchored popup holding a wheel of ages, dimming the activity window to
 * half opacity until the popup is dismissed. The wheel is kept in the static agePicker so callers
 * can read the chosen value from their click listener; each call replaces it with the new wheel.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.weidget.MyWheelView;

import java.util.ArrayList;

public class AgeChooseUtil {

    public static MyWheelView agePicker;

    /**
     * 注册第二页的弹出年龄选择
     */
    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener onClickListener,
                                        final MyWheelView.OnSelectListener onSelectListener) {

        View popupWindowView = View.inflate(activity,R.layout.register_age_choose_popupwindow_layout,null);
        agePicker = (MyWheelView) popupWindowView.findViewById(R.id.number_picker);
        TextView cancel = (TextView) popupWindowView.findViewById(R.id.cancel_tv);
        TextView done = (TextView) popupWindowView.findViewById(R.id.done_tv);


        ArrayList<String> defaultData = new ArrayList<>();
        // Upper bound is exclusive, giving 38 entries from "18" to "55".
        for (int i = 18; i<56;i++){
            defaultData.add(i+"");
        }

        agePicker.setData(defaultData);
        agePicker.setOnSelectListener(onSelectListener);

        cancel.setOnClickListener(onClickListener);
        // Cancel and done share one listener, so it must tell them apart by view id.
        done.setOnClickListener(onClickListener);

        int width  =  DataConst.PHONEWIDTH;
        // Height is 600 parts of 1334 of the screen height; multiplying before the integer
        // division keeps precision, e.g. 1920 gives 1152000 / 1334 = 863.
        int height = DataConst.PHONEHEIGHT *600/1334;
        // 创建PopupWindow对象
        final PopupWindow popupWindow = new PopupWindow(popupWindowView, width, height);
        // 设置动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        });
        // Dimming is undone only by the dismiss listener above, so the popup must be dismissed
        // rather than dropped.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(popupWindowView,Gravity.BOTTOM,0, 0);

        return popupWindow;
    }
}
