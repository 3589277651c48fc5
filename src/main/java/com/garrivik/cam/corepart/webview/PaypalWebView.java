/*
 * Shows a payment page in a WebView and completes a coin purchase when a loaded page's URL
 * contains "p/s". On that page it records a Umeng success event, toasts the coin total, logs the
 * purchase to Facebook, AppsFlyer and Firebase, adds the coins to the shared balance, broadcasts
 * "coins" and finishes. Every other finished page records a Umeng failure event. finish always
 * returns result code 167 with the coins text and a recharge flag.
 */
package com.garrivik.cam.corepart.webview;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.databinding.PaypalWebviewLayoutBinding;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * 显示网页的webView
 */

public class PaypalWebView extends BaseActivity {
    private PaypalWebviewLayoutBinding layout;
    /**
     * Paid price. Every revenue value logged below is price times 0.96, so 4.99 logs about 4.79.
     */
    private float price;
    /**
     * Kept as text and parsed with Integer.parseInt only on the success page, so both coin extras
     * must be present and numeric by then.
     */
    private String coins;
    private String extraCoins;
    /**
     * Set to true only on the success page, just before finish; it is the caller's signal that
     * coins were added.
     */
    private boolean isRecharge = false;
    private AppEventsLogger logger;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (PaypalWebviewLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        /** 初始化 Facebook logger */
        logger = AppEventsLogger.newLogger(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        // 获取传递的url字符串
        Intent intent = getIntent();
        String paypalUrl = intent.getStringExtra("paypalUrl");
        LogUtil.log(true, "传递过来的url : " + paypalUrl);
        // A missing price reads as 0, which then logs revenue of 0.
        price = intent.getFloatExtra("price", 0);
        LogUtil.log(true, "传递过来的price : " + price);
        coins = intent.getStringExtra("coins");
        LogUtil.log(true, "传递过来的要购买的金币数 : " + coins);
        extraCoins = intent.getStringExtra("extraCoins");
        LogUtil.log(true, "传递过来的额外赠送的金币数 : " + extraCoins);

        // 设置webview一些属性
        WebSettings webSettings = layout.paypalWebview.getSettings();


        //支持javascript
        webSettings.setJavaScriptEnabled(true);

        // 设置可以支持缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Cached content is used when present, even if stale; the network is used only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);

        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        // 文字缩放比例
        webSettings.setTextZoom(60);

        // Only finished pages drive the outcome; onPageStarted just logs.
        layout.paypalWebview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.log(true, "webview 跳转完成后的页面 URL ：" + url);

                // A URL containing "p/s" counts as success; any other finished page, including the
                // first one loaded, goes to the else branch.
                if (url.contains("p/s")) {
                    MobclickAgent.onEvent(PaypalWebView.this, "_paypal_pay_success");

                    // With coins "200" and extraCoins "50", the toast says 250 coins, and the same
                    // 250 is added to the balance below.
                    ToastUtil.makeText("Congrats! You've got " + (Integer.parseInt(coins) + Integer.parseInt(extraCoins)) + " coins.").show();

                    /** FaceBook Purchase logger */
                    logger.logPurchase(BigDecimal.valueOf((price * 0.96)), Currency.getInstance("USD"));

                    /** AppsFlyer purchase event */
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(AFInAppEventParameterName.CURRENCY, "USD");
                    // Revenue here is a double from price * 0.96, while Firebase below gets the
                    // float product.
                    eventValue.put(AFInAppEventParameterName.REVENUE, price * 0.96);
                    AppsFlyerLib.getInstance().trackEvent(PaypalWebView.this, AFInAppEventType.PURCHASE, eventValue);

                    /** firebase */
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PaypalWebView.this);
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                    params.putFloat(FirebaseAnalytics.Param.VALUE, price * 0.96F);
                    params.putFloat("money", price * 0.96F);
                    // The value is logged under both the standard VALUE key and a custom "money"
                    // key.
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);

                    isRecharge = true;
                    // Updates the shared balance locally; the "coins" broadcast lets other screens
                    // redraw from it.
                    AccountConst.USERCOINS += (Integer.parseInt(coins) + Integer.parseInt(extraCoins));
                    // Running total of logged revenue, so a 5.00 purchase adds 4.8.
                    AccountConst.RECHARGE_AMOUNT += price * 0.96F;
                    sendBroadcast(new Intent("coins"));

                    // Leaves at once and returns isRecharge as true through finish.
                    finish();

                } else {
                    // Recorded for every finished page that isn't the success page, so one
                    // purchase can log this event several times before it succeeds.
                    MobclickAgent.onEvent(PaypalWebView.this, "paypal_failed");
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.log(true, "webview 开始跳转网页面 url ：" + url);
            }
        });

        // 加载url
        layout.paypalWebview.loadUrl(paypalUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every exit, success or back, passes through here, so the result always carries coins and
        // isRecharge. setResult must come before super.finish for the caller to receive it.
        Intent intent = new Intent();
        intent.putExtra("coins", coins);
        intent.putExtra("isRecharge", isRecharge);
        setResult(167, intent);
        super.finish();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.paypal_webview_layout;
    }
}
