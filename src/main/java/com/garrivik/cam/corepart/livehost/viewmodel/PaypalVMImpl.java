/*
 * Connects the withdraw screen to its model: a withdraw request goes from the view to PaypalMImpl,
 * and the model's withdrawSuccess or withdrawFailed callback is handed straight to the view.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.model.PaypalM;
import com.garrivik.cam.corepart.livehost.model.PaypalMImpl;
import com.garrivik.cam.corepart.livehost.view.PaypalV;

public class PaypalVMImpl implements PaypalVM {
    private PaypalV paypalV;
    private PaypalM paypalM;

    public PaypalVMImpl(PaypalV paypalV) {
        this.paypalV = paypalV;
        // The model is given this object so that it can report the result back through
        // withdrawSuccess or withdrawFailed.
        this.paypalM = new PaypalMImpl(this);
    }

    @Override
    public void withdraw() {
        paypalM.withdraw();
    }

    @Override
    public void withdrawSuccess() {
        paypalV.withdrawSuccess();
    }

    @Override
    public void withdrawFailed() {
        paypalV.withdrawFailed();
    }
}
