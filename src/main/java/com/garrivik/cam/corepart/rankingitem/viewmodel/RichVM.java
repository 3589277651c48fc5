/*
 * Contract linking the rich fragment, adapter and model. Load, refresh and ranking-period calls go
 * down to the model, Success and getDataResult calls carry results back, and the click methods
 * handle a chosen entry.
 */
package com.garrivik.cam.corepart.rankingitem.viewmodel;

import com.garrivik.cam.corepart.rankingitem.pojo.RichPojo;

import java.util.List;

public interface RichVM {
    void loadFirstData();
    void loadMoreData();
    void refreshData();
    void loadFirstDataSuccess(List<RichPojo> list);
    void loadMoreDataSuccess(List<RichPojo> list);
    void refreshDataSuccess(List<RichPojo> list);
    void getDataResult(int code, String msg);
    void beforeThreeClickListener(RichPojo richPojo, String msg);
    void afterThreeClickListener(RichPojo richPojo, String msg);
    void monthRanking();
    void weekRanking();
}
