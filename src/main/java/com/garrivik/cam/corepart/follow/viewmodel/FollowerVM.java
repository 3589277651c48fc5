/*
 * Contract for the follower list view model: three load requests passed on to the model, and the
 * success and failure results the model reports back.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

import com.garrivik.cam.corepart.follow.pojo.FollowPojo;

import java.util.List;

public interface FollowerVM {
    void refreshData();

    void loadMoreData();

    void firstLoadData();

    void refreshDataSuccess(List<FollowPojo> followPojos);

    void loadMoreDataSuccess(List<FollowPojo> followPojos);

    void getDataFailed();
}
