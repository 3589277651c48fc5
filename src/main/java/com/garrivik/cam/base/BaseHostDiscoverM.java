/*
 * Callbacks that the model layer makes once first-page, extra or refreshed data has loaded.
 */
package com.garrivik.cam.base;

public interface BaseHostDiscoverM
{
    /**
     * 从网络层加载第一页的数据完了后回调给VM层的逻辑
     */

    void loadFirstData();

    /**
     * 加载更多的数据回调给VM层的逻辑
     */
    void loadMoreData();

    /**
     * 刷新数据回调给VM层的逻辑
     */
    void refreshData();
}
