/*
 * A BaseDialog subclass that supplies dialog_loading as its layout and finds the loading image in
 * onViewCreated. It plays the GIF through Glide on each show() and clears that request in
 * onDestroy. Touching outside does not close it.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.LogUtil;

public class LoadingDialog extends BaseDialog {

	private ImageView loading;

	public LoadingDialog(@NonNull Context context) {
		super(context);
	}

	@Override
	protected void onViewCreated(View view) {
		loading = (ImageView) findViewById(R.id.img_loading);
		setCanceledOnTouchOutside(false);
	}

	@Override
	public void show() {
		super.show();
		// Loads through the InitialApplication context rather than the dialog's, and onDestroy
		// clears the same target.
		Glide.with(InitialApplication.context).asGif().load(R.drawable.gif_loading).into(loading);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		LogUtil.log("onDismiss",getContext()+"");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDismiss"+getContext());
		Glide.with(InitialApplication.context).clear(loading);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_loading;
	}

}
