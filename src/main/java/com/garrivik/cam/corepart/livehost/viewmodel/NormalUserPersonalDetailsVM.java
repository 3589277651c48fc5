/*
 * Actions and result callbacks for another user's profile: follow, unfollow, defriend and report
 * each have matching success and failure notices.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

public interface NormalUserPersonalDetailsVM {


    void followSuccess();

    void unFollowSuccess();

    void followFailed();

    void unFollowFailed();

    void follow();

    void unFollow();
    void defriend();
    void report();
    void reportSuccess();
    void reportFailed();

    void defriendSuccess();
    void defriendFailed();

}
