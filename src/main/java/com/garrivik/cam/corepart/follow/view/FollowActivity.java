/*
 * Screen with a pull-to-refresh list driven by FollowListViewModel. The view model is built from
 * the "isFollower" intent extra and supplies the RecyclerView adapter. Refresh and load-more
 * gestures are forwarded to the view model. Through OperationListener, the view model tells the
 * activity when to stop the refresh animations and when an item was clicked, which opens
 * PersonalDetailsActivity. The autoRefresh call in otherOperate leads to onRefresh, which uses
 * viewModel, so it depends on initial having set up the view model and listeners first.
 */
package com.garrivik.cam.corepart.follow.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.corepart.follow.viewmodel.FollowListViewModel;
import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.databinding.FollowActivityLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FollowActivity extends BaseActivity implements FollowListViewModel.OperationListener, OnRefreshListener,OnLoadMoreListener {
    private FollowActivityLayoutBinding layoutBinding;
    private FollowListViewModel viewModel;



    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        // The cast holds because setLayoutID returns follow_activity_layout, whose generated
        // binding class is FollowActivityLayoutBinding.
        layoutBinding = (FollowActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // If the intent carries no "isFollower" extra, the screen defaults to true.
        viewModel = new FollowListViewModel(this,getIntent().getBooleanExtra("isFollower",true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The listener must be registered before any refresh starts, or the view model's finish
        // callbacks would have no receiver.
        viewModel.setListener(this);
        layoutBinding.setViewModel(viewModel);
        layoutBinding.followerRecycleView.setLayoutManager(layoutManager);
        layoutBinding.followerRecycleView.setAdapter(viewModel.getRecyclerAdapter());
        layoutBinding.followRefresh.setOnRefreshListener(this);
        layoutBinding.followRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

        // Starts the refresh animation and fires onRefresh, so the first load takes the same path
        // as a manual pull-to-refresh.
        layoutBinding.followRefresh.autoRefresh();
    }


    @Override
    public void onRefreshFinished() {
        layoutBinding.followRefresh.finishRefresh();
    }

    @Override
    public void onLoadMoreFinished() {
        layoutBinding.followRefresh.finishLoadmore();
    }

    @Override
    public void onItemClicked(int userId) {
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        // If a PersonalDetailsActivity is already in the task, it is brought to the front instead
        // of a second one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The numeric id is sent as a string under "accountID"; for example, 42 becomes "42".
        intent.putExtra("accountID",userId+"");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        viewModel.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.refreshData();
    }

    /**
     * The single View parameter matches the signature that a layout android:onClick handler needs.
     */
    public void onClicked(View v){
        finish();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.follow_activity_layout;
    }
}
