/*
 * View contract: refresh and load-more listener, fragment handle, account accessor, and a
 * load-result callback taking a tag and a prompt.
 */
package com.garrivik.cam.corepart.useritem.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface PopularV extends OnRefreshListener, OnLoadMoreListener {

    PopularFragment getA();

    byte[] getAccount();

    void getDataResult(int result, String prompt);
}
