/*
 * Fragment that shows the follower list inside a SmartRefreshLayout. initial builds the adapter,
 * attaches it to the RecyclerView and wraps it, together with this fragment, in a FollowerVMImpl.
 * otherOperate registers the fragment for refresh and load-more gestures, which it forwards to
 * that view model. The view model answers through refreshDataSuccess, loadMoreDataSuccess or
 * getDataFailed, which stop the refresh indicators and show toasts.
 */
package com.garrivik.cam.corepart.follow.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.follow.adapter.FollowerRecyclerViewAdapter;
import com.garrivik.cam.corepart.follow.viewmodel.FollowerVM;
import com.garrivik.cam.corepart.follow.viewmodel.FollowerVMImpl;
import com.garrivik.cam.databinding.FollowerFragmentLayoutBinding;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowerFragment extends BaseFragment implements FollowerV{
    private FollowerFragmentLayoutBinding layout;
    /**
     * Captured in onAttach and used in initial to build the adapter and layout manager, so initial
     * relies on onAttach having run first.
     */
    private Context c;
    private FollowerRecyclerViewAdapter adapter;
    private FollowerVM followerVM;
    private FollowV followV;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.c = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layout = (FollowerFragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // Throws ClassCastException if the hosting activity does not implement FollowV.
        followV = (FollowV) getActivity();
        adapter = new FollowerRecyclerViewAdapter(c);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.followerRecycleView.setLayoutManager(layoutManager);
        layout.followerRecycleView.setAdapter(adapter);
        // Created after the adapter is in place, because the view model receives both the adapter
        // it fills and this fragment for its callbacks.
        followerVM = new FollowerVMImpl(this,adapter);
    }

    @Override
    protected void otherOperate() {
        // Until these listeners are registered, gestures on the refresh layout never reach
        // followerVM.
        layout.followerSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.followerSmartrefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.follower_fragment_layout;
    }

    @Override
    public void refreshDataSuccess() {
        // Shows a success toast and then stops the pull-down indicator.
        ToastUtil.makeText("刷新数据成功").show();
        layout.followerSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layout.followerSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        // Both indicators are stopped because a failure can follow either a refresh or a
        // load-more, and this view does not track which one is running.
        layout.followerSmartrefreshLayout.finishLoadmore();
        layout.followerSmartrefreshLayout.finishRefresh();
        ToastUtil.makeText("获取数据失败").show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        followerVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        followerVM.refreshData();
    }
}
