/*
 * Pages through a fixed list of ready-made views, one per page. The view itself serves as the page
 * key, which is why isViewFromObject compares by identity.
 */
package com.garrivik.cam.adpter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager of views inflated beforehand, one page each.
 */
public class MyViewPagerAdapter extends PagerAdapter {
    private List<View> list;

    public MyViewPagerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);
        // The stored view is added as it is, so it must have no parent at this point. destroyItem
        // removing it again is what lets the same view be added back when its page returns.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
