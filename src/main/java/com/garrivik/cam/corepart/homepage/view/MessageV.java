/*
 * Actions of the message page, handed to its layout binding.
 */
package com.garrivik.cam.corepart.homepage.view;

/**
 * 消息页面view
 */

public interface MessageV {
    void showCallsFragment();
    void showMessagesFragment();
    void refreshData();
    void toSerch();
}
