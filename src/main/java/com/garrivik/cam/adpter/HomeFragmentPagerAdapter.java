/*
 * Serves a fixed list of prebuilt fragments as pages, returning them by index. Its overrides of
 * setPrimaryItem, getItemPosition and destroyItem only defer to FragmentPagerAdapter.
 */
package com.garrivik.cam.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> homeFragments;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> homeFragments) {
        super(fm);
        this.homeFragments = homeFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance on every call; FragmentPagerAdapter calls this only when the
        // FragmentManager holds no fragment for the position.
        return homeFragments.get(position);
    }

    @Override
    public int getCount() {
        return homeFragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {

        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The base class detaches the fragment rather than removing it, so the instance stays
        // managed.
        super.destroyItem(container, position, object);
    }
}
