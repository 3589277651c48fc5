/*
 * Contract the follower view model reports back through. It also requires the view to be
 * SmartRefreshLayout's refresh and load-more listener.
 */
package com.garrivik.cam.corepart.follow.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FollowerV extends OnLoadMoreListener,OnRefreshListener {
    void refreshDataSuccess();
    void loadMoreDataSuccess();
    void getDataFailed();

}
