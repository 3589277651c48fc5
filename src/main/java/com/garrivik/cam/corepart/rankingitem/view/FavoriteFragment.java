/*
 * Shows the favorite ranking as a vertical pull-to-refresh list. initial attaches a
 * FavoriteAdapter to the RecyclerView and builds FavoriteVMImpl, whose constructor starts the
 * first load. Refresh and load-more gestures and the month and week switches are forwarded to that
 * view model. The view model reports back through getDataResult and scrollToTop. The context saved
 * in onAttach and the binding saved in getViewDatabinding must both be set before initial runs.
 */
package com.garrivik.cam.corepart.rankingitem.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.rankingitem.adapter.FavoriteAdapter;
import com.garrivik.cam.corepart.rankingitem.viewmodel.FavoriteVM;
import com.garrivik.cam.corepart.rankingitem.viewmodel.FavoriteVMImpl;
import com.garrivik.cam.databinding.RankingFavoriteFragmentLayoutBinding;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FavoriteFragment extends BaseFragment implements FavoriteV {
    private RankingFavoriteFragmentLayoutBinding layoutBinding;
    private FavoriteVM favoriteVM;
    private FavoriteAdapter adapter;
    private Context context;

    @Override
    protected int setLayoutID() {
        return R.layout.ranking_favorite_fragment_layout;
    }

    @Override
    public void onAttach(Context ct) {
        super.onAttach(ct);
        context = ct;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (RankingFavoriteFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        adapter = new FavoriteAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.rankingFavoriteFgmtRecycleView.setLayoutManager(linearLayoutManager);//设置布局类型为线性布局
        layoutBinding.rankingFavoriteFgmtRecycleView.setAdapter(adapter);
        // Must come after setAdapter, because this constructor registers itself with the adapter
        // and immediately requests the first data.
        favoriteVM = new FavoriteVMImpl(this, adapter);
    }

    @Override
    protected void otherOperate() {
        // The fragment itself is the listener because FavoriteV extends both refresh listener
        // interfaces. The handlers use favoriteVM, which initial creates.
        layoutBinding.rankingFavoriteFgmtSmartrefreshLayout.setOnRefreshListener(this);
        layoutBinding.rankingFavoriteFgmtSmartrefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        favoriteVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        favoriteVM.refreshData();
    }

    @Override
    public void getDataResult(int code, String msg) {
        refreshLayoutOperate(code,msg);
    }

    @Override
    public void monthRanking() {
        favoriteVM.monthRanking();
    }

    @Override
    public void weekRanking() {
        favoriteVM.weekRanking();
    }

    @Override
    public void scrollToTop() {
        layoutBinding.rankingFavoriteFgmtRecycleView.scrollToPosition(0);
    }

    /**
     * Code 0 ends a pull-to-refresh and code 1 ends a load-more. Any other code stops neither
     * spinner, but the message is toasted in every case.
     */
    private void refreshLayoutOperate(int state, String msg){
        if(0 == state){
            layoutBinding.rankingFavoriteFgmtSmartrefreshLayout.finishRefresh();
        }else if(1 == state){
            layoutBinding.rankingFavoriteFgmtSmartrefreshLayout.finishLoadmore();
        }
        ToastUtil.makeText(msg).show();
    }
}
