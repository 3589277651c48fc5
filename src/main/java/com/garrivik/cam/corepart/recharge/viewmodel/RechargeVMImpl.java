/*
 * Shows one payment page at a time inside recharge_replace_layout of the activity given at
 * construction. Each page fragment is created and added the first time it is requested, then kept.
 * Later switches only show it and hide the others, so a page keeps its state across switches.
 */
package com.garrivik.cam.corepart.recharge.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.recharge.view.CreditCardFragment;
import com.garrivik.cam.corepart.recharge.view.GoogleInAppPayFragment;
import com.garrivik.cam.corepart.recharge.view.PaypalFragment;
import com.garrivik.cam.corepart.recharge.view.RechargeV;

public class RechargeVMImpl implements RechargeVM {
    /**
     * Read once in the constructor, so this object stays bound to that activity's fragments.
     */
    private FragmentManager fragmentManager;
    private GoogleInAppPayFragment googleInAppPayFragment;
    private PaypalFragment paypalFragment;
    private CreditCardFragment creditCardFragment;

    public RechargeVMImpl(RechargeV rechargeV) {
        this.fragmentManager = rechargeV.getA().getSupportFragmentManager();
    }

    @Override
    public void showGoogleInAppFragment() {
        // The add, show and hide steps share one transaction, so the switch is applied in a single
        // commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A null field means this page was never added. After this it stays non-null for the life
        // of this object.
        if (googleInAppPayFragment == null){
            googleInAppPayFragment = new GoogleInAppPayFragment();
            transaction.add(R.id.recharge_replace_layout,googleInAppPayFragment);
        }
        transaction.show(googleInAppPayFragment);

        // A page that was never opened has no fragment, so there is nothing to hide.
        if (paypalFragment != null){
            transaction.hide(paypalFragment);
        }

        if (creditCardFragment != null){
            transaction.hide(creditCardFragment);
        }

        // commitAllowingStateLoss lets the switch run even after the activity has saved its state,
        // but the change can then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showPaypalFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (paypalFragment == null){
            paypalFragment = new PaypalFragment();
            transaction.add(R.id.recharge_replace_layout,paypalFragment);
        }
        transaction.show(paypalFragment);

        if (googleInAppPayFragment != null){
            transaction.hide(googleInAppPayFragment);
        }

        if (creditCardFragment != null){
            transaction.hide(creditCardFragment);
        }

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showCreditCardFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (creditCardFragment == null){
            creditCardFragment = new CreditCardFragment();
            transaction.add(R.id.recharge_replace_layout,creditCardFragment);
        }
        transaction.show(creditCardFragment);

        if (googleInAppPayFragment != null){
            transaction.hide(googleInAppPayFragment);
        }

        if (paypalFragment != null){
            transaction.hide(paypalFragment);
        }

        transaction.commitAllowingStateLoss();
    }
}
