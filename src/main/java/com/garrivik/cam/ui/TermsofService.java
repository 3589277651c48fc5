/*
 * Shows the terms of service in a WebView that loads a fixed web address on creation, with a close
 * button that finishes the activity.
 */
package com.garrivik.cam.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.webview.TermsOfServiceWebView;

public class TermsofService extends WatcherActivity {
    private WebView webView;
    private TermsOfServiceWebView webView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsof_service);
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.webview);
        webView.loadUrl("http://terms.app.example/");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown so that it releases its
        // resources.
        webView.destroy();
    }


}
