/*
 * View contract for the host detail screen: photo page-change callbacks plus back.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.support.v4.view.ViewPager;

public interface FeaturedGirlDetailsV extends ViewPager.OnPageChangeListener{
    void back();
}
