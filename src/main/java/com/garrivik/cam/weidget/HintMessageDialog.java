/*
 * Shows a full-screen dialog with a caller-supplied title and message and two buttons. Everything
 * is wired in the constructor: the cancel view dismisses the dialog, while the confirm view runs
 * the caller's listener and nothing else. That listener must call dismiss() if the dialog should
 * close. Callers open it through showDialog(), which just calls show().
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
import android.widget.TextView;

import com.garrivik.cam.R;

public class HintMessageDialog extends Dialog {
	private Activity context;
	private Display display;
	private View view;

	public HintMessageDialog(Activity context, View.OnClickListener clickListener, String title, String content) {
		super(context, R.style.DefaultFullScreenDialogAnimation);
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		// Inflated with a null parent, so the root's own layout params are ignored; the window is
		// set to fill the screen below.
		view = LayoutInflater.from(getContext()).inflate(R.layout.layout_hintmessage, null);
		setContentView(view);
		Window window = getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setCancelable(true);
		//设置点击灰色区域是否消失，默认是true
		findViewById(R.id.cancleTv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		findViewById(R.id.yesTv).setOnClickListener(clickListener);
		TextView titleTv = findViewById(R.id.titleTv);
		TextView contentTv = findViewById(R.id.contentTv);
		titleTv.setText(title);
		contentTv.setText(content);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void showDialog() {
		show();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
