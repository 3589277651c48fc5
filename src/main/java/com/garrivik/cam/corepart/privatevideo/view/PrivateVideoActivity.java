/*
 * Lists an anchor's private videos in a two-column staggered grid with pull-to-refresh and
 * load-more. The anchor id comes from the intent. initial builds the view model and wires up the
 * list, and otherOperate starts the first load. The view model is started on resume and stopped on
 * pause. It reports back through onRefreshFinished and onLoadMoreFinished, which close the loading
 * dialog and the refresh or load-more spinner.
 */
package com.garrivik.cam.corepart.privatevideo.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.privatevideo.viewmodel.XRateVideoShowViewModel;
import com.garrivik.cam.databinding.ActivityPrivateVideoBinding;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.MRecyclerViewDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PrivateVideoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, XRateVideoShowViewModel.OperateListener, View.OnClickListener {

    /**
     * Key read by initial; the id falls back to -1 when it is absent.
     */
    public static final String EXTRA_ANCHOR_ID = "anchorId";
    private static final int REQUEST_CODE_DETAIL = 20001;
    private ActivityPrivateVideoBinding binding;
    private XRateVideoShowViewModel viewModel;
    private int anchorId;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_private_video;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        binding = (ActivityPrivateVideoBinding) dataBinding;
    }

    @Override
    protected void initial() {
        NetManager.getInstance().setNetResultCallBack(null);
        anchorId = getIntent().getIntExtra(EXTRA_ANCHOR_ID, -1);
        viewModel = new XRateVideoShowViewModel(this, anchorId);
        // Closed in onRefreshFinished, which also ends the first load.
        showLoadingDialog();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.videoShowRecycler.setLayoutManager(layoutManager);
        binding.videoShowRecycler.setHasFixedSize(true);
        binding.videoShowRecycler.addItemDecoration(new MRecyclerViewDecoration(1));
        binding.videoShowRecycler.setAdapter(viewModel.getListAdapter());
        // Pulling down calls onRefresh and pulling up calls onLoadMore; both hand off to the view
        // model.
        binding.videoShowRefresh.setOnRefreshListener(this);
        binding.videoShowRefresh.setOnLoadMoreListener(this);
        viewModel.setListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        // First load; later ones come from pulling down.
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stop in onPause, so the view model is started only while the screen is in
        // front.
        viewModel.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Every clicked view, whatever its id, closes the screen.
        switch (view.getId()) {
            default:
                finish();
        }
    }

    @Override
    public void onListItemClicked(VideoShowData data) {
    }

    @Override
    public void onRefreshFinished() {
        // Serves both the first load and each pull-down: the empty layout shows only when the
        // adapter holds no items after the refresh.
        dissmisLoadingDialog();
        binding.videoShowRefresh.finishRefresh();
        if (viewModel.getListAdapter().getData().size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreFinished() {
        // Ends the load-more spinner; the empty layout is left as the last refresh set it.
        binding.videoShowRefresh.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
