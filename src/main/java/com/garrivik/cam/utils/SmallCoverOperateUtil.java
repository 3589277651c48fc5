/*
 * Shows a popup anchored to the bottom of the screen with delete, set-big-cover and cancel
 * buttons, and dims the host activity's window while it is open. All three buttons share the
 * caller's listener, which must tell them apart by view id. The popup is returned so the caller
 * can dismiss it after handling a click.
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

//展示小封面操作的PopupWindow
public class SmallCoverOperateUtil
{
   public static PopupWindow showPopupWindow(Activity context, View.OnClickListener onClickListener)
   {
       View contentView=View.inflate(context, R.layout.small_cover_operate_popupwindow_layout,null);

       Button deleteBt=contentView.findViewById(R.id.delete_bt);
       Button setBigCoverBt=contentView.findViewById(R.id.set_big_cover_bt);
       Button cancelBt=contentView.findViewById(R.id.cancel_bt);

       // The popup spans the full screen width and PHONEHEIGHT*344/1334 of the height.
       PopupWindow popupWindow=new PopupWindow(contentView,DataConst.PHONEWIDTH,DataConst.PHONEHEIGHT*344/1334);
       popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
       popupWindow.setFocusable(true);
       // Being focusable and outside-touchable lets a tap outside the popup dismiss it, which runs
       // the dismiss listener below.
       popupWindow.setOutsideTouchable(true);

       deleteBt.setOnClickListener(onClickListener);
       setBigCoverBt.setOnClickListener(onClickListener);
       cancelBt.setOnClickListener(onClickListener);

       // Restores window alpha to 1 on any dismissal, undoing the 0.5 set below. It is registered
       // before the popup is shown, so every dismissal clears the dimming.
       popupWindow.setOnDismissListener(()->
       {
           WindowManager.LayoutParams  layoutParams=context.getWindow().getAttributes();
           layoutParams.alpha=1;
           context.getWindow().setAttributes(layoutParams);
       });

       WindowManager.LayoutParams  layoutParams=context.getWindow().getAttributes();
       layoutParams.alpha=0.5f;
       context.getWindow().setAttributes(layoutParams);

       popupWindow.showAtLocation(contentView,Gravity.BOTTOM,0,0);

       return popupWindow;
   }
}
