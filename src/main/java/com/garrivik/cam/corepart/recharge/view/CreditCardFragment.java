/*
 * Lists credit-card purchase options and starts a payment for the chosen one. The base fragment
 * hands over the binding, initial wires the adapter to the RecyclerView, and otherOperate loads
 * the options from GlobalConfig. A row tap calls pay, which posts the request to
 * NetManager.CREDITCARDPAY and opens CreditCardWebView at the returned URL. It then waits for
 * result code 167 in onActivityResult to refresh the coin count shown by RechargeActivity. initial
 * uses layout, so getViewDatabinding must run before it.
 */
package com.garrivik.cam.corepart.recharge.view;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.recharge.adapter.CreditCardAdapter;
import com.garrivik.cam.corepart.recharge.pojo.PaypalCallBackPojo;
import com.garrivik.cam.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.garrivik.cam.corepart.webview.CreditCardWebView;
import com.garrivik.cam.databinding.RechargeFragmentLayoutBinding;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.RetrofitRequest;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreditCardFragment extends BaseFragment implements CreditCardV{

    /**
     * Set in onAttach and used by initial for the adapter and layout manager.
     */
    private Context context;
    private RechargeActivity activity;
    private CreditCardAdapter adapter;
    private RechargeFragmentLayoutBinding layout;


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
        // Throws ClassCastException if the fragment is hosted by anything other than
        // RechargeActivity.
        activity = (RechargeActivity) getActivity();
        adapter = new CreditCardAdapter(context, this);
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
    public void getData() {
        List<Account.CreditCardConfig> creditCardConfigList = GlobalConfig.GetInstance().getCreditCardConfigs().getCreditCardConfigList();
        LogUtil.log(true, "获取到的credit card pay购买项 size ：" + creditCardConfigList.size());
        // An empty list leaves the adapter untouched, so whatever it already shows stays.
        if (creditCardConfigList.size() != 0){
            adapter.refreshData(creditCardConfigList);
        }
    }

    @Override
    public void pay(Account.CreditCardConfig creditCardConfig) {
        // The dialog shown here is dismissed in both callbacks and again in onDestroy.
        showLoadingDialog();
        final Gson gson = new Gson();
        final float price = creditCardConfig.getPriceUSD();
        String url = NetManager.CREDITCARDPAY;

        // A fresh Retrofit is built on every tap with no converter, so the reply arrives as a raw
        // ResponseBody and is parsed below with Gson. baseUrl throws IllegalArgumentException if
        // the URL does not end with a slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).build();
        RetrofitRequest paypalRequest = retrofit.create(RetrofitRequest.class);

        // With account 12 and product "p1", Gson gives
        // {"AccountId":12,"ProductId":"p1","ChannelId":23}.
        PaypalRequestParamPojo paypalRequestParamPojo = new PaypalRequestParamPojo(AccountConst.USERACCOUTID,
                creditCardConfig.getProductId(), 23);
        String requestString = gson.toJson(paypalRequestParamPojo);
        // The price goes as its own argument next to the JSON string; RetrofitRequest decides
        // where each one is placed in the request.
        Call<ResponseBody> call = paypalRequest.goToCreditCardPay(price, requestString);

        // enqueue runs the call in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, so the UI can be touched inside them.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dissmisLoadingDialog();
                try {
                    if (response.isSuccessful()) {
                        // string() consumes the body stream, which can be read only once; a read
                        // failure lands in the IOException handler below.
                        String string = response.body().string();
                        LogUtil.log(true, "credit card jason : " + string);
                        PaypalCallBackPojo paypalCallBackPojo = gson.fromJson(string, PaypalCallBackPojo.class);
                        // The data field carries the URL that the web view loads.
                        String paypalUrl = paypalCallBackPojo.getData();

                        Intent intent = new Intent(activity, CreditCardWebView.class);
                        intent.putExtra("paypalUrl", paypalUrl);
                        // The price travels as a float extra, while both coin counts are sent as
                        // strings.
                        intent.putExtra("price", creditCardConfig.getPriceUSD());
                        intent.putExtra("coins", "" + creditCardConfig.getBaseCount());
                        intent.putExtra("extraCoins", "" + creditCardConfig.getExtraCount());
                        // 167 is both the request code here and the result code that
                        // onActivityResult requires.
                        startActivityForResult(intent, 167);

                        LogUtil.log(true, "goTo credit card Pay onResponse success string ："  + string);

                    }else {
                        // Reached for any non-2xx status; no web view is opened.
                        ToastUtil.makeText("Server Error").show();
                        LogUtil.log(true, "goTo credit card Pay onResponse failed string ：" + response.toString());
                    }
                } catch (IOException e) {
                    ToastUtil.makeText("Server Error").show();
                    LogUtil.log(true, " goTo credit card  IOException ：" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dissmisLoadingDialog();
                ToastUtil.makeText("Server Error").show();
                LogUtil.log(true, "goTo credit card onFailure ：" + t.toString());
            }
        });

        // These logs run right after enqueue, before any response has arrived.
        LogUtil.log(true, "想要购买的价格：" + price);
        LogUtil.log(true, "credit card pay 请求的 json 参数 ：" + requestString);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog in case the fragment is destroyed while a request is still
        // pending.
        dissmisLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 167; any other outcome, including a plain back press, is ignored.
        if (requestCode == 167 && resultCode == 167){
            boolean isRecharge = data.getBooleanExtra("isRecharge", false);

            if (isRecharge){
                String coins = data.getStringExtra("coins");
                LogUtil.log(true, "返回回来的金币数 : " + coins);
                // The displayed count is taken from AccountConst.USERCOINS; the returned coins
                // string is only logged.
                activity.setCurrentCoins("" + AccountConst.USERCOINS);
            }
        }
    }
}
