/*
 * Contract for loading, refreshing and paging the call-record list.
 */
package com.garrivik.cam.corepart.messageitem.model;

public interface CallsM {
    void loadFirstData();
    void refreshData();
    void loadMoreData();
}
