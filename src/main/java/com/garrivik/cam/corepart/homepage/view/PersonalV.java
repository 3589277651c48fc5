/*
 * Declares the actions of a user's personal center screen; an implementing view handles each one
 * and also receives raw clicks.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.view.View;

/**
 * 个人中心view
 */

public interface PersonalV extends View.OnClickListener{

    void setting();

    void lookConsumeHistory();

    void modifyAvatar();

    void edit();

    void recharge();

    void blackList();

    void toBeLiveHost();

    void shareToGetMoney();

    void showFollowing();

    void showFollower();

    void upgradeSVIP();
}
