package com.garrivik.cam.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.garrivik.cam.R;

/**
 * The terms of service the user agrees to by going on, shown as TermsofService shows them; the
 * close button dismisses it.
 */
public class AgreeDialog extends Dialog {

    public AgreeDialog(Activity context) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        setContentView(R.layout.activity_termsof_service);
        findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
    }

    public void showDialog() {
        show();
        ((WebView) findViewById(R.id.webview)).loadUrl("http://terms.app.example/");
    }
}
