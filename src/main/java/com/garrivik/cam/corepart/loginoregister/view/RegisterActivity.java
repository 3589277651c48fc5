/*
 * Hosts the multi-step registration flow. View actions bound through the layout are forwarded to
 * RegisterVMImpl, which switches step fragments and records the current step in isShowWhichStep.
 * Fragments collect form values into the shared params map through addRegisterParamsData, and
 * getParams_2 returns that map. Back navigation walks the steps backward, and a FINISHACTION
 * broadcast finishes the screen. A Facebook CallbackManager set by a child fragment receives
 * onActivityResult.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;

import com.facebook.CallbackManager;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterVMImpl;
import com.garrivik.cam.databinding.RegisterActivityLayoutBinding;
import com.garrivik.cam.utils.SoftInputUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity implements RegisterV{

    /**
     * Broadcast action that closes this activity; onMyReceive checks it again.
     */
    public static final String FINISHACTION = "FinishRegisterActivity";
    private BroadcastReceiver receiver;
    private RegisterActivityLayoutBinding layoutBinding;
    /**
     * Registration values collected across steps, keyed by field name such as email and password.
     * A repeated key overwrites the earlier value, and onDestroy clears the map.
     */
    private HashMap<String,Object> params;
    private RegisterVMImpl registerVM;
    /**
     * RegisterFirstStepFragment assigns this. It stays null until then, which is why
     * onActivityResult checks it.
     */
    public CallbackManager callbackManager;

    @Override
    protected int setLayoutID() {
        return R.layout.register_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        this.layoutBinding = (RegisterActivityLayoutBinding) viewDataBinding;
    }

    /**
     * params and registerVM must exist before any bound view action runs, because every step
     * method delegates to registerVM.
     */
    @Override
    protected void initial() {
        params = new HashMap<>();
        layoutBinding.setRegisterV(this);
        registerVM = new RegisterVMImpl(this);
    }

    @Override
    protected void otherOperate() {
        registerReceiver();
        MobclickAgent.onEvent(this, "_into_register");
    }

    @Override
    public void done() {

    }

    @Override
    public void showFirstStepFragment() {
        registerVM.showFirstStepFragment();

        // The keyboard is hidden on entering the first and third steps, but not the second or sex
        // steps.
        SoftInputUtil.hideSoftInput(this,layoutBinding.getRoot());
    }

    @Override
    public void showSecondStepFragment() {
        registerVM.showSecondStepFragment();
    }

    @Override
    public void showThirdStepFragment() {
        registerVM.showThirdStepFragment();

        SoftInputUtil.hideSoftInput(this,layoutBinding.getRoot());
    }

    @Override
    public void showSexFragment() {
        registerVM.showSexStepFragment();
    }

    @Override
    public void back() {
        // Maps the current step to the previous screen. Step 1 leaves the activity, step 2 returns
        // to the first step and step 3 returns to the sex step. Any other value does nothing, so
        // back is ignored there.
        if (registerVM.isShowWhichStep == 1) {
            finish();
        }else if (registerVM.isShowWhichStep == 2) {
            registerVM.showFirstStepFragment();
        }else if (registerVM.isShowWhichStep == 3){
            registerVM.showSexStepFragment();
        }

    }

    @Override
    public void addRegisterParamsData(String key, Object o) {
        params.put(key,o);
    }

    @Override
    public void clearParamsData() {
        params.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login results arrive at the activity, so they are forwarded only once a
        // fragment has set callbackManager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void registerReceiver() {
        receiver = new FinishActivityRecevier();
        IntentFilter intentFilter = new IntentFilter(FINISHACTION);
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onMyReceive(Context context, Intent intent) {
        // The base handler runs first; this screen then finishes only on its own action.
        super.onMyReceive(context,intent);
        if (FINISHACTION.equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        clearParamsData();
    }

    public HashMap<String, Object> getParams_2() {
        return params;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the step-wise back(), so the back key finishes
        // the activity only on step 1.
        back();
    }

    private class FinishActivityRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onMyReceive(context, intent);
        }

    }
}
