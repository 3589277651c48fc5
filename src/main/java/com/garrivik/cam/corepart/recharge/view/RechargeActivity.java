/*
 * Hosts the recharge screen, which shows the coin balance and switches between Google in-app,
 * PayPal and credit card payment pages. initial binds the activity to the layout and creates
 * RechargeVMImpl, which must exist before otherOperate picks the first page from the recharge
 * types in GlobalConfig. Each show method delegates to the view model, then disables only the
 * button for the page now shown. Back and close are ignored while LoadingUtil reports a load
 * running, and activity results are also passed to GoogleInAppPayUtil.
 */
package com.garrivik.cam.corepart.recharge.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.recharge.viewmodel.RechargeVM;
import com.garrivik.cam.corepart.recharge.viewmodel.RechargeVMImpl;
import com.garrivik.cam.databinding.RechargeactivityLayoutBinding;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.GoogleInAppPayUtil;
import com.garrivik.cam.utils.LoadingUtil;
import com.garrivik.cam.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

public class RechargeActivity extends BaseActivity implements RechargeV{
    private RechargeactivityLayoutBinding layout;
    private RechargeVM rechargeVM;

    @Override
    protected int setLayoutID() {
        return R.layout.rechargeactivity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        this.layout = (RechargeactivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        layout.setRechargeV(this);

        // The view model gets the fragment manager through getA, so the activity passes itself in.
        rechargeVM = new RechargeVMImpl(this);
    }

    @Override
    protected void otherOperate() {
        refreshUI();

        // This push callback only logs the coins it receives and leaves the displayed balance
        // unchanged.
        NetManager.getInstance().setPushReceiverNetCallBack((functionName, bytes, userCoins) -> runOnUiThread(() -> {
            LogUtil.log(true,"充值回调返回的加金币成功 coins ："+String.valueOf(userCoins));
        }));

        MobclickAgent.onEvent(this, "_into_recharge");

        // Type 3 maps to Google, 2 to PayPal and 4 to credit card, and any other value is skipped.
        // For example, the list [2, 3] shows both buttons, opens PayPal and leaves payTypeSize at
        // 2.
        int size = GlobalConfig.GetInstance().getRechargeTypeList().getRechargeTypeCount();
        int payTypeSize = 0;

        // the first available pay type is shown initially
        for (int i = 0; i < size; i++) {

            int rechargeType = GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i);
            if (rechargeType == 3){
                payTypeSize ++;
                layout.googleBt.setVisibility(View.VISIBLE);
                if (1 == payTypeSize) {
                    showGoogleInAppFragment();
                }
            }else if (rechargeType == 2){
                payTypeSize ++;
                layout.paypalBt.setVisibility(View.VISIBLE);
                if (1 == payTypeSize) {
                    showPaypalFragment();
                }
            }else if (rechargeType == 4){
                payTypeSize ++;
                layout.creditCardPayBt.setVisibility(View.VISIBLE);
                if (1 == payTypeSize) {
                    showCreditCardFragment();
                }
            }
        }

        // The button row appears only when at least two types match. With exactly one match,
        // rechargeTv stays visible, and with none, no page is opened at all.
        if (payTypeSize > 1) {
            layout.rechargeTv.setVisibility(View.GONE);
            layout.payLayout.setVisibility(View.VISIBLE);
        }
    }

    private void refreshUI(){
        layout.coinsTv.setText(""+AccountConst.USERCOINS);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while a loading indicator runs, so the screen cannot be left in the
        // middle of a request.
        if (!LoadingUtil.isRunning()) {
            super.onBackPressed();
        }
    }

    @Override
    public void close() {
        if (!LoadingUtil.isRunning()) {
            finish();
        }
    }

    @Override
    public String getCurrentCoins() {
        // Returns whatever text the label currently holds, not a value read from AccountConst.
        return layout.coinsTv.getText().toString();
    }

    @Override
    public void setCurrentCoins(String s) {
        layout.coinsTv.setText(s);
    }

    @Override
    public void showGoogleInAppFragment() {
        rechargeVM.showGoogleInAppFragment();

        // Disabling the current page's button stops a repeat tap from running the same transaction
        // again.
        layout.googleBt.setEnabled(false);
        layout.paypalBt.setEnabled(true);
        layout.creditCardPayBt.setEnabled(true);
    }

    @Override
    public void showPaypalFragment() {
        rechargeVM.showPaypalFragment();

        layout.paypalBt.setEnabled(false);
        layout.googleBt.setEnabled(true);
        layout.creditCardPayBt.setEnabled(true);
    }

    @Override
    public void showCreditCardFragment() {
        rechargeVM.showCreditCardFragment();

        layout.creditCardPayBt.setEnabled(false);
        layout.paypalBt.setEnabled(true);
        layout.googleBt.setEnabled(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super passes results of requests made by fragments, such as PaypalFragment's 167, back
        // to them. GoogleInAppPayUtil then sees every result as well.
        GoogleInAppPayUtil.getInstance(this).handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public AppCompatActivity getA() {
        return this;
    }
}
