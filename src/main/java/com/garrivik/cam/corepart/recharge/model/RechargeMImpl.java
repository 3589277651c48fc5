/*
 * Holds the RechargeVM given at construction and adds no methods beyond the empty RechargeM.
 */
package com.garrivik.cam.corepart.recharge.model;

import com.garrivik.cam.corepart.recharge.viewmodel.RechargeVM;

public class RechargeMImpl implements RechargeM{

    private RechargeVM rechargeVM;

    public RechargeMImpl(RechargeVM rechargeVM) {
        this.rechargeVM = rechargeVM;
    }

}
