/*
 * Data-loading contract for the follower list: first load, refresh and paging.
 */
package com.garrivik.cam.corepart.follow.model;

public interface FollowerM {
    void firstLoadData();
    void refreshData();
    void loadMoreData();
}
