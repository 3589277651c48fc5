/*
 * View-model contract for host discovery lists: it fetches, refreshes and pages data, then
 * receives either the loaded list or a failure.
 */
package com.garrivik.cam.base;

import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;

import java.util.List;

public interface BaseHostDiscoverVM
{
    /**
     * 获取数据(网络请求)
     */
    void getData();

    /**
     * 获取数据失败后回调给View层的逻辑
     */
    void getDataFailed();

    void refreshData();

    void loadMoreData();

    void refreshDataSuccess(List<HostDiscoverUserPojo> list);


    void loadMoreDataSuccess(List<HostDiscoverUserPojo> list);


}
