/*
 * Answers withdraw by reporting withdrawSuccess to the view model at once, without sending
 * anything.
 */
package com.garrivik.cam.corepart.livehost.model;

import com.garrivik.cam.corepart.livehost.viewmodel.PaypalVM;

public class PaypalMImpl implements PaypalM
{
    private PaypalVM paypalVM;
    public PaypalMImpl(PaypalVM paypalVM)
    {
        this.paypalVM=paypalVM;
    }
    @Override
    public void withdraw()
    {
        paypalVM.withdrawSuccess();
    }
}
