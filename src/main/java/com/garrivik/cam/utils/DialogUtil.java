/*
 * Builds the app's modal dialogs, one static factory per dialog. Each factory inflates its own
 * layout, attaches the single listener it is given to the dialog's buttons, and creates a Dialog
 * with the caller's theme id customDialog. It then sets whether back or outside touches may cancel
 * it and attaches the view with a size. The caller must still call show(). Because one listener
 * serves every button, it has to tell them apart by view id, such as R.id.cancel_tv or R.id.ok_tv.
 */
package com.garrivik.cam.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.selfdefine.view.MyShapeImageView;

public class DialogUtil {

    /**
     * 是否举手对话框
     */
    public static Dialog getHandUpDialog(Context context, int customDialog, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.hand_up_dialog_layout, null);
        Dialog dialog = new Dialog(context, customDialog);
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.hand_up_tv).setOnClickListener(listener);
        // For Arabic the two button backgrounds are swapped: the hand-up button gets the cancel
        // shape and the cancel button gets the hand-up shape.
        if (InitialApplication.getWhichLanguage().equals("ar")){
            view.findViewById(R.id.hand_up_tv).setBackground(ContextCompat.getDrawable(context,R.drawable.cancel_bt_shape1));
            view.findViewById(R.id.cancel_tv).setBackground(ContextCompat.getDrawable(context,R.drawable.hanp_up_bt_shape1));
        }
        // With cancel disabled, the back key does not close the dialog, so the listener is the
        // only way to dismiss it.
        dialog.setCancelable(false);
        // Size is a fixed share of the screen, multiplied before dividing so that integer division
        // loses less. For a 1080x1920 screen: 1080*596/750 = 858 px wide and 1920*373/1334 = 536
        // px high.
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));

        return dialog;
    }

    /**
     * 用户喜好对话框
     */
    public static Dialog getLikeUnlikeDialog(Context context, int customDialog, View.OnClickListener listener, String name, String avatarUrl, String info) {
        View view = View.inflate(context, R.layout.like_unlike_dialog_layout, null);
        Dialog dialog = new Dialog(context, customDialog);
        // Both the whole like and unlike areas are clickable, not just a text view.
        view.findViewById(R.id.like_layout).setOnClickListener(listener);
        view.findViewById(R.id.unlike_layout).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.name_tv)).setText(name);
        ((TextView) view.findViewById(R.id.some_info_tv)).setText(info);
        MyShapeImageView avatarIv = (MyShapeImageView) view.findViewById(R.id.avatar_iv);
        // The avatar is loaded from avatarUrl, with default_head as the fallback image.
        avatarIv.loadImage(avatarUrl, R.drawable.default_head);
        dialog.setCancelable(true);
        // Unlike the others, this dialog wraps its content instead of taking a fixed share of the
        // screen.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * 金币不足
     */
    public static Dialog getCoinsNotEnoughDialog(Context context, int customDialog, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout, null);
        Dialog dialog = new Dialog(context, customDialog);
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    /**
     * Uses the same layout as getCoinsNotEnoughDialog but replaces the content_tv text with a
     * fixed English message about buying gifts.
     */
    public static Dialog getCoinsNotEnoughDialog3(Context context, int customDialog, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout, null);
        Dialog dialog = new Dialog(context, customDialog);
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.content_tv)).setText("Coins not enough to buy gifts please recharge.");
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    /**
     * 用户在异地登录对话框
     */
    public static Dialog getAccountKickOutDialog(Context context, int customDialog, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.kick_out_dialog_layout, null);
        Dialog dialog = new Dialog(context, customDialog);
        // Only an OK button is wired here, and the dialog can also be closed with back.
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);
        dialog.setCancelable(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    /**
     * 余额不足
     */
    public static Dialog getCoinsNotEnoughDialog1(Context context, int customDialog, View.OnClickListener listener) {
        // Uses the alternate layout coins_not_enough_dialog_layout1 and, unlike the first variant,
        // can be cancelled.
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout1, null);
        Dialog dialog = new Dialog(context, customDialog);
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);
        dialog.setCancelable(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }
    /**
     * 余额不足
     */
    public static Dialog getCoinsNotEnoughDialog2(Context context, int customDialog, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout1, null);
        Dialog dialog = new Dialog(context, customDialog);
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);
        ((TextView)view.findViewById(R.id.info_tv)).setText("You don't have enough coins to Chat. Please recharge to get more coins.");
        dialog.setCancelable(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }
    /**
     * 提醒充值
     */
    public static Dialog remindRecharge(Context context, int customDialog, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.remind_recharge_dialog_layout, null);
        Dialog dialog = new Dialog(context, customDialog);
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);
        // Not cancellable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    /**
     * 免费视频聊天
     */
    public static Dialog freeVideoCall(Context context, int customDialog, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.free_video_talk_dialog_layout, null);
        Dialog dialog = new Dialog(context, customDialog);
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);
        // Not cancellable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }
}
