/*
 * Shows the call records list with pull-to-refresh and load-more. initial builds the adapter and
 * the view model, wires the RecyclerView and the refresh layout to this fragment, and starts the
 * view model. Gestures go to the view model, which reports back through getDataResult; that
 * callback closes the matching loading indicator and shows or hides the empty view based on the
 * adapter's item count. onDestroy stops the view model.
 */
package com.garrivik.cam.corepart.messageitem.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.messageitem.adapter.VTRecyclerViewAdpter;
import com.garrivik.cam.corepart.messageitem.viewmodel.CallsVMImpl;
import com.garrivik.cam.databinding.MessageCallsFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 消息界面-通话视图层
 */
public class CallsFragment extends BaseFragment implements CallsV {
    private MessageCallsFragmentLayoutBinding layoutBinding;
    /**
     * Context saved in onAttach; initial uses it, so initial must run after attach.
     */
    private Context c;
    private CallsVMImpl callsVM;
    private VTRecyclerViewAdpter adapter;
    private View view;

    public CallsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.c = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.message_calls_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (MessageCallsFragmentLayoutBinding) viewDataBinding;
        view = layoutBinding.getRoot();
    }

    /**
     * Needs layoutBinding from getViewDatabinding and c from onAttach to be set already; the
     * adapter is created before the view model because the view model is given it.
     */
    @Override
    protected void initial() {
        adapter = new VTRecyclerViewAdpter(c);
        callsVM = new CallsVMImpl(this,adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.videoTalkRecordRecycleView.setHasFixedSize(true);
        layoutBinding.videoTalkRecordRecycleView.setLayoutManager(layoutManager);
        layoutBinding.videoTalkRecordRecycleView.setAdapter(adapter);
        layoutBinding.vtrSmartrefreshLayout.setOnLoadMoreListener(this);
        layoutBinding.vtrSmartrefreshLayout.setOnRefreshListener(this);
        if (callsVM != null) {
            callsVM.start();
        }
    }

    @Override
    protected void otherOperate() {
    }

    @Override
    public void getDataResult(int i, String resultMsg) {

        // resultMsg is passed on but refreshLayoutOperate does not use it; flag 0 ends a refresh,
        // 1 ends a load-more, and any other value only updates the empty view.
        refreshLayoutOperate(i, resultMsg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        callsVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        callsVM.refreshData();
    }

    //刷新响应
    private void refreshLayoutOperate(int i, String resultMsg) {
        //下拉刷新消失
        if (0 == i) {
            layoutBinding.vtrSmartrefreshLayout.finishRefresh();
        }
        //上拉加载更多刷新消失
        if (1 == i) {
            layoutBinding.vtrSmartrefreshLayout.finishLoadmore();
        }
        //空页面显示
        if (adapter.getData().size() == 0) {
            // Example: getDataResult(1, msg) with an empty adapter finishes load-more and shows
            // the view with id empty; once the adapter has items, that view is hidden.
            view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callsVM != null) {
            callsVM.stop();
        }
    }
}
