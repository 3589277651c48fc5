/*
 * Passes follow, unfollow, defriend and report requests to NormalUserPersonalDetailsMImpl and
 * relays each success or failure callback unchanged to the view. The user given to the constructor
 * goes only to the model. Unlike the list view models, nothing is loaded at construction.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import Protoco.Account;

import com.garrivik.cam.corepart.livehost.model.NormalUserPersonalDetailsM;
import com.garrivik.cam.corepart.livehost.model.NormalUserPersonalDetailsMImpl;
import com.garrivik.cam.corepart.livehost.view.NormalUserPersonalDetailsV;

public class NormalUserPersonalDetailsVMImpl implements NormalUserPersonalDetailsVM{

    private NormalUserPersonalDetailsV normalUserPersonalDetailsV;
    private NormalUserPersonalDetailsM normalUserPersonalDetailsM;

    private Account.User user;
    public NormalUserPersonalDetailsVMImpl(NormalUserPersonalDetailsV normalUserPersonalDetailsV,Account.User user) {
        this.normalUserPersonalDetailsV = normalUserPersonalDetailsV;
        // The model receives this object, so its result callbacks return through the methods
        // below.
        this.normalUserPersonalDetailsM = new NormalUserPersonalDetailsMImpl(this,user);

    }

    @Override
    public void followSuccess() {

        normalUserPersonalDetailsV.followSuccess();

    }

    @Override
    public void unFollowSuccess() {

        normalUserPersonalDetailsV.unFollowSuccess();
    }

    @Override
    public void followFailed() {

        normalUserPersonalDetailsV.followFailed();

    }

    @Override
    public void unFollowFailed() {

        normalUserPersonalDetailsV.unFollowFailed();

    }

    @Override
    public void follow() {

        // Each action method only delegates to the model; the outcome arrives later through the
        // matching success or failure method.
        normalUserPersonalDetailsM.follow();
    }

    @Override
    public void unFollow() {

        normalUserPersonalDetailsM.unFollow();
    }

    @Override
    public void defriend() {

        normalUserPersonalDetailsM.defriend();
    }

    @Override
    public void report() {

        normalUserPersonalDetailsM.report();

    }

    @Override
    public void reportSuccess() {
        // Report and defriend results are forwarded with no extra handling here.
        normalUserPersonalDetailsV.reportSuccess();

    }

    @Override
    public void reportFailed() {
        normalUserPersonalDetailsV.reportFailed();

    }
    @Override
    public void defriendSuccess() {

        normalUserPersonalDetailsV.defriendSuccess();
    }

    @Override
    public void defriendFailed() {
        normalUserPersonalDetailsV.defriendFailed();

    }
}
