/*
 * Contract for the featured list: three request methods for first load, refresh and paging, plus
 * the model's failure callback and its success callbacks carrying FeaturedGirlPojo lists.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo;

import java.util.List;

public interface FeaturedVM {

    void firstLoadData();
    void refreshData();
    void loadMoreData();

    void getDataFailed();

    void refreshDataSuccess(List<FeaturedGirlPojo> featuredGirlPojoList);
    void loadMoreDataSuccess(List<FeaturedGirlPojo> featuredGirlPojoList);

}
