/*
 * Callbacks a hosting activity exposes to the follow screens: its context and activity, switching
 * between the two lists, opening user details, and going back.
 */
package com.garrivik.cam.corepart.follow.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public interface FollowV {
    Context getC();
    AppCompatActivity getA();
    void showFollowerFragment();
    void showFollowingFragment();
    void goToUserDetailsActivity();
    void back();
}
