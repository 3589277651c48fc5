/*
 * Screen that shows a two-column staggered grid of featured hosts, with pull-to-refresh and
 * load-more. The adapter is handed to FeaturedVMImpl, which fills it, and this activity acts as
 * both view callback and refresh listener. A swipe calls refreshData or loadMoreData on the view
 * model. The view model then reports back through refreshDataSuccess, loadMoreDataSuccess or
 * getDataFailed, which end the matching refresh animation. The view model is created in initial,
 * started in otherOperate and stopped in onDestroy.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.livehost.adapter.FeaturedGirlAdapter;
import com.garrivik.cam.corepart.livehost.viewmodel.FeaturedVMImpl;
import com.garrivik.cam.databinding.FeaturedgirlActivityLayoutBinding;
import com.garrivik.cam.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FeaturedGirlActivity extends BaseActivity implements FeaturedV {

    private FeaturedVMImpl featuredVM;
    private FeaturedgirlActivityLayoutBinding layout;
    private FeaturedGirlAdapter adapter;


    @Override
    protected int setLayoutID() {
        return R.layout.featuredgirl_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (FeaturedgirlActivityLayoutBinding) viewDataBinding;
    }


    @Override
    protected void initial() {

        // The adapter is built before the view model because the view model is constructed with
        // it.
        adapter = new FeaturedGirlAdapter(this,this);
        // -1 for both sizes is MATCH_PARENT, so the grid fills the refresh layout.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(-1, -1);
        // Side margins scale a 20-unit gap on a 750-wide design to the real screen width, using
        // integer math. For example, with PHONEWIDTH 1080: 1080*20/750 = 28, then +1 = 29, /2 =
        // 14, +1 = 15 px on each side.
        params.setMargins((DataConst.PHONEWIDTH * 20 / 750 + 1) / 2 + 1, 0,
                (DataConst.PHONEWIDTH * 20 / 750 + 1) / 2 + 1, 0);
        layout.featuredGirlRecycleView.setLayoutParams(params);
        // Two columns stacked vertically, with each item keeping its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layout.featuredGirlRecycleView.setLayoutManager(layoutManager);
        layout.featuredGirlRecycleView.setAdapter(adapter);
        featuredVM = new FeaturedVMImpl(adapter, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (featuredVM != null) {
            featuredVM.stop();
        }
    }

    @Override
    protected void otherOperate() {
        layout.setFeaturedV(this);
        // Listeners are attached only after the view model exists, because onLoadMore and
        // onRefresh call it directly.
        layout.featuredGirlSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.featuredGirlSmartrefreshLayout.setOnRefreshListener(this);
        if (featuredVM != null){
            featuredVM.star();
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void getDataFailed() {
        // A failure may come from either a refresh or a load-more, so both animations are ended.
        layout.featuredGirlSmartrefreshLayout.finishLoadmore();
        layout.featuredGirlSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void refreshDataSuccess() {
        LogUtil.log(true,"qiuqiuTestR");
        layout.featuredGirlSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        LogUtil.log(true,"qiuqiuTestL");
        layout.featuredGirlSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        featuredVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        featuredVM.refreshData();
    }

    /**
     * Empty, so this callback currently does nothing when invoked.
     */
    @Override
    public void goToFeaturedGirlDetailsAcvity() {

    }
}
