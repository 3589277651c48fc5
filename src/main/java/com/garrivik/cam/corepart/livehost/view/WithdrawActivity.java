/*
 * Shows the user's coin balance and its dollar value, and disables the withdraw button when the
 * balance is too low or a withdrawal is already marked for today. The layout id and binding are
 * handed to the base class through setLayoutID and getViewDataBinding. otherOperate registers this
 * activity on the binding as the handler for the back, withdraw and record actions. onResume
 * recomputes everything from the static AccountConst values each time the screen comes to the
 * front, so balance changes made on other screens show up on return.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.databinding.WithdrawActivtityLayoutBinding;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.TimeUtil;

public class WithdrawActivity extends BaseActivity implements WithdrawV {

    private WithdrawActivtityLayoutBinding layout;


    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_activtity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.layout = (WithdrawActivtityLayoutBinding) binding;
    }

    @Override
    protected void initial() {


    }


    @Override
    protected void onResume() {
        super.onResume();
        layout.coinsTv.setText(AccountConst.USERCOINS+"");
        // The dollar value is coins divided by ten in float arithmetic, for example 305 coins
        // gives 30.5.
        float tt = (float) 0.0;
        tt = AccountConst.USERCOINS;
        tt = tt/10;
        String total = String.valueOf(tt);
        if (total.contains(".")){

            String[] tempS = total.split("\\.");
            LogUtil.log(true,tempS.length+"+++++++++++qiuqiuqiuq");
            String part1 = tempS[0];
            String part2 = tempS[1];
            // A single fractional digit is padded to two, so "30.5" becomes "30.50" and "30.0"
            // becomes "30.00".
            if (part2.length() == 1){
                part2 = part2 +"0";

            }
            total = part1 + "."+part2;
        }else {

            total = total +".00";
        }
        total = "$ "+total;
        layout.crashTv.setText(total);
        // Fewer than 300 coins (30.00 dollars) disables the button and swaps in the greyed
        // background.
        if (AccountConst.USERCOINS<300){

            layout.toWithdraw.setClickable(false);
            layout.toWithdraw.setEnabled(false);

            layout.toWithdraw.setBackground(ContextCompat.getDrawable(this,R.drawable.withdraw_ok_tv_cannot_shape));
        }

        // When the flag is set, the button is disabled outright. Otherwise the stored
        // last-withdrawal day is parsed and the button is disabled if that day is today, so a
        // withdrawal made today blocks another one.
        if (!AccountConst.WhitdrwadayIsToday){

            if (TimeUtil.isToday(TimeUtil.getDate(AccountConst.lastWithdrwaday))){

                layout.toWithdraw.setClickable(false);
                layout.toWithdraw.setEnabled(false);

                layout.toWithdraw.setBackground(ContextCompat.getDrawable(this,R.drawable.withdraw_ok_tv_cannot_shape));
            }

        }else {

            layout.toWithdraw.setClickable(false);
            layout.toWithdraw.setEnabled(false);

            layout.toWithdraw.setBackground(ContextCompat.getDrawable(this,R.drawable.withdraw_ok_tv_cannot_shape));

        }


    }

    @Override
    protected void otherOperate() {
        // Registers this activity as the binding's handler, so layout clicks reach back, withdraw
        // and record.
        this.layout.setWithdrawV(this);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void withdraw() {

        Intent intent = new Intent(this,PayPalActivity.class);
        startActivity(intent);
    }

    @Override
    public void record() {

        Intent intent = new Intent(this,WithdrawRecordActivity.class);
        startActivity(intent);

    }
}
