/*
 * Defines the contract between the home page screen and its view model: switching bottom tabs,
 * coloring the radio group, refresh hooks, and host online and offline requests with their success
 * and failure callbacks.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

public interface HomePageVM {

    void setRGBackGroundColor(String color);

    void showHostDiscoverFragment();

    void showVideoShowFragment();

    void showHostRankingFragment();

    void showHostMessageFragment();

    void showHostPersonalFragment();

    void refreshData();

    void refreshUnReadCountData();

    void changeCoinsNumber();

    void changeHostOnlineState();

    void changeHostOfflineState();

    void changeHostOnlineFailed();

    void changeHostOfflineFailed();

    void changeHostOnlineSuccess();

    void changeHostOfflineSuccess();
}
