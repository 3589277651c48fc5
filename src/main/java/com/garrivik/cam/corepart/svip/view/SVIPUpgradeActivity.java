/*
 * Shows the SVIP upgrade screen and runs a Google Play subscription purchase when the upgrade
 * button is tapped. The screen displays the reward coin count and the price of the first Google
 * Play config whose product type is 3. On a tap, onClick records the click and calls buySVIP,
 * which initialises GoogleInAppPayUtil, buys the subscription and sends the purchase and its
 * signature through NetManager.payWithGoogle. The verified result arrives as a PayWithGoogleEvent
 * while the screen is started. On success the static AccountConst values are updated, revenue is
 * reported to several analytics services and the screen closes.
 */
package com.garrivik.cam.corepart.svip.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.databinding.ActivitySvipupgradeBinding;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.network.event.PayWithGoogleEvent;
import com.garrivik.cam.utils.GoogleInAppPayUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能 ： 升级为SVIP的页面
 */
public class SVIPUpgradeActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySvipupgradeBinding binding;
    /**
     * The subscription config chosen once in initial; buySVIP and every revenue report read its
     * product ID and USD price.
     */
    private Account.GooglePlayConfig product;

    private AppEventsLogger logger;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDatabinding) {
        binding = (ActivitySvipupgradeBinding)viewDatabinding;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_svipupgrade;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void initial() {
        logger = AppEventsLogger.newLogger(this);
        // Must run before the price binding and before any click, because both read this field;
        // when no config matches it stays null and buySVIP does nothing.
        product = getProductInfo();

        binding.setFreeCoins(GlobalConfig.GetInstance().getSVipDiamondReward());
        binding.setPrice(product.getPriceUSD());

        NetManager.getInstance().setA(null);
        NetManager.getInstance().setNetResultCallBack(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means payment results reach this
        // screen only while it is visible; the subscriber runs on the main thread so it can show a
        // toast and finish.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            // The click is recorded before the purchase starts, so it counts even when no product
            // is found or the purchase is abandoned.
            case R.id.upgrade_btn:
                recordSVIPClick();
                buySVIP();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        // 支付结果验证成功
        if (event.getRetCode() == 0) {
            // Order matters: updateSVIPInfo sets RECHARGE_AMOUNT before recordGooglePaySuccess
            // adds to it, and finish comes last.
            updateSVIPInfo();
            recordGooglePaySuccess();
            this.finish();
        } else {
            // Any non-zero code is treated as failure; the screen stays open so the user can try
            // again.
            ToastUtil.makeText("Buy SVIP filed, please contact customer service").show();
            LogUtil.log(true,"验证购买SVIP失败");
        }
    }

    private void updateSVIPInfo() {
        ToastUtil.makeText("Congrats! You've being SVIP now.").show();
        // These statics are read elsewhere; the list adapters colour their status badges by anchor
        // status only while RECHARGE_AMOUNT is above zero.
        AccountConst.ISSVIP = true;
        AccountConst.RECHARGE_AMOUNT= (float) 123;
    }

    private Account.GooglePlayConfig getProductInfo() {
        // 产品类型 3 为续订产品
        for (Account.GooglePlayConfig config : GlobalConfig.GetInstance().getGooglePlayConfigs().getGooglePlayConfigList()) {
            if (config.getProductType() == 3) {
                LogUtil.log(true,"获取到的续订产品ID ："+config.getProductId());
                return config;
            }
        }
        return null;
    }

    private void buySVIP() {
        if (null != product) {
            // buySub is nested in the initialisation callback so it runs only after the billing
            // helper is set up; the purchase text and signature then go to NetManager through
            // notifyUpgrade.
            GoogleInAppPayUtil.initial(SVIPUpgradeActivity.this,
                    result -> {
                        GoogleInAppPayUtil.buySub(
                                SVIPUpgradeActivity.this,
                                product.getProductId(),
                                (result1, purchase) -> {
                                    notifyUpgrade(purchase.toString(), purchase.getSignature());
                                });

                    });
        }
    }

    private void notifyUpgrade(String purchase, String signature) {
        NetManager.getInstance().payWithGoogle(purchase, signature);
    }

    private void recordSVIPClick() {
        MobclickAgent.onEvent(this, "_click_google_pay");
    }

    private void recordGooglePaySuccess() {
        MobclickAgent.onEvent(this, "_google_pay_success");

        // Every report uses 70% of the list price: a 9.99 USD product is logged as about 6.99 to
        // Facebook, AppsFlyer and Firebase.
        logger.logPurchase(BigDecimal.valueOf(product.getPriceUSD() * 0.7), Currency.getInstance("USD"));
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_revenue", product.getPriceUSD() * 0.7);
        eventValue.put("af_currency", "USD");
        AppsFlyerLib.getInstance().trackEvent(this, "af_purchase", eventValue);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, (float) product.getPriceUSD() * 0.7F);
        bundle.putFloat("money", (float) product.getPriceUSD() * 0.7F);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);

        // Adds the same 70% figure to the value updateSVIPInfo just set, e.g. 123 + 6.993 =
        // 129.993 for a 9.99 product.
        AccountConst.RECHARGE_AMOUNT += product.getPriceUSD() * 0.7;
    }

    private void recordGooglePayFailed() {
        MobclickAgent.onEvent(this, "_google_pay_failed");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Forwarded so the purchase flow started by buySub can read the result of the Google Play
        // billing screen.
        GoogleInAppPayUtil googlePay = GoogleInAppPayUtil.getInstance(this);
        googlePay.handleActivityResult(requestCode, resultCode, data);
    }
}
