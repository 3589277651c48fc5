/*
 * Carries out profile actions for one Account.User and reports the outcomes to its view model.
 * Only defriend sends a request. follow and unFollow report success at once, and report reports
 * failure, all without any network call.
 */
package com.garrivik.cam.corepart.livehost.model;

import Protoco.Account;

import com.garrivik.cam.corepart.livehost.viewmodel.NormalUserPersonalDetailsVM;
import com.garrivik.cam.network.NetManager;

public class NormalUserPersonalDetailsMImpl implements NormalUserPersonalDetailsM
{
    private NormalUserPersonalDetailsVM normalUserPersonalDetailsVM;
    private Account.User user;
    public NormalUserPersonalDetailsMImpl(NormalUserPersonalDetailsVM normalUserPersonalDetailsVM,Account.User user)
    {
        this.normalUserPersonalDetailsVM=normalUserPersonalDetailsVM;
        this.user=user;
    }
    @Override
    public void follow()
    {
        normalUserPersonalDetailsVM.followSuccess();
    }

    @Override
    public void unFollow()
    {
        normalUserPersonalDetailsVM.unFollowSuccess();
    }

    @Override
    public void defriend()
    {
        // Needs a non-null user, and no view-model callback is made from here.
        NetManager.getInstance().blackList(user.getAccountId());
    }

    @Override
    public void report()
    {
        normalUserPersonalDetailsVM.reportFailed();
    }
}
