/*
 * Routes featured-list requests to FeaturedMImpl and hands returned lists to the adapter. The
 * constructor starts the first load immediately. Its success callbacks notify the view before
 * updating the adapter. star and stop forward lifecycle to the model, each guarded by a null
 * check.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.adapter.FeaturedGirlAdapter;
import com.garrivik.cam.corepart.livehost.model.FeaturedMImpl;
import com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo;
import com.garrivik.cam.corepart.livehost.view.FeaturedV;

import java.util.List;

public class FeaturedVMImpl implements FeaturedVM {

    private FeaturedGirlAdapter adapter;
    private FeaturedV featuredV;
    private FeaturedMImpl featuredM;

    public FeaturedVMImpl(FeaturedGirlAdapter adapter,FeaturedV featuredV) {
        this.adapter = adapter;
        this.featuredV = featuredV;
        // The model is built before firstLoadData runs, because that call goes straight to
        // featuredM.
        this.featuredM = new FeaturedMImpl(this);
        firstLoadData();
    }

    @Override
    public void firstLoadData() {

        featuredM.firstLoadData();
    }

    @Override
    public void refreshData() {

        featuredM.refreshData();
    }

    @Override
    public void loadMoreData() {

        featuredM.loadMoreData();
    }

    @Override
    public void getDataFailed() {

        featuredV.getDataFailed();
    }

    @Override
    public void refreshDataSuccess(List<FeaturedGirlPojo> featuredGirlPojoList) {

        // The view is notified first, so anything it reads from the adapter during this callback
        // still reflects the previous contents.
        featuredV.refreshDataSuccess();
        adapter.refreshData(featuredGirlPojoList);
    }

    @Override
    public void loadMoreDataSuccess(List<FeaturedGirlPojo> featuredGirlPojoList) {
        featuredV.loadMoreDataSuccess();
        adapter.loadMoreData(featuredGirlPojoList);

    }

    /**
     * Starts the model only if it exists. The matching stop calls the model's onstop.
     */
    public void star(){

        if (featuredM != null){
            featuredM.start();
        }
    }

    public void stop(){

        if (featuredM != null){

            featuredM.onstop();
        }

    }
}
