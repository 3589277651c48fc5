/*
 * Contract for the withdraw-record list: the first three methods request data, and the last three
 * carry results or a failure back.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.pojo.WithdrawRecordPojo;

import java.util.List;

public interface WithdrawRecordVM {
    void loadFirstData();

    void refreshData();

    void loadMoreData();

    void refreshDataSuccess(List<WithdrawRecordPojo> data);

    void loadMoreDataSuccess(List<WithdrawRecordPojo> data);

    void getDataFailed();
}
