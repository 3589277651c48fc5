/*
 * WebView subclass that adds no behaviour of its own; both constructors only hand the context and
 * XML attributes to WebView.
 */
package com.garrivik.cam.corepart.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示服务条款的webView
 */
public class TermsOfServiceWebView extends WebView {

    public TermsOfServiceWebView(Context context) {
        super(context);
    }

    public TermsOfServiceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
