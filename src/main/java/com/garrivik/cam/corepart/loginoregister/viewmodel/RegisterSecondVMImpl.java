/*
 * Keeps a reference to the second registration step's view and defines no other behaviour.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

import com.garrivik.cam.corepart.loginoregister.view.RegisterSecondV;

public class RegisterSecondVMImpl  implements RegisterSecondVM {
    private RegisterSecondV registerSecondV;
    public RegisterSecondVMImpl(RegisterSecondV registerSecondV) {
        this.registerSecondV=registerSecondV;
    }
}
