/*
 * Callbacks for the call records screen: refresh and load-more gestures, plus the result report
 * that ends them.
 */
package com.garrivik.cam.corepart.messageitem.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 *视图层接口
 */
public interface CallsV extends OnRefreshListener, OnLoadMoreListener {
    void getDataResult(int flag, String result);
}
