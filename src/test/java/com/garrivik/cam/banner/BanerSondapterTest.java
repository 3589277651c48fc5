/*
 * Sets a BannerViewPager with a BanerSondapter over a banner list that starts empty, and ties a
 * CirclePageIndicator to the pager. With no banners, a page gets no click listener. Three banners
 * are then added to the same list, and page 30004 must map to banner 1 both for the tap's
 * "postion" extra and for the filled dot.
 */
package com.garrivik.cam.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The endless banner row: page n is banner n % count, for the tap and for the dots. */
@RunWith(RobolectricTestRunner.class)
public class BanerSondapterTest {
    @Test
    public void pagesWrapRoundTheBanners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Account.BannerInfo> banners = new ArrayList<>();
        BannerViewPager pager = new BannerViewPager(activity, null);
        pager.setAdapter(new BanerSondapter(banners, activity));
        CirclePageIndicator dots = new CirclePageIndicator(activity, null);
        dots.setViewPager(pager);
        dots.setFillColor(Color.WHITE);
        assertFalse(((View) pager.getAdapter().instantiateItem(pager, 7)).hasOnClickListeners());

        // The banners are added to the list already handed to the adapter; the indicator is told
        // of the change on the next line.
        for (int i = 0; i < 3; i++) banners.add(Account.BannerInfo.newBuilder().setRedirectAddr("http://banner/" + i).build());
        dots.notifyDataSetChanged();
        // 30004 % 3 = 1, since 30003 = 3 × 10001, so this page is banner 1.
        pager.setCurrentItem(30004);
        ((View) pager.getAdapter().instantiateItem(pager, 30004)).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("postion", -1));

        List<Integer> colours = new ArrayList<>();
        // The Canvas records the paint colour of each circle drawn, so the checks can count the
        // dots and find the filled one.
        dots.draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                colours.add(paint.getColor());
            }
        });
        assertEquals(3, colours.size());
        // Of the three recorded colours, index 1 must be the fill colour, matching banner 1.
        assertEquals(Color.WHITE, (int) colours.get(1));
    }
}
