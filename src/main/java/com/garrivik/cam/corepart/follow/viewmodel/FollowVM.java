/*
 * Contract for switching the follow screen between its follower and following fragments.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

public interface FollowVM {
    void showFollowerFragment();

    void showFollowingFragment();
}
