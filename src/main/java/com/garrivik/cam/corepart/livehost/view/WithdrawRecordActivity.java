/*
 * Lists past withdrawals in a vertical pull-to-refresh list. initial builds the adapter and a
 * WithdrawRecordVMImpl that fills that adapter. otherOperate wires the refresh layout to this
 * activity and starts the view model. The view model reports back through refreshDataSuccess,
 * loadMoreDataSuccess or getDataFailed, each of which ends the refresh layout's animation.
 * onRefresh and onLoadMore use withdrawRecordVM without a null check, so initial must have run
 * first. onDestroy stops the view model.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.corepart.livehost.adapter.WithdrawRecordRecyclerviewAdapter;
import com.garrivik.cam.corepart.livehost.viewmodel.WithdrawRecordVMImpl;
import com.garrivik.cam.databinding.WithdrawRecordActivityLayoutBinding;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordV {

    private WithdrawRecordActivityLayoutBinding layout;
    private WithdrawRecordRecyclerviewAdapter adapter;
    private WithdrawRecordVMImpl withdrawRecordVM;


    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_record_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (WithdrawRecordActivityLayoutBinding)binding;
    }

    @Override
    protected void initial() {

        adapter = new WithdrawRecordRecyclerviewAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.withdrawRecordRecycleView.setLayoutManager(linearLayoutManager);
        layout.withdrawRecordRecycleView.setAdapter(adapter);
        // The view model receives the same adapter as the RecyclerView, so items it writes into
        // the adapter appear in the list.
        withdrawRecordVM = new WithdrawRecordVMImpl(this,adapter);

    }

    @Override
    protected void otherOperate() {

        layout.setWithdrawRecordV(this);
        // This activity implements WithdrawRecordV, which extends both SmartRefresh listener
        // types, so it can be passed directly as the refresh and load-more listener.
        layout.withdrawRecordSmartrefreshLayout.setOnRefreshListener(this);
        layout.withdrawRecordSmartrefreshLayout.setOnLoadMoreListener(this);
        // Starts the refresh animation and fires onRefresh, so the first load goes through
        // refreshData.
        layout.withdrawRecordSmartrefreshLayout.autoRefresh();

        if (withdrawRecordVM != null){

            withdrawRecordVM.start();
        }

    }

    @Override
    public void close() {
        finish();

    }

    @Override
    public void refreshDataSuccess() {

        // After a refresh, the shared empty placeholder is shown when the adapter holds no records
        // and hidden otherwise.
        if (adapter.getData().size() == 0){

            layout.getRoot().findViewById(R.id.empty).setVisibility(View.VISIBLE);
        }else {

            layout.getRoot().findViewById(R.id.empty).setVisibility(View.GONE);

        }
        layout.withdrawRecordSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layout.withdrawRecordSmartrefreshLayout.finishLoadmore();
    }

    /**
     * A failure ends both the refresh and the load-more indicators, because this callback does not
     * say which request failed.
     */
    @Override
    public void getDataFailed() {
        layout.withdrawRecordSmartrefreshLayout.finishRefresh();
        layout.withdrawRecordSmartrefreshLayout.finishLoadmore();

        ToastUtil.showMessage(getString(R.string.failed));

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        withdrawRecordVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        withdrawRecordVM.refreshData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // stop is called only when initial created the view model.
        if (withdrawRecordVM != null){

            withdrawRecordVM.stop();
        }
    }
}
