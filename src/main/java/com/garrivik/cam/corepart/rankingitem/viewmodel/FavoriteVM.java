/*
 * Contract linking the favorite fragment, adapter and model. Load, refresh and ranking-period
 * calls go down to the model, Success and getDataResult calls carry results back, and the two
 * click methods handle a chosen entry.
 */
package com.garrivik.cam.corepart.rankingitem.viewmodel;

import com.garrivik.cam.corepart.rankingitem.pojo.FavoritePojo;

import java.util.List;

public interface FavoriteVM {
    void loadFirstData();
    void loadMoreData();
    void refreshData();
    void loadFirstDataSuccess(List<FavoritePojo> list);
    void loadMoreDataSuccess(List<FavoritePojo> list);
    void refreshDataSuccess(List<FavoritePojo> list);
    void getDataResult(int code, String msg);
    void beforeThreeClickListener(FavoritePojo favoritePojo, String msg);
    void afterThreeClickListener(FavoritePojo favoritePojo, String msg);
    void monthRanking();
    void weekRanking();
}
