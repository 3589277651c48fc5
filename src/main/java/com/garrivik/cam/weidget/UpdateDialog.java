/*
 * Shows a small dialog that cannot be cancelled and whose whole update message is a tappable link
 * to AccountConst.DownloadApkUrl. The dialog closes itself two seconds after showDialog.
 * Back-press cannot close it, so within this class the delayed handler message is what dismisses
 * it.
 */
package com.garrivik.cam.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;

public class UpdateDialog extends Dialog {
    /**
     * Any message that reaches this handler dismisses the dialog; showDialog posts the one delayed
     * message.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismiss();
            return false;
        }
    });

	private Activity context;
	private Display display;
	private View view;
	 
	public UpdateDialog(Activity context) {
		super(context,R.style.DefaultFullScreenDialogAnimation );
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();  
		view = LayoutInflater.from(getContext()).inflate(R.layout.layout_update, null);
		// requestWindowFeature must come before setContentView, because Android throws if a
		// feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(view);  
		getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
		setCancelable(false);
		 TextView textView = (TextView) view.findViewById(R.id.updateTv);
		String text=context.getString(R.string.Update);
		SpannableString spannableString = new SpannableString(text);
		int textLength=text.length();
		// The link span covers the whole string, from 0 to its length, and LinkMovementMethod lets
		// a tap on it open the URL.
		URLSpan span = new URLSpan(AccountConst.DownloadApkUrl);
		spannableString.setSpan(span,0,textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spannableString);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	public void showDialog() {
		show();
		// 2000 ms after the dialog is shown, the empty message reaches the handler and closes it,
		// whether or not the user tapped the link.
		handler.sendMessageDelayed(Message.obtain(),2000);
	}

}
