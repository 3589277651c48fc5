/*
 * Paging contract of first load, refresh and load-more.
 */
package com.garrivik.cam.corepart.livehost.model;

public interface MyBigFansM
{
    void firstLoadData();
    void refreshData();
    void loadMoreData();
}
