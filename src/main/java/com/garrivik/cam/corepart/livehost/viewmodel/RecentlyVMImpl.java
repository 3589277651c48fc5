/*
 * Loads the recently list for a host-discover screen. RecentlyMImpl fetches pages and calls back
 * here. Each successful result is written into the adapter before the view is told to end its
 * refresh or load-more state. A failure skips the adapter and only reaches the view.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.garrivik.cam.corepart.livehost.model.RecentlyMImpl;
import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.garrivik.cam.corepart.livehost.view.RecentlyV;

import java.util.List;

/**
 * Description: RecentlyVM的实现类。
 */

public class RecentlyVMImpl implements RecentlyVM {

    /**
     * 数据适配器。
     */
    private HostDiscoverItemFragmentRecyclerviewAdapter mAdapter;
    /**
     * View层的接口。
     */
    private RecentlyV activeV;
    /**
     * model层的接口。
     */
    private RecentlyMImpl activeM;

    /**
     * 构造函数。
     *
     * @param mAdapter acquire adapter.
     * @param activeV  the view interface.
     */
    public RecentlyVMImpl(HostDiscoverItemFragmentRecyclerviewAdapter mAdapter, RecentlyV activeV) {
        this.mAdapter = mAdapter;
        this.activeV = activeV;
        // The model must exist before getData runs on the next line, because getData calls it
        // directly, so constructing this object starts the first load at once.
        activeM = new RecentlyMImpl(this);
        getData();
    }

    @Override
    public void getData() {
        activeM.loadFirstData();
    }

    @Override
    public void refreshData() {
        activeM.refreshData();
    }

    @Override
    public void loadMoreData() {
        activeM.loadMoreData();
    }

    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> data) {
        // The adapter receives the page before the view is told that the load finished.
        mAdapter.loadMoreData(data);
        activeV.loadMoreDataSuccess();
    }

    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> data) {
        mAdapter.refreshData(data);
        activeV.refreshDataSuccess();
    }

    @Override
    public void getDataFailed() {
        activeV.getDataFailed();
    }

    /**
     * These lifecycle hooks pass to the model and return quietly when no model is set.
     */
    public void onstart() {
        if (activeM == null) {
            return;
        }
        activeM.onstart();
    }

    public void onstop() {
        if (activeM == null) {
            return;
        }
        activeM.onstop();
    }
}
