/*
 * Drives the withdraw-record list. Requests pass to WithdrawRecordMImpl, which receives this
 * object and reports pages back. Each success writes the page into the adapter before telling the
 * view, and the constructor starts the first load immediately.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.adapter.WithdrawRecordRecyclerviewAdapter;
import com.garrivik.cam.corepart.livehost.model.WithdrawRecordMImpl;
import com.garrivik.cam.corepart.livehost.pojo.WithdrawRecordPojo;
import com.garrivik.cam.corepart.livehost.view.WithdrawRecordV;

import java.util.List;

public class WithdrawRecordVMImpl implements WithdrawRecordVM {
    private WithdrawRecordV withdrawRecordV;
    private WithdrawRecordRecyclerviewAdapter adapter;
    private WithdrawRecordMImpl withdrawRecordM;


    public WithdrawRecordVMImpl(WithdrawRecordV withdrawRecordV, WithdrawRecordRecyclerviewAdapter adapter) {
        this.withdrawRecordV = withdrawRecordV;
        this.adapter = adapter;
        // The model is created before loadFirstData on the next line, which depends on it.
        this.withdrawRecordM = new WithdrawRecordMImpl(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        withdrawRecordM.loadFirstData();
    }

    @Override
    public void refreshData() {
        withdrawRecordM.refreshData();
    }

    @Override
    public void loadMoreData() {
        withdrawRecordM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<WithdrawRecordPojo> data) {
        adapter.refreshData(data);
        withdrawRecordV.refreshDataSuccess();
    }

    @Override
    public void loadMoreDataSuccess(List<WithdrawRecordPojo> data) {
        // Follows the same order as a refresh: the adapter is updated first, then the view.
        adapter.loadMoreData(data);
        withdrawRecordV.loadMoreDataSuccess();
    }

    @Override
    public void getDataFailed() {
        // A failure leaves the adapter untouched and only notifies the view.
        withdrawRecordV.getDataFailed();
    }

    /**
     * start and stop pass lifecycle events to the model and skip them when no model is set.
     */
    public void start() {
        if (withdrawRecordM != null) {
            withdrawRecordM.start();
        }
    }

    public void stop() {
        if (withdrawRecordM != null) {
            withdrawRecordM.stop();
        }
    }
}
