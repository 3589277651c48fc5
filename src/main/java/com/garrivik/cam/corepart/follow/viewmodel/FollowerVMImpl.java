/*
 * Connects the follower list's model, view and adapter. Requests pass to a FollowerMImpl built
 * with this object as its callback target, and its results come back through the success and
 * failure methods. Construction stores the view and adapter, then starts the first load right
 * away.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

import com.garrivik.cam.corepart.follow.adapter.FollowerRecyclerViewAdapter;
import com.garrivik.cam.corepart.follow.model.FollowerM;
import com.garrivik.cam.corepart.follow.model.FollowerMImpl;
import com.garrivik.cam.corepart.follow.pojo.FollowPojo;
import com.garrivik.cam.corepart.follow.view.FollowerV;

import java.util.List;

public class FollowerVMImpl implements FollowerVM {
    private FollowerM followerM;
    private FollowerV followerV;
    private FollowerRecyclerViewAdapter adapter;

    public FollowerVMImpl(FollowerV followerV, FollowerRecyclerViewAdapter adapter) {
        this.followerV = followerV;
        this.adapter = adapter;
        followerM = new FollowerMImpl(this);
        firstLoadData();
    }

    @Override
    public void firstLoadData() {
        followerM.firstLoadData();
    }

    @Override
    public void refreshData() {
        followerM.refreshData();
    }

    @Override
    public void loadMoreData() {
        followerM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<FollowPojo> followPojos) {
        // The view is told first, then the adapter replaces its records on refresh or appends them
        // on load more. A failure reaches only the view.
        followerV.refreshDataSuccess();
        adapter.refreshData(followPojos);
    }

    @Override
    public void loadMoreDataSuccess(List<FollowPojo> followPojos) {
        followerV.loadMoreDataSuccess();
        adapter.loadMoreData(followPojos);
    }

    @Override
    public void getDataFailed() {
        followerV.getDataFailed();
    }
}
