/*
 * Lists PayPal purchase options and starts a PayPal payment for the one picked. initial builds the
 * list with an adapter that calls back into pay through the PaypalV interface, and otherOperate
 * then fills it from the configs held by GlobalConfig. pay posts the account and product to the
 * PayPal endpoint, reads a checkout URL from the JSON reply and opens it in PaypalWebView for a
 * result. onActivityResult then updates the coin label on the hosting RechargeActivity. The
 * loading overlay and dialog stay up while the request runs, are hidden in both network callbacks,
 * and are hidden again on destroy.
 */
package com.garrivik.cam.corepart.recharge.view;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.recharge.adapter.PaypalRecyclerViewAdapter;
import com.garrivik.cam.corepart.recharge.pojo.PaypalCallBackPojo;
import com.garrivik.cam.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.garrivik.cam.corepart.webview.PaypalWebView;
import com.garrivik.cam.databinding.RechargeFragmentLayoutBinding;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.RetrofitRequest;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaypalFragment extends BaseFragment implements PaypalV{
    private RechargeFragmentLayoutBinding layout;
    /**
     * Saved in onAttach and used to build the adapter and layout manager and to log the analytics
     * event.
     */
    private Context context;
    private PaypalRecyclerViewAdapter adapter;
    /**
     * Cast in initial, so this fragment must only be placed in a RechargeActivity or the cast
     * throws ClassCastException. onActivityResult needs it to call setCurrentCoins.
     */
    private RechargeActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.recharge_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        this.layout = (RechargeFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        activity = (RechargeActivity) getActivity();

        // The adapter gets this fragment as its PaypalV, so tapping an item comes back to pay.
        adapter = new PaypalRecyclerViewAdapter(context,this);

        layout.rechargeRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        layout.rechargeRecyclerview.setAdapter(adapter);

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        getData();
    }

    @Override
    public void getData() {
        List<Account.PaypalConfig> paypalConfigList = GlobalConfig.GetInstance().getPaypalConfigs().getPaypalConfigList();
        LogUtil.log(true,"获取到的paypal购买项 size ："+paypalConfigList.size());
        // An empty list returns early and leaves the adapter as it is, so whatever it already
        // shows stays on screen.
        if (paypalConfigList.size() == 0) {
            return;
        } else {
            adapter.refreshData(paypalConfigList);
        }
    }

    @Override
    public void pay(Account.PaypalConfig paypalConfig) {
        MobclickAgent.onEvent(context,"_click_paypal");

        // Both callbacks below clear the overlay and dialog, so every request that completes or
        // fails ends them.
        layout.loadingBg.setVisibility(View.VISIBLE);
        showLoadingDialog();

        final Gson gson = new Gson();
        // The price is sent as its own argument next to the JSON parameters and is passed again to
        // the web view.
        float price = paypalConfig.getPriceUSD();

        // A new Retrofit instance is built on each tap with no converter. The reply therefore
        // arrives as a raw ResponseBody and is parsed by hand with Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetManager.PAYPALPAY)
                .build();
        RetrofitRequest request = retrofit.create(RetrofitRequest.class);


        PaypalRequestParamPojo pojo = new PaypalRequestParamPojo(AccountConst.USERACCOUTID,paypalConfig.getProductId(),23);
        String paramJson = gson.toJson(pojo);
        Call<ResponseBody> responseBodyCall = request.goToPaypalPay(price,paramJson);

        // The call runs asynchronously. Retrofit on Android delivers these callbacks on the main
        // thread, which is why they can touch views and start an activity.
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                layout.loadingBg.setVisibility(View.GONE);
                dissmisLoadingDialog();

                try {
                    if (response.isSuccessful()){
                        // string() reads the whole body and can throw IOException. That case is
                        // caught below and shows the same "Server Error" toast as a non-2xx reply.
                        String string = response.body().string();
                        PaypalCallBackPojo pojo = gson.fromJson(string, PaypalCallBackPojo.class);
                        // The reply's data field carries the checkout URL handed to the web view.
                        String paypalUrl = pojo.getData();

                        Intent intent = new Intent(activity, PaypalWebView.class);
                        intent.putExtra("paypalUrl",paypalUrl);
                        intent.putExtra("price",paypalConfig.getPriceUSD());
                        // Coin counts are passed as strings, while the price extra stays a float.
                        intent.putExtra("coins",""+paypalConfig.getBaseCount());
                        intent.putExtra("extraCoins",""+paypalConfig.getExtraCount());

                        // 167 is both the request code and the result code of the PayPal web view
                        startActivityForResult(intent, 167);
                        LogUtil.log(true,"goToPaypalPay onResponse success string ："+string);
                    }else {
                        ToastUtil.makeText("Server Error").show();
                        LogUtil.log(true,"goToPaypalPay onResponse failed string ："+response.toString());
                    }
                } catch (IOException e) {
                    ToastUtil.makeText("Server Error").show();
                    LogUtil.log(true,"goToPaypalPay IOException ："+e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                layout.loadingBg.setVisibility(View.GONE);
                dissmisLoadingDialog();

                ToastUtil.makeText("Server Error").show();
                LogUtil.log(true,"goToPaypalPay onFailure ："+t.toString());
            }
        });


        // These logs run right after enqueue, before any reply has arrived.
        LogUtil.log(true,"想要购买的价格："+price);
        LogUtil.log(true,"paypal pay 请求的 json 参数 ："+ paramJson);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the overlay and dialog in case the fragment is destroyed while a request is still
        // pending.
        layout.loadingBg.setVisibility(View.GONE);
        dissmisLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with both codes equal to 167 is handled. If isRecharge is missing or
        // false, the label is left unchanged.
        if (requestCode == 167 && resultCode == 167){
            boolean isRecharge = data.getBooleanExtra("isRecharge",false);
            if (isRecharge){
                String addCoinsString = data.getStringExtra("coins");
                LogUtil.log(true,"返回回来的金币数 : "+addCoinsString);
                // The label is set from AccountConst.USERCOINS, not from the returned coins extra,
                // which is only logged.
                activity.setCurrentCoins(""+AccountConst.USERCOINS);
            }
        }
    }
}
