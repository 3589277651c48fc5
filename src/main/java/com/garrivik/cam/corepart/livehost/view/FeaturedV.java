/*
 * Featured-hosts screen contract. The view model reports load results through it, and it also
 * receives the pull-to-refresh and load-more callbacks.
 */
package com.garrivik.cam.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FeaturedV extends OnLoadMoreListener, OnRefreshListener{
    void back();

    void getDataFailed();

    void refreshDataSuccess();

    void loadMoreDataSuccess();

    void goToFeaturedGirlDetailsAcvity();
}
