/*
 * Holds the fragment manager of the discover view's activity and four fields for sub-tab
 * fragments. Each show method begins a transaction and commits it with no add, show or hide
 * operations, so no fragment is created and the four fields stay null. The constructor runs
 * showNewFragment once after fetching the manager.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;

import com.garrivik.cam.corepart.homepage.view.HostDiscoverV;
import com.garrivik.cam.corepart.livehost.view.ActiveFragment;
import com.garrivik.cam.corepart.livehost.view.NewFragment;
import com.garrivik.cam.corepart.livehost.view.OnlineFragment;
import com.garrivik.cam.corepart.livehost.view.RecentlyFragment;

public class HostDiscoverVMImpl implements HostDiscoverVM {

    private HostDiscoverV hostDiscoverV;
    private NewFragment newFragment;
    private OnlineFragment onlineFragment;
    private ActiveFragment activeFragment;
    private RecentlyFragment recentlyFragment;
    private FragmentManager fragmentManager;

    public HostDiscoverVMImpl(HostDiscoverV hostDiscoverV) {
        this.hostDiscoverV = hostDiscoverV;
        // Uses the activity-level manager of the activity returned by getA, not a child manager of
        // the fragment.
        fragmentManager = this.hostDiscoverV.getA().getSupportFragmentManager();
        showNewFragment();
    }

    @Override
    public void showNewFragment() {
        // Commits a transaction that contains no operations.
        fragmentManager.beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public void showOnLineFragment() {
        fragmentManager.beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public void showActiveFragment() {
        fragmentManager.beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public void showRecentlyFragment() {
        fragmentManager.beginTransaction().commitAllowingStateLoss();
    }

}
