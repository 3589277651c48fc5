/*
 * Declares the actions of the host's personal center screen; an implementing view handles each one
 * and also receives raw view clicks.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.view.View;

/**
 * 主播个人中心view
 */

public interface HostPersonalV extends View.OnClickListener{

    void setting();

    void lookConsumeHistory();

    void modifyAvatar();

    void edit();

    void withDraw();

    void blackList();

    void shareToGetMoney();

    void upLoadVideo();

    void showFollowers();

    void showFollowings();

    void bigFans();
}
