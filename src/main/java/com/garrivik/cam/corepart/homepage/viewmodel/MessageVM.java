/*
 * Declares switching between the calls and messages sub-tabs, plus a refresh hook.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

public interface MessageVM {

    void showCallsFragment();

    void showMessagesFragment();

    void refreshData();

}
