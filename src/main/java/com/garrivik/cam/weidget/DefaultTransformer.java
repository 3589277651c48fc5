package com.garrivik.cam.weidget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the pager's horizontal slide into a vertical one: each page is moved back by its
 * horizontal offset and down by the same share of its height.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setTranslationY(position * page.getHeight());
    }
}
