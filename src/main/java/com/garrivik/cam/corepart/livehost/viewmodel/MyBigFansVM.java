/*
 * Contract for the big-fans list: first load, refresh and load-more requests, plus failure and
 * success callbacks carrying BigFansPojo lists.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.pojo.BigFansPojo;

import java.util.List;

public interface MyBigFansVM {

    void firstLoadData();
    void refreshData();
    void loadMoreData();

    void getDataFailed();

    void refreshDataSuccess(List<BigFansPojo> bigFansPojoList);
    void loadMoreDataSuccess(List<BigFansPojo> bigFansPojoList);
}
