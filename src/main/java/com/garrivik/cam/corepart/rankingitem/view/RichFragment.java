/*
 * Shows the rich ranking as a vertical pull-to-refresh list. initial attaches a RichAdapter to the
 * RecyclerView, registers this fragment for refresh and load-more, and builds RichVMImpl, whose
 * constructor starts the first load. Gestures and the month and week switches go to that view
 * model, which answers through getDataResult and scrollToTop. The context from onAttach and the
 * binding from getViewDatabinding must be present before initial runs.
 */
package com.garrivik.cam.corepart.rankingitem.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.rankingitem.adapter.RichAdapter;
import com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM;
import com.garrivik.cam.corepart.rankingitem.viewmodel.RichVMImpl;
import com.garrivik.cam.databinding.RankingRichFragmentLayoutBinding;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RichFragment extends BaseFragment implements RichV {
    private RankingRichFragmentLayoutBinding layoutBinding;
    private RichVM richVM;
    private RichAdapter adapter;
    private Context context;

    @Override
    protected int setLayoutID() {
        return R.layout.ranking_rich_fragment_layout;
    }

    @Override
    public void onAttach(Context ct) {
        super.onAttach(ct);
        context = ct;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (RankingRichFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        adapter = new RichAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.rankingRichFgmtRecycleView.setHasFixedSize(true);//设置recyclerview是否为固定大小
        layoutBinding.rankingRichFgmtRecycleView.setLayoutManager(linearLayoutManager);//设置布局类型为线性布局
        layoutBinding.rankingRichFgmtRecycleView.setAdapter(adapter);
        // Listeners are registered here rather than in otherOperate. Their handlers use richVM,
        // which is assigned only at the end of this method.
        layoutBinding.rankingRichFgmtSmartrefreshLayout.setOnRefreshListener(this);
        layoutBinding.rankingRichFgmtSmartrefreshLayout.setOnLoadMoreListener(this);
        // The argument order is adapter then view, the reverse of FavoriteVMImpl. The constructor
        // registers with the adapter and requests the first data at once.
        richVM = new RichVMImpl(adapter,this);
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        richVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        richVM.refreshData();
    }

    @Override
    public void getDataResult(int code, String msg) {
        refreshLayoutOperate(code,msg);
    }

    @Override
    public void monthRanking() {
        richVM.monthRanking();
    }

    @Override
    public void weekRanking() {
        richVM.weekRanking();
    }

    @Override
    public void scrollToTop() {
        layoutBinding.rankingRichFgmtRecycleView.scrollToPosition(0);
    }

    /**
     * Code 0 finishes a refresh and code 1 finishes a load-more. Other codes leave both spinners
     * running, and the message is toasted regardless.
     */
    private void refreshLayoutOperate(int state,String msg){
        if(0 == state){
            layoutBinding.rankingRichFgmtSmartrefreshLayout.finishRefresh();
        }else if(1 == state){
            layoutBinding.rankingRichFgmtSmartrefreshLayout.finishLoadmore();
        }
        ToastUtil.makeText(msg).show();
    }
}
