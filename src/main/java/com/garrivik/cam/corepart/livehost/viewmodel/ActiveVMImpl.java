/*
 * Connects the Active host list's model, adapter and view. Requests are forwarded to ActiveMImpl.
 * Its success callbacks put the returned list into the adapter before notifying the view, while
 * failures go only to the view. The constructor starts the first load immediately, so the adapter
 * and view passed in must already be usable. onstart and onstop forward lifecycle to the model.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.garrivik.cam.corepart.livehost.model.ActiveMImpl;
import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.garrivik.cam.corepart.livehost.view.ActiveV;

import java.util.List;

public class ActiveVMImpl implements ActiveVM{

    private ActiveV activeV;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    private ActiveMImpl activeM;
    public ActiveVMImpl(HostDiscoverItemFragmentRecyclerviewAdapter adapter,ActiveV activeV) {

        this.adapter = adapter;
        this.activeV = activeV;
        // The model is created with this object as its callback target, and that must happen
        // before getData, which calls into activeM.
        activeM = new ActiveMImpl(this);
        getData();
    }

    @Override
    public void getData() {
        activeM.loadFirstData();
    }

    @Override
    public void refreshData() {

        activeM.refreshData();
    }

    @Override
    public void loadMoreData() {
        activeM.loadMoreData();
    }

    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> hostDiscoverUserPojoList) {
        // The adapter is updated before the view is told, so the view's callback sees the new
        // items.
        adapter.loadMoreData(hostDiscoverUserPojoList);
        activeV.loadMoreDataSuccess();
    }

    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> hostDiscoverUserPojoList) {
        adapter.refreshData(hostDiscoverUserPojoList);
        activeV.refreshDataSuccess();
    }

    @Override
    public void getDataFailed() {
        activeV.getDataFailed();
    }

    public void onstart(){

        if (activeM == null) {

            return;
        }
        activeM.onstart();
    }

    public void onstop(){

        if (activeM == null){
            return;
        }

        activeM.onstop();

    }
}
