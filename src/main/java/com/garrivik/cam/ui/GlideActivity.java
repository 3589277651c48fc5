/*
 * Shows the web page linked from one banner and lets that page open the hunting screen. initView
 * takes the banner list from GlobalConfig and picks the entry at the intent's postion extra. It
 * loads that entry's redirect address in a WebView set up by webViewSettingsAndLoad. The page
 * reaches this activity through a JavaScript object named android, whose startFunction opens
 * HuntingActivity; onDestroy unbinds that object and destroys the WebView.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.EventStatistics;

import java.util.ArrayList;
import java.util.List;

public class GlideActivity extends MyBaseActivity {
    private WebView webView;
    /**
     * Copy of the global banner list, filled once in initView.
     */
    private List<Account.BannerInfo> piclist = new ArrayList<>();
    private ImageView imageView;

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_glide;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        imageView = findViewById(R.id.img);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.dialog_web);
        piclist.addAll(GlobalConfig.GetInstance().getBannerInfoList().getBannerInfoList());
        // The extra defaults to 0. The index must lie within piclist or get throws
        // IndexOutOfBoundsException, so even the default needs at least one banner.
        int intExtra = getIntent().getIntExtra("postion", 0);
        String redirectAddr = piclist.get(intExtra).getRedirectAddr();

        // 加载进度提示框
        showLoadingDialog();

        //清除缓存
        webView.clearCache(true);
        //配置设置
        webViewSettingsAndLoad();
        //滚动条覆盖在内容上
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //加载的网址
        webView.loadUrl(redirectAddr);

        // Exposes this activity to page scripts as window.android; only methods marked
        // @JavascriptInterface, here startFunction, can be called from the page.
        webView.addJavascriptInterface(this, "android");
    }

    /**
     * Scripts are enabled and file access is off. The cache is preferred over the network, but
     * initView clears the cache before loading, so a newly opened screen fetches the page again.
     */
    private void webViewSettingsAndLoad() {
        WebSettings settings = webView.getSettings();
        //支持js脚本，这个必须要
        settings.setJavaScriptEnabled(true);
        //支持页面缩放
        //设置此属性，可任意比例缩放。
        settings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //设置是否支持缩放
        settings.setSupportZoom(false);
        //是否关闭缩放按钮，默认是false
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        //加载的策略，这里是优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //设置能否访问文件
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置是否作为一个新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //设置文字缩放百分比
        settings.setTextZoom(34);


        //设置webviewclient，绑定android事件，比如点击事件，加载完成等
        webView.setWebViewClient(new WebViewClient() {
            // The dialog is shown on each page start and closed on each page finish, so navigation
            // inside the page brings it back up.
            @Override
            public void onPageFinished(WebView view, String url) {
                dissmisLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingDialog();
            }
        });
    }

    /**
     * Script calls arrive on a WebView background thread, so the work is posted with
     * runOnUiThread. A true result from isFirstClick drops the call.
     */
    @JavascriptInterface
    public void startFunction() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CommonUtil.isFirstClick()) {
                    return;
                }
                EventStatistics.onEvent(context, "_click_banner_hunt_btn");
                Intent intent = new Intent(activity, HuntingActivity.class);

                activity.startActivity(intent);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache, including disk files, is cleared and the android object unbound first;
        // destroy comes last because the WebView must not be used after it.
        webView.clearCache(true);
        webView.removeJavascriptInterface("android");
        webView.destroy();
    }
}
