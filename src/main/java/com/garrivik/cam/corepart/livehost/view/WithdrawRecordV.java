/*
 * View callbacks for the withdraw record screen. Extending SmartRefresh's refresh and load-more
 * listeners lets the same object serve as the refresh layout's listener.
 */
package com.garrivik.cam.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface WithdrawRecordV extends OnRefreshListener,OnLoadMoreListener{

    void close();
    void refreshDataSuccess();
    void loadMoreDataSuccess();
    void getDataFailed();

}
