/*
 * Screen that confirms a withdrawal of the user's coin balance. On each resume it shows the
 * balance in dollars with two decimals, along with the PayPal ID, both read from AccountConst. The
 * view model is created in initial, started in otherOperate and stopped in onDestroy. It calls
 * back applySuccess or applyFailed after apply is requested. On success the shared AccountConst
 * balance is moved into the applied amount and this screen hands over to the success screen.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.livehost.viewmodel.ConfirmWithdrawVMImpl;
import com.garrivik.cam.databinding.ConfirmwithdrawActivityLayoutBinding;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

public class ConfirmWithdrawActivity extends BaseActivity implements ConfirmWithdrawV {

    private ConfirmWithdrawVMImpl confirmWithdrawVM;
    private ConfirmwithdrawActivityLayoutBinding layout;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (ConfirmwithdrawActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // The view model receives this activity as its ConfirmWithdrawV, so its results arrive
        // through applySuccess and applyFailed.
        confirmWithdrawVM = new ConfirmWithdrawVMImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // coins are shown as dollars with two decimal places
        float withdrawCash = AccountConst.USERCOINS / (float) 10;
        // Pads the decimal part to two digits. For example, 125 coins gives 12.5, which splits
        // into "12" and "5" and becomes "12.50". 120 coins gives "12.0", which becomes "12.00".
        String txt = withdrawCash + "";
        if (txt.contains(".")) {
            String[] pointArr = txt.split("\\.");
            LogUtil.log(true, pointArr.length + "+++++++++++qiuqiuqiuq");
            // Only the first fractional digit is padded here, and longer fractions are kept as
            // they are.
            String lastData = pointArr[1];
            if (lastData.length() == 1) {
                lastData += "0";
            }
            txt = pointArr[0] + "." + lastData;
        } else {
            txt += ".00";
        }
        layout.withdrawCashTv.setText("$ " + txt);


        String paypalID = getString(R.string.PaypalID);
        layout.paypalIdTv.setText(paypalID + AccountConst.PAYPALID);

    }

    @Override
    protected void otherOperate() {
        layout.setConfirmWithDrawV(this);
        // The null check keeps start from being called when initial did not create the view model.
        if (confirmWithdrawVM != null) {
            confirmWithdrawVM.start();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void apply() {
        EventStatistics.onEvent(this,"_click_withdraw");
        confirmWithdrawVM.apply();

    }

    @Override
    public void applySuccess() {
        EventStatistics.onEvent(this,"withdraw_success");
        // The balance is copied into APPLYUSERCOINS before it is zeroed. With the two lines the
        // other way round, the applied amount would always be recorded as 0.
        AccountConst.APPLYUSERCOINS = AccountConst.USERCOINS;
        AccountConst.USERCOINS = 0;
        // Marks in shared state that a withdrawal was applied today, for other screens to read.
        AccountConst.WhitdrwadayIsToday = true;
        ToastUtil.makeText(getString(R.string.success), Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, WithdrawApplySuccessActivity.class));
        // Closing here keeps this confirm screen out of the back stack behind the success screen.
        finish();
    }

    @Override
    public void applyFailed() {
        ToastUtil.makeText(getString(R.string.failed), Toast.LENGTH_LONG).show();
    }


    @Override
    protected int setLayoutID() {
        return R.layout.confirmwithdraw_activity_layout;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model started in otherOperate, so it does not outlive the activity.
        if (confirmWithdrawVM != null) {
            confirmWithdrawVM.stop();
        }
    }

}
