/*
 * Callbacks a home page view exposes: showing and fetching unread talk counts, results of
 * switching a host online or offline, switching among five fragments, reading the account as
 * bytes, and setting bottom and background colours.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.view.View;

public interface HomePageV {

    void showUnReadTalkCount();

    void getAllUnReadTalkCount();

    void changeHostOnlineSuccess();

    void changeHostOfflineSuccess();

    void changeHostOnlineFailed();

    void changeHostOfflineFailed();

    byte[] getAccount();

    void showFirstFragment();

    void showSecondFragment();

    void showThirdFragment();

    void showFourthFragment();

    void showFifthFragment();

    void setHostOnlineState(View v);

    void changeBottomColor(int d);

    void setRGBackGroundColor(String color);
}
