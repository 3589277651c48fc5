/*
 * Contract for the following list view model: three load requests handed to the model, plus the
 * success and failure results it reports back.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

import com.garrivik.cam.corepart.follow.pojo.FollowPojo;

import java.util.List;

public interface FollowingVM {
    void refreshData();

    void loadMoreData();

    void firstLoadData();

    void refreshDataSuccess(List<FollowPojo> followPojos);

    void loadMoreDataSuccess(List<FollowPojo> followPojos);

    void getDataFailed();
}
