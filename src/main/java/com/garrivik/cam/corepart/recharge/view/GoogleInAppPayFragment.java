/*
 * Lists Google Play products and runs a purchase from tap to credited coins. recharge sets up
 * GoogleInAppPayUtil, buys the product, and passes the signature and purchase info to
 * requestAddCoins, which asks the server to verify them through NetManager. On an AddDiamondMsg
 * reply, rechargeSuccess updates the balance in RechargeActivity and AccountConst, broadcasts
 * "coins", and reports revenue to Facebook, AppsFlyer and Firebase. NetManager.getInstance() holds
 * a single result callback: requestAddCoins replaces whatever is there, and onDestroy clears it to
 * null.
 */
package com.garrivik.cam.corepart.recharge.view;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.recharge.adapter.GoogleInAppPayRecyclerViewAdapter;
import com.garrivik.cam.databinding.RechargeFragmentLayoutBinding;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.GoogleInAppPayUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleInAppPayFragment extends BaseFragment implements GoogleV {


    private Context context;
    private RechargeActivity activity;
    private GoogleInAppPayRecyclerViewAdapter adapter;
    private RechargeFragmentLayoutBinding layout;
    /**
     * Created in initial and used by rechargeSuccess, so initial must run before any purchase
     * completes.
     */
    private AppEventsLogger logger;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layout = (RechargeFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        activity = (RechargeActivity) getActivity();
        logger = AppEventsLogger.newLogger(activity);
        adapter = new GoogleInAppPayRecyclerViewAdapter(context, this);
        layout.rechargeRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        layout.rechargeRecyclerview.setAdapter(adapter);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.recharge_fragment_layout;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    @Override
    public void recharge(Account.GooglePlayConfig googlePlayConfigPojo) {
        MobclickAgent.onEvent(context, "_click_google_pay");
        // Billing is initialised on every tap, and buy runs only inside the init callback, so a
        // purchase never starts before setup reports back.
        GoogleInAppPayUtil.initial(activity, result -> {
            GoogleInAppPayUtil.buy(activity, googlePlayConfigPojo.getProductId(), (result1, info) -> {
                // The signature and the purchase info's string form are what the server verifies.
                String s = info.getSignature();
                String INAPP_PURCHASE_DATA = info.toString();
                requestAddCoins(s, INAPP_PURCHASE_DATA);
            }, (info, result1) -> {
            });
        });
    }

    @Override
    public void rechargeSuccess(String coins, float price) {
        MobclickAgent.onEvent(context, "_google_pay_success");
        ToastUtil.makeText("Congrats! You've got " + coins + " coins.").show();
        // Both strings are parsed as int, and a non-numeric value throws NumberFormatException:
        // coins "100" with a current count of "50" sets USERCOINS to 150.
        AccountConst.USERCOINS = Integer.parseInt(coins) + Integer.parseInt(activity.getCurrentCoins());
        activity.setCurrentCoins("" + AccountConst.USERCOINS);
        // Sends an Intent with action "coins" to any receiver registered for it.
        activity.sendBroadcast(new Intent("coins"));

        // revenue is reported as 70% of the USD price
        logger.logPurchase(BigDecimal.valueOf(price * 0.7), Currency.getInstance("USD"));

        // price is a float widened to double, so 9.99f becomes about 6.993, carrying the float's
        // rounding error.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", price * 0.7);
        eventValue.put("af_currency", "USD");

        AppsFlyerLib.getInstance().trackEvent(activity, "af_purchase", eventValue);

        // Firebase receives the same 70% figure, computed in float through 0.7f.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("currency", "USD");
        params.putFloat("value", price * 0.7f);
        params.putFloat("money", price * 0.7f);
        firebaseAnalytics.logEvent("ecommerce_purchase", params);

        // A static running total, so it keeps growing across purchases for the life of the
        // process.
        AccountConst.RECHARGE_AMOUNT += price * 0.7;
    }

    @Override
    public void rechargeFailed(short code) {
        // Shows the code as given, for example "Recharge Failed 3".
        ToastUtil.makeText("Recharge Failed " + code).show();
    }

    @Override
    public void requestAddCoins(String s, String INAPP_PURCHASE_DATA) {
        // The loading state is turned on before the callback is registered, and stopLoading runs
        // on every reply, whether it succeeds or not.
        loading();
        NetManager.getInstance().setA(activity);
        // Registered before payWithGoogle is called, so the reply goes to this handler.
        NetManager.getInstance().setNetResultCallBack((headInfo, pb, m) -> {
            stopLoading();
            // Coins change only when headInfo is 0 and the message is an AddDiamondMsg; anything
            // else is just logged.
            if (headInfo == 0 && m instanceof Account.AddDiamondMsg) {
                Account.AddDiamondMsg addDiamondMsg = (Account.AddDiamondMsg) m;
                rechargeSuccess(addDiamondMsg.getLeftDiamond() + "", addDiamondMsg.getPriceUSD());
            } else
                LogUtil.log(true, "验证购买金币失败");
        });
        LogUtil.log(true, "购买金币验证中。");
        NetManager.getInstance().payWithGoogle(INAPP_PURCHASE_DATA, s);
    }

    /**
     * Shows both the overlay in the layout and the base dialog; stopLoading hides both together.
     */
    public void loading() {
        layout.loadingBg.setVisibility(View.VISIBLE);
        showLoadingDialog();
    }

    public void stopLoading() {
        layout.loadingBg.setVisibility(View.GONE);
        dissmisLoadingDialog();
    }

    @Override
    public void getData() {
        List<Account.GooglePlayConfig> googlePlayConfigList = GlobalConfig.GetInstance().getGooglePlayConfigs().getGooglePlayConfigList();
        LogUtil.log(true, "获取到的google购买项 size ：" + googlePlayConfigList.size());
        // If there are no products, the adapter is not refreshed.
        if (googlePlayConfigList.size() != 0) {
            adapter.refreshData(googlePlayConfigList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dissmisLoadingDialog();
        // Nulls the shared callback so NetManager does not call back into a destroyed fragment.
        NetManager.getInstance().setNetResultCallBack(null);
    }

    /**
     * Maps six fixed product ids to USD prices, and any other id gives 0; for example,
     * "google_gold_22_3" returns 19.99.
     */
    private float getPrice(String s) {
        float price;
        switch (s) {
            case "google_gold_22_1":
                price = 4.99f;
                break;
            case "google_gold_22_2":
                price = 9.99f;
                break;
            case "google_gold_22_3":
                price = 19.99f;
                break;
            case "google_gold_22_4":
                price = 24.99f;
                break;
            case "google_gold_22_5":
                price = 49.99f;
                break;
            case "google_gold_22_6":
                price = 99.99f;
                break;
            default:
                price = 0f;
                break;
        }
        return price;
    }

}
