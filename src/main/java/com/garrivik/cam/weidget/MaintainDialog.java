/*
 * Shows a wrap-content notice that back cannot close and that closes itself: showDialog shows it
 * and posts a message that dismisses it two seconds later.
 */
package com.garrivik.cam.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garrivik.cam.R;

public class MaintainDialog extends Dialog {


	private Activity context;
	private Display display;
	private View view;

	public MaintainDialog(Activity context) {
		super(context, R.style.DefaultFullScreenDialogAnimation);
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();

		view = LayoutInflater.from(getContext()).inflate(R.layout.layout_maintain, null);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //要在调用setContentView()之前完成

		setContentView(view);
		Window window = getWindow();
		window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置窗口的宽度为适合自己的位置

		setCancelable(false); //设置点击灰色区域是否消失，默认是true
	}

	/**
	 * Built with the looper of the thread constructing the dialog, so construction needs a thread
	 * with a looper; the callback dismisses on any message without checking it.
	 */
	private Handler handler= new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			dismiss();
			return false;
		}
	});
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public void showDialog() {
		show();
		// Each call posts its own message, so calling showDialog twice within 2000 ms lets the
		// first message dismiss the second showing early.
		handler.sendMessageDelayed(Message.obtain(),2000);
	}
}
