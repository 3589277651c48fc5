/*
 * Switches the follow screen between a follower fragment and a following fragment. Each fragment
 * is created on its first show. A single fragment transaction shows one and hides the other, if
 * the other exists yet. The constructor takes the support fragment manager from the view and shows
 * the follower fragment at once.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garrivik.cam.corepart.follow.view.FollowV;
import com.garrivik.cam.corepart.follow.view.FollowerFragment;
import com.garrivik.cam.corepart.follow.view.FollowingFragment;

public class FollowVMImpl implements FollowVM {

    private FragmentManager fragmentManager;
    private FollowerFragment followerFragment;
    private FollowingFragment followingFragment;

    public FollowVMImpl(FollowV followV) {
        fragmentManager = followV.getA().getSupportFragmentManager();
        showFollowerFragment();
    }

    @Override
    public void showFollowerFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (followerFragment == null) {
            followerFragment = new FollowerFragment();
        }
        transaction.show(followerFragment);
        if (followingFragment != null) {
            transaction.hide(followingFragment);
        }
        // commitAllowingStateLoss lets the switch commit even after the activity has saved its
        // state; the switch is then lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showFollowingFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (followingFragment == null) {
            followingFragment = new FollowingFragment();
        }
        transaction.show(followingFragment);
        if (followerFragment != null) {
            transaction.hide(followerFragment);
        }
        transaction.commitAllowingStateLoss();
    }

}
