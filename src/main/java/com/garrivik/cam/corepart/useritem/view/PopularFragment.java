/*
 * Shows the PopularVM-driven list in a two-column staggered grid inside a SmartRefreshLayout and
 * turns pull gestures into view-model loads. Each refresh or load-more starts a 6-second
 * MyCountDownTimer. Whichever comes first, a getDataResult callback or the timer's onFinish,
 * closes the spinner. getDataResult also hides the loading dialog that otherOperate shows and may
 * show a toast with the given prompt. Each start cancels any previous timer, so at most one is
 * pending.
 */
package com.garrivik.cam.corepart.useritem.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.useritem.adapter.PopularRecyclerViewAdpter;
import com.garrivik.cam.corepart.useritem.viewmodel.PopularVM;
import com.garrivik.cam.corepart.useritem.viewmodel.PopularVMImpl;
import com.garrivik.cam.databinding.UserPopularFragmentLayoutBinding;
import com.garrivik.cam.selfdefine.other.MRecyclerViewDecoration;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PopularFragment extends BaseFragment implements PopularV {

    private UserPopularFragmentLayoutBinding layoutBinding;

    private Context context;

    private HomePageActivity activity;

    private PopularRecyclerViewAdpter adapter;

    private PopularVM popularVM;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.user_popular_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {
        layoutBinding = (UserPopularFragmentLayoutBinding) viewDatabinding;
    }

    /**
     * Sets up the grid and both listeners first, then builds the view model with the adapter and
     * this fragment, whose argument order differs from NewVMImpl's.
     */
    @Override
    protected void initial() {
        adapter = new PopularRecyclerViewAdpter(context);
        // Forces the RecyclerView to fill the refresh layout in both directions; setHasFixedSize
        // tells it that adapter changes do not alter its own size.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT,
                SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        layoutBinding.popularFgmtRecycleView.setLayoutParams(params);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutBinding.popularFgmtRecycleView.setHasFixedSize(true);
        layoutBinding.popularFgmtRecycleView.setLayoutManager(layoutManager);
        layoutBinding.popularFgmtRecycleView.addItemDecoration(new MRecyclerViewDecoration(1));
        layoutBinding.popularFgmtRecycleView.setAdapter(adapter);
        layoutBinding.popularFgmtSmartrefreshLayout.setOnRefreshListener(this);
        layoutBinding.popularFgmtSmartrefreshLayout.setOnLoadMoreListener(this);

        popularVM = new PopularVMImpl(adapter, this);

        activity = (HomePageActivity) getActivity();
    }

    @Override
    protected void otherOperate() {
        showLoadingDialog();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        popularVM.loadMoreData();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        // If no result arrives within 6000 ms, onFinish closes both header and footer; the 1000 ms
        // tick interval has no effect because onTick does nothing.
        countDownTimer = new MyCountDownTimer(6000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        popularVM.refreshData();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(6000, 1000);
        countDownTimer.start();
    }

    /**
     * Cancels the fallback timer so it does not fire after this result is handled, then closes the
     * matching spinner and hides the dialog.
     */
    @Override
    public void getDataResult(int result, String prompt) {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        refreshLayoutOperate(result, prompt);
        dissmisLoadingDialog();
    }

    private MyCountDownTimer countDownTimer;

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (layoutBinding.popularFgmtSmartrefreshLayout != null){
                layoutBinding.popularFgmtSmartrefreshLayout.finishLoadmore();
                layoutBinding.popularFgmtSmartrefreshLayout.finishRefresh();
            }
        }
    }

    /**
     * A result of 0 finishes the refresh header, 1 finishes the load-more footer, and any other
     * value finishes neither. Comparing from the literal means an empty prompt shows no toast and
     * a null prompt does not throw here.
     */
    private void refreshLayoutOperate(int result, String prompt){
        if (0 == result) {
            layoutBinding.popularFgmtSmartrefreshLayout.finishRefresh();
        } else if (1 == result){
            layoutBinding.popularFgmtSmartrefreshLayout.finishLoadmore();
        }

        if (!"".equals(prompt)){
            ToastUtil.makeText(prompt).show();
        }
    }

    /**
     * Cancels any pending timer so its onFinish cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        dissmisLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a returning screen sets likeOrUnlikeBack to refresh, this triggers an automatic
        // pull-to-refresh and restarts the 6-second fallback.
        if (data != null && data.hasExtra("likeOrUnlikeBack")){
            String str = data.getStringExtra("likeOrUnlikeBack");
            if (str.equals("refresh")){
                layoutBinding.popularFgmtSmartrefreshLayout.autoRefresh();
                if (countDownTimer != null){
                    countDownTimer.cancel();
                }
                countDownTimer = new MyCountDownTimer(6000, 1000);
                countDownTimer.start();
            }
        }
    }

    @Override
    public PopularFragment getA() {
        return this;
    }

    /**
     * Always returns null for this fragment.
     */
    @Override
    public byte[] getAccount() {
        return null;
    }
}
