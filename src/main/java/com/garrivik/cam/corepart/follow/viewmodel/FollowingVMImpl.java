/*
 * Links the following list's model, view and adapter. A FollowingMImpl, built with this object as
 * its callback target, carries out the load requests and reports back through the success and
 * failure methods. The constructor stores the adapter and view first, then starts the first load.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

import com.garrivik.cam.corepart.follow.adapter.FollowingRecyclerViewAdapter;
import com.garrivik.cam.corepart.follow.model.FollowingM;
import com.garrivik.cam.corepart.follow.model.FollowingMImpl;
import com.garrivik.cam.corepart.follow.pojo.FollowPojo;
import com.garrivik.cam.corepart.follow.view.FollowingV;

import java.util.List;

public class FollowingVMImpl implements FollowingVM {

    private FollowingM followingM;
    private FollowingRecyclerViewAdapter adapter;
    private FollowingV followingV;

    public FollowingVMImpl(FollowingRecyclerViewAdapter adapter, FollowingV followingV) {
        this.adapter = adapter;
        this.followingV = followingV;
        followingM = new FollowingMImpl(this);
        firstLoadData();
    }

    @Override
    public void firstLoadData() {
        followingM.firstLoadData();
    }

    @Override
    public void refreshData() {
        followingM.refreshData();
    }

    @Override
    public void loadMoreData() {
        followingM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<FollowPojo> followPojos) {
        // On each success the view is notified before the adapter gets the records, which replace
        // the old ones on refresh and are appended on load more. Failures reach only the view.
        followingV.refreshDataSuccess();
        adapter.refreshData(followPojos);
    }

    @Override
    public void loadMoreDataSuccess(List<FollowPojo> followPojos) {
        followingV.loadMoreDataSuccess();
        adapter.loadMoreData(followPojos);
    }

    @Override
    public void getDataFailed() {
        followingV.getDataFailed();
    }

}
