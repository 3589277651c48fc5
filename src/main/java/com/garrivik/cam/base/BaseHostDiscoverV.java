package com.garrivik.cam.base;

import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;

/**
 * 监控内容页面，V层接口
 */

public interface BaseHostDiscoverV
{
    /*
     *加载更多成功
     */
    void loadMoreDataSuccess();

    /**
     * 加载第一页或刷新完数据成功
     */
    void refreshDataSuccess();


    /**
     * 加载失败
     */
    void getDataFailed();

    /**
     * 哪个item被点击了,哪个位置的
     */
    void itemClick(HostDiscoverUserPojo hostDiscoverUserPojo, int position);

    /*
     *去看看推荐的真人（普通用户用到）
     */
    void goToSeeFeaturedGirl();

    /**
     * 跳转到普通的userDetailsActivity
     */
    void goToNormalUserDetailsActivity();

}
