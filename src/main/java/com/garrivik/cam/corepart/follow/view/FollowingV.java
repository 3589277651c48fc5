/*
 * Contract the following view model reports back through. The view must also act as
 * SmartRefreshLayout's refresh and load-more listener.
 */
package com.garrivik.cam.corepart.follow.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FollowingV extends OnLoadMoreListener,OnRefreshListener {
    void refreshDataSuccess();
    void loadMoreDataSuccess();
    void getDataFailed();
}
