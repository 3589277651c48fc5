/*
 * Declares a list screen's middle-layer callbacks for model results, view load requests, results
 * and item clicks, plus an accessor for a Context.
 */
package com.garrivik.cam.corepart.useritem.viewmodel;

import Protoco.Account;

import android.content.Context;

import java.util.List;

public interface PopularVM {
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
    Context getC();
}
