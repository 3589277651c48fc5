/*
 * Vertical pager of video shows. The view model owns the pager adapter, and the activity wires
 * that adapter into a pager together with a refresh layout. The list and start position come from
 * the launching intent, and refresh and load-more are then switched off, so the shown set stays
 * fixed. A loading dialog opened in setup is closed on start. Between onStart and onStop, EventBus
 * load events toggle a loading background. Back and clicks both return RESULT_OK.
 */
package com.garrivik.cam.corepart.videoshowdetail.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.corepart.videoshowdetail.event.LoadEvent;
import com.garrivik.cam.corepart.videoshowdetail.viewmodel.VideoShowDetailViewModel;
import com.garrivik.cam.databinding.ActivityVideoShowDetailBinding;
import com.garrivik.cam.utils.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoShowDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        OnLoadMoreListener, VideoShowDetailViewModel.VideoShowDetailOperationListener {

    private ActivityVideoShowDetailBinding binding;
    private VideoShowDetailViewModel viewModel;
    private boolean shouldDoStart = true;
    private int pageChangeCount = 0;
    private int type = -1;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityVideoShowDetailBinding) binding;
    }

    @Override
    protected void initial() {
        viewModel = new VideoShowDetailViewModel(this, getSupportFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The dialog opened here is closed by hideLoading in onStart.
        showLoadingDialog();
        viewModel.setListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.videoShowVp.setLayoutManager(manager);
        binding.videoShowVp.setAdapter(viewModel.getPagerAdaper());
        binding.videoShowRefresh.setOnLoadMoreListener(this);
        binding.videoShowRefresh.setOnRefreshListener(this);
        binding.videoShowVp.addOnPageChangedListener((oldPosition, newPosition) -> {
            LogUtil.log(true, oldPosition + " to " + newPosition);
        });
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        // type defaults to -1 when the intent carries none, and it is only stored here.
        type = getIntent().getIntExtra("type", -1);
        // Shows the list and position its openers put in the intent.
        viewModel.setData(getIntent().getParcelableArrayListExtra("videoShowList"));
        // Jumps to the tapped item. A missing position extra starts at the first page.
        binding.videoShowVp.scrollToPosition(getIntent().getIntExtra("position", 0));
        // With both gestures off, swiping no longer reaches the listeners set in initial.
        binding.videoShowRefresh.setEnableLoadMore(false);
        binding.videoShowRefresh.setEnableRefresh(false);
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK with an empty intent, whether or not anything changed.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * One-shot read that returns the flag and clears it, so after a reset only the first caller
     * sees true. onResume and onRefreshFinished set the flag again.
     */
    public boolean getShouldDoStart() {
        boolean result = shouldDoStart;
        shouldDoStart = false;
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        shouldDoStart = true;
        for (int i = 0; i < viewModel.getPagerAdaper().getData().size(); i++) {
            LogUtil.log(true, "qiuqiuqiu" + viewModel.getPagerAdaper().getData().get(i).getVideo());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        hideLoading();
        viewModel.onStart();
        // Paired with unregister in onStop, so load events arrive only while the activity is
        // started. EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadEvent(LoadEvent loadEvent) {
        if (loadEvent.isLoading()) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void showLoading() {
        binding.loadingBg.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // Also dismisses the setup dialog. showLoading only shows the background and never reopens
        // the dialog.
        dissmisLoadingDialog();
        binding.loadingBg.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refreshData();
    }

    @Override
    public void onRefreshFinished() {
        // Re-arms the one-shot flag so the next getShouldDoStart after a refresh returns true.
        shouldDoStart = true;
        binding.videoShowRefresh.finishRefresh();
    }

    @Override
    public void onLoadMoreFinished(int add, int current) {
        binding.videoShowRefresh.finishLoadMore();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_video_show_detail;
    }
}
