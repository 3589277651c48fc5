/*
 * Sits between FavoriteFragment, FavoriteAdapter and FavoriteMImpl. Requests from the fragment
 * pass straight to the model. The model reports back through the Success methods, which feed the
 * adapter, and through getDataResult, which reaches the fragment's spinner and toast handling. The
 * constructor links all three and starts loading.
 */
package com.garrivik.cam.corepart.rankingitem.viewmodel;

import android.content.Intent;

import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.corepart.rankingitem.adapter.FavoriteAdapter;
import com.garrivik.cam.corepart.rankingitem.model.FavoriteM;
import com.garrivik.cam.corepart.rankingitem.model.FavoriteMImpl;
import com.garrivik.cam.corepart.rankingitem.pojo.FavoritePojo;
import com.garrivik.cam.corepart.rankingitem.view.FavoriteV;

import java.util.List;

public class FavoriteVMImpl implements FavoriteVM {
    private FavoriteV favoriteV;
    private FavoriteM favoriteM;
    private FavoriteAdapter adapter;
    /**
     * The model is built and the adapter linked before loadFirstData, so callbacks have a target.
     * The load starts while the fragment is still inside initial.
     */
    public FavoriteVMImpl(FavoriteV fv,FavoriteAdapter fa){
        favoriteV = fv;
        adapter = fa;
        favoriteM = new FavoriteMImpl(this);
        fa.setFavoriteVM(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        favoriteM.loadFirstData();
    }

    @Override
    public void loadMoreData() {
        favoriteM.loadMoreData();
    }

    @Override
    public void refreshData() {
        favoriteM.refreshData();
    }

    @Override
    public void loadFirstDataSuccess(List<FavoritePojo> list) {
        adapter.refreshData(list);
        favoriteV.scrollToTop();
    }

    /**
     * Passes the page to the adapter's loadMoreData and, unlike first load and refresh, does not
     * scroll to the top.
     */
    @Override
    public void loadMoreDataSuccess(List<FavoritePojo> list) {
        adapter.loadMoreData(list);
    }

    @Override
    public void refreshDataSuccess(List<FavoritePojo> list) {
        adapter.refreshData(list);
        favoriteV.scrollToTop();
    }

    @Override
    public void getDataResult(int code, String msg) {
        favoriteV.getDataResult(code,msg);
    }

    /**
     * A null entry is ignored. Otherwise the adapter's context opens PersonalDetailsActivity with
     * an Intent that carries nothing from the entry, the same as afterThreeClickListener.
     */
    @Override
    public void beforeThreeClickListener(FavoritePojo favoritePojo, String msg) {
        if(null != favoritePojo){
            adapter.getContext().startActivity(new Intent(adapter.getContext(), PersonalDetailsActivity.class));
        }
    }

    @Override
    public void afterThreeClickListener(FavoritePojo favoritePojo, String msg) {
        if(null != favoritePojo){
            adapter.getContext().startActivity(new Intent(adapter.getContext(), PersonalDetailsActivity.class));
        }
    }

    @Override
    public void monthRanking() {
        favoriteM.monthRanking();
    }

    @Override
    public void weekRanking() {
        favoriteM.weekRanking();
    }
}
