/*
 * List contract of first load, refresh and load-more, implemented by WithdrawRecordMImpl.
 */
package com.garrivik.cam.corepart.livehost.model;

public interface WithdrawRecordM
{
    void loadFirstData();
    void refreshData();
    void loadMoreData();
}
