/*
 * View contract for a recent host list, adding pull-to-refresh and load-more callbacks from
 * SmartRefreshLayout to BaseHostDiscoverV.
 */
package com.garrivik.cam.corepart.livehost.view;

import com.garrivik.cam.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RecentlyV extends BaseHostDiscoverV,OnLoadMoreListener,OnRefreshListener {

}
