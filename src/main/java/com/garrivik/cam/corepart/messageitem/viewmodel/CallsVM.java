/*
 * Contract between a calls list screen and its data model. It handles row taps, swipe-menu taps
 * and swipe-menu creation, starts first, more and refresh loads, and receives each load's records.
 */
package com.garrivik.cam.corepart.messageitem.viewmodel;

import com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

public interface CallsVM extends SwipeItemClickListener ,
        SwipeMenuItemClickListener,
        SwipeMenuCreator
{
    void loadFirstData();
    void loadMoreData();
    void refreshData();

    void loadFirstDataSuccess(List<VTRecordBean> data);
    void loadMoreDataSuccess(List<VTRecordBean> data);
    void refreshDataSuccess(List<VTRecordBean> data);

    /**
     * Receives a result code and error text when a load reports an outcome other than records.
     */
    void getDataResult(int code, String error);

}
