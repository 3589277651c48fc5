/*
 * Shows a full-screen success dialog that back and outside touches cannot close; in this class
 * only the confirm image dismisses it. Constructing it also asks NetManager for today's hunting
 * times, and the reply is not handled here.
 */
package com.garrivik.cam.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.garrivik.cam.network.NetManager;

public class HuntingSuccessDialog extends Dialog implements View.OnClickListener {
    private Activity context;
    private Display display;
    private View view;

    private ImageView loading;

    public HuntingSuccessDialog(Activity context) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_huntsuccess, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //要在调用setContentView()之前完成

        setContentView(view);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false); //设置点击灰色区域是否消失，默认是true
        setCanceledOnTouchOutside(false); //上面已设置是否可以消失，这里是点击取消是否消失
        // Sent on construction, not on show, so each new instance sends one request even if it is
        // never shown.
        NetManager.getInstance().getTodayHuntingTimes();
        initView(view);
    }

    private void initView(View view) {
        // With cancel and outside-touch cancel both off, this confirm image is the dialog's own
        // way to close it.
        ImageView get = view.findViewById(R.id.confirm);
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
