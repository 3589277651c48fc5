/*
 * Declares the four sub-tab switches of the host discover screen.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

public interface HostDiscoverVM {

    void showNewFragment();

    void showOnLineFragment();

    void showActiveFragment();

    void showRecentlyFragment();

}
