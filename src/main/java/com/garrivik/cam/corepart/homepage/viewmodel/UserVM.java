/*
 * Declares the three calls that switch which child list a user screen shows.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

public interface UserVM {
    void showPopularFragment();

    void showNewFragment();

    void showActiveFragment();
}
