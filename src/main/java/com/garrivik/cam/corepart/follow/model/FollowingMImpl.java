/*
 * Builds sixteen sample entries in memory and reports them to FollowingVM as a refresh result.
 * Refresh repeats the first load, and every load-more call is reported to the view model as a
 * failure.
 */
package com.garrivik.cam.corepart.follow.model;

import com.garrivik.cam.corepart.follow.pojo.FollowPojo;
import com.garrivik.cam.corepart.follow.viewmodel.FollowingVM;

import java.util.ArrayList;
import java.util.List;

public class FollowingMImpl implements FollowingM {
    private FollowingVM followingVM;

    public FollowingMImpl(FollowingVM followingVM){
        this.followingVM = followingVM;
    }

    @Override
    public void firstLoadData() {
        List<FollowPojo> list = new ArrayList<>();
        for (int i = 0 ;i < 16;i++){
            // 21+i is summed before being converted to a string, so entry i=15 gets "36".
            list.add(new FollowPojo("Xing"+i,"",21+i+"","南极"));
        }
        followingVM.refreshDataSuccess(list);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {
        followingVM.getDataFailed();
    }
}
