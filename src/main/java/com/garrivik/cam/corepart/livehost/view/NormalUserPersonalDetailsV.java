/*
 * Contract between the profile screen and its view model: actions bound from the layout, result
 * callbacks, plus the pager-change and click listener methods the activity supplies.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public interface NormalUserPersonalDetailsV  extends ViewPager.OnPageChangeListener, View.OnClickListener{
    void back();
    void more();
    void chat();
    void followOrUnFollow();
    void reportSuccess();
    void reportFailed();
    void defriendSuccess();
    void defriendFailed();
    void followSuccess();
    void followFailed();
    void unFollowSuccess();
    void unFollowFailed();
}
