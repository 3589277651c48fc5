/*
 * Passes the first step's email check to the shared NetManager singleton. No result comes back
 * through this class, since checkEmail returns nothing.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

import com.garrivik.cam.corepart.loginoregister.view.RegisterFirstStepV;
import com.garrivik.cam.network.NetManager;

public class RegisterFirstVMImpl implements RegisterFirstVM {
    private RegisterFirstStepV registerFirstStepV;

    public RegisterFirstVMImpl(RegisterFirstStepV registerFirstStepV) {
        this.registerFirstStepV = registerFirstStepV;
    }

    @Override
    public void checkEmail(String email) {
        // Sets the view's context on the singleton before each check, since that context is shared
        // and another screen may have replaced it.
        NetManager.getInstance().setC(registerFirstStepV.getC());
        NetManager.getInstance().checkEmail(email);
    }
}
