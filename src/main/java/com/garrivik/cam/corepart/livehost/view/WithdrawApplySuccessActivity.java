/*
 * Confirms a submitted withdrawal by showing the applied amount in dollars and the PayPal id, and
 * finishes when either close or OK is pressed. initial builds both texts once from the static
 * AccountConst values.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.databinding.ViewDataBinding;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.databinding.WithdrawApplySuccessActivityBinding;
import com.garrivik.cam.utils.LogUtil;

public class WithdrawApplySuccessActivity extends BaseActivity implements WithdrawApplySuccessV {

    private WithdrawApplySuccessActivityBinding layout;

    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_apply_success_activity;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.layout = (WithdrawApplySuccessActivityBinding) binding;
    }

    @Override
    protected void initial() {
        // Uses the same coins-divided-by-ten formatting as the withdraw screen, but reads
        // APPLYUSERCOINS. For example, 450 coins displays as "$ 45.00".
        float dollar = (float) 0.0;
        dollar = AccountConst.APPLYUSERCOINS;
        dollar = dollar/10;
        String total = String.valueOf(dollar);

        if (total.contains(".")){

            String[] tempS = total.split("\\.");
            LogUtil.log(true,tempS.length+"+++++++++++qiuqiuqiuq");
            String part1 = tempS[0];
            String part2 = tempS[1];
            if (part2.length() == 1){
                part2 = part2 +"0";

            }
            total = part1 + "."+part2;
        }else {

            total = total +".00";
        }
        total = "$ "+total;
        layout.withdrawCashTv.setText(total);
        // The localized label is prefixed directly to the stored PayPal id.
        String temp = getString(R.string.PaypalID);

        layout.paypalIdTv.setText(temp+AccountConst.PAYPALID);
    }

    @Override
    protected void otherOperate() {
        this.layout.setWithdrawApplySuccessV(this);
    }

    @Override
    public void close() {

        finish();
    }

    /**
     * Only the default back behaviour runs, which finishes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void ok() {

        finish();
    }
}
