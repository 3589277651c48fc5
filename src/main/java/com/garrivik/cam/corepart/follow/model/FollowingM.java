/*
 * Data-loading contract for the following list: first load, refresh and paging.
 */
package com.garrivik.cam.corepart.follow.model;

public interface FollowingM {
    void firstLoadData();
    void refreshData();
    void loadMoreData();
}
