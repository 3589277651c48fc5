/*
 * Connects RichFragment, RichAdapter and RichMImpl. Fragment requests pass to the model, whose
 * results come back through the Success methods into the adapter and through getDataResult to the
 * fragment's spinner and toast handling. The constructor wires all three and starts the first
 * load.
 */
package com.garrivik.cam.corepart.rankingitem.viewmodel;

import android.content.Intent;

import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.corepart.rankingitem.adapter.RichAdapter;
import com.garrivik.cam.corepart.rankingitem.model.RichM;
import com.garrivik.cam.corepart.rankingitem.model.RichMImpl;
import com.garrivik.cam.corepart.rankingitem.pojo.RichPojo;
import com.garrivik.cam.corepart.rankingitem.view.RichV;

import java.util.List;

public class RichVMImpl implements RichVM {
    private RichAdapter adapter;
    private RichV richV;
    private RichM richM;
    /**
     * The model and the adapter link are set up before loadFirstData, so results have somewhere to
     * go.
     */
    public RichVMImpl(RichAdapter radapter,RichV rv){
        adapter = radapter;
        richV = rv;
        richM = new RichMImpl(this);
        radapter.setRichVM(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        richM.loadFirstData();
    }

    @Override
    public void loadMoreData() {
        richM.loadMoreData();
    }

    @Override
    public void refreshData() {
        richM.refreshData();
    }

    /**
     * First load and refresh both call the adapter's refreshData and then scroll to the top.
     * Load-more only calls loadMoreData.
     */
    @Override
    public void loadFirstDataSuccess(List<RichPojo> list) {
        adapter.refreshData(list);
        richV.scrollToTop();
    }

    @Override
    public void loadMoreDataSuccess(List<RichPojo> list) {
        adapter.loadMoreData(list);
    }

    @Override
    public void refreshDataSuccess(List<RichPojo> list) {
        adapter.refreshData(list);
        richV.scrollToTop();
    }

    @Override
    public void getDataResult(int code, String msg) {
        richV.getDataResult(code,msg);
    }

    /**
     * A null entry is ignored. Otherwise PersonalDetailsActivity starts from the adapter's context
     * with an Intent that carries nothing from the entry, the same as afterThreeClickListener.
     */
    @Override
    public void beforeThreeClickListener(RichPojo richPojo, String msg) {
        if(null != richPojo){
            adapter.getContext().startActivity(new Intent(adapter.getContext(), PersonalDetailsActivity.class));
        }
    }

    @Override
    public void afterThreeClickListener(RichPojo richPojo, String msg) {
        if(null != richPojo){
            adapter.getContext().startActivity(new Intent(adapter.getContext(), PersonalDetailsActivity.class));
        }
    }

    @Override
    public void monthRanking() {
        richM.monthRanking();
    }

    @Override
    public void weekRanking() {
        richM.weekRanking();
    }
}
