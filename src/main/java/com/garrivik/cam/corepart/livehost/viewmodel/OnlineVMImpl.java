/*
 * Connects the Online host list's model, adapter and view. Requests go to OnlineMImpl. Its success
 * callbacks fill the adapter before notifying the view, and failures go only to the view. The
 * constructor starts the first load immediately. onstart and onstop forward lifecycle to the model
 * when it exists.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.garrivik.cam.corepart.livehost.model.OnlineMImpl;
import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.garrivik.cam.corepart.livehost.view.OnlineV;

import java.util.List;

public class OnlineVMImpl implements OnlineVM {

    private OnlineV onlineV;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    private OnlineMImpl onlineM;


    public OnlineVMImpl(OnlineV onlineV,HostDiscoverItemFragmentRecyclerviewAdapter adapter) {
        this.onlineV = onlineV;
        this.adapter = adapter;
        // The model must exist before getData, which calls onlineM directly.
        onlineM = new OnlineMImpl(this);
        getData();
    }

    @Override
    public void getData() {
        onlineM.loadFirstData();
    }

    @Override
    public void refreshData() {
        onlineM.refreshData();
    }

    @Override
    public void loadMoreData() {
        onlineM.loadMoreData();
    }

    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> hostDiscoverUserPojoList) {

        // The adapter receives the page before the view is told, so the view sees the updated
        // list.
        adapter.loadMoreData(hostDiscoverUserPojoList);
        onlineV.loadMoreDataSuccess();
    }


    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> hostDiscoverUserPojoList) {
        adapter.refreshData(hostDiscoverUserPojoList);
        onlineV.refreshDataSuccess();
    }

    @Override
    public void getDataFailed() {
        onlineV.getDataFailed();
    }


    public void onstart(){

        if (onlineM == null) {

            return;
        }
        onlineM.onstart();
    }

    public void onstop(){

        if (onlineM == null){
            return;
        }

        onlineM.onstop();

    }
}
