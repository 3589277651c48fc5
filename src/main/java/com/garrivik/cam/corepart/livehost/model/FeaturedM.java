/*
 * Paging contract of first load, refresh and load-more, implemented by FeaturedMImpl.
 */
package com.garrivik.cam.corepart.livehost.model;

public interface FeaturedM
{
    void firstLoadData();
    void refreshData();
    void loadMoreData();
}
