/*
 * Combines the base discover-view contract with the load-more and pull-to-refresh listener
 * callbacks, and adds no methods of its own.
 */
package com.garrivik.cam.corepart.livehost.view;

import com.garrivik.cam.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface NewV extends BaseHostDiscoverV, OnLoadMoreListener, OnRefreshListener {
}
