/*
 * Answers apply by calling applySuccess on the view model straight away, with no request and no
 * check.
 */
package com.garrivik.cam.corepart.livehost.model;

import com.garrivik.cam.corepart.livehost.viewmodel.ConfirmWithdrawVM;

public class ConfirmWithdrawMImpl implements ConfirmWithdrawM
{
    private ConfirmWithdrawVM confirmWithdrawVM;
    public ConfirmWithdrawMImpl(ConfirmWithdrawVM confirmWithdrawVM)
    {
        this.confirmWithdrawVM=confirmWithdrawVM;
    }
    @Override
    public void apply()
    {
        confirmWithdrawVM.applySuccess();
    }
}
