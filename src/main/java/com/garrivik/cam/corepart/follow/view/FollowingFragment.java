/*
 * Fragment that shows the following list inside a SmartRefreshLayout. initial builds the adapter
 * with the FollowV host, attaches it and wraps it in a FollowingVMImpl. otherOperate routes
 * refresh and load-more gestures to that view model. The view model's success and failure
 * callbacks stop the indicators and show toasts. With FollowingMImpl behind it, every load-more
 * ends in getDataFailed.
 */
package com.garrivik.cam.corepart.follow.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.follow.adapter.FollowingRecyclerViewAdapter;
import com.garrivik.cam.corepart.follow.viewmodel.FollowingVM;
import com.garrivik.cam.corepart.follow.viewmodel.FollowingVMImpl;
import com.garrivik.cam.databinding.FollowingFragmentLayoutBinding;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowingFragment extends BaseFragment implements FollowingV {
    private FollowingFragmentLayoutBinding layout;
    /**
     * Set in onAttach and used in initial for the adapter and layout manager, so initial relies on
     * attach having happened.
     */
    private Context c;
    private FollowingRecyclerViewAdapter adapter;
    private FollowingVM followingVM;
    private FollowV followV;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.c = context;

    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layout = (FollowingFragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // The cast fails with ClassCastException unless the hosting activity implements FollowV.
        // The result is passed on so each row can call back into the host.
        followV = (FollowV) getActivity();
        adapter = new FollowingRecyclerViewAdapter(c,followV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.followingRecycleView.setLayoutManager(layoutManager);
        layout.followingRecycleView.setAdapter(adapter);
        // This constructor takes the adapter first and the view second, the opposite order from
        // FollowerVMImpl's.
        followingVM = new FollowingVMImpl(adapter,this);
    }

    @Override
    protected void otherOperate() {
        // Registered here rather than in initial, so gestures before otherOperate runs are not
        // forwarded to followingVM.
        layout.followingSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.followingSmartrefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.following_fragment_layout;
    }

    @Override
    public void refreshDataSuccess() {
        // Shows a success toast, then stops the pull-down indicator.
        ToastUtil.makeText("刷新数据成功").show();
        layout.followingSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layout.followingSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        // Stops both indicators because the failure may come from either a refresh or a load-more
        // request.
        layout.followingSmartrefreshLayout.finishLoadmore();
        layout.followingSmartrefreshLayout.finishRefresh();
        ToastUtil.makeText("获取数据失败").show();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        followingVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        followingVM.refreshData();
    }
}
