/*
 * Paged-list contract: first load or refresh, loading the next page, and reading the collected
 * host byte arrays.
 */
package com.garrivik.cam.corepart.useritem.model;

import java.util.List;

public interface PopularM {

    /**
     *@Description: viewModel首次加载数据时，或refresh时调用
     */
    void loadFirstData();

    /**
     *@Description: 加载更多数据
     */
    void loadMoreData();

    /**
     *@Description:  获取当前主播列表
     */
    List<byte[]> getHostList();

    void refreshData();
}
