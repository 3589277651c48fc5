/*
 * Declares the callbacks a list screen's middle layer exposes: model success callbacks carrying
 * anchor lists, load requests from the view, and result and item-click calls.
 */
package com.garrivik.cam.corepart.useritem.viewmodel;

import Protoco.Account;

import java.util.List;

public interface NewVM {
    // model反馈
    void loadFirstDataSuccess(List<Account.Anchor> hosts);
    void loadMoreDataSuccess(List<Account.Anchor> hosts);
    // view
    void loadFirstData();
    void loadMoreData();
    void refreshData();
    // adapter
    void getDataResult(int code, String msg);
    void itemClickListener(String position);
}
