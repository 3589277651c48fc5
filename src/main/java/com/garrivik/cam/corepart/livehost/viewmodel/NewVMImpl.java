/*
 * Connects the New host list's model, adapter and view. Requests go to NewMImpl, and its callbacks
 * notify the view and then update the adapter, logging the page size and the resulting item count.
 * The constructor starts the first load at once. start and stop forward lifecycle to the model
 * when it exists.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.garrivik.cam.corepart.livehost.model.NewMImpl;
import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.garrivik.cam.corepart.livehost.view.NewV;
import com.garrivik.cam.utils.LogUtil;

import java.util.List;

public class NewVMImpl implements NewVM{

    private NewV newV;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;
    private NewMImpl newM;


    public NewVMImpl(NewV newV, HostDiscoverItemFragmentRecyclerviewAdapter adapter) {
        this.newV = newV;
        this.adapter = adapter;
        // The model is created with this object as its callback target before getData, which
        // depends on newM.
        newM = new NewMImpl(this);
        getData();

    }

    @Override
    public void getData() {
        newM.loadFirstData();
    }

    @Override
    public void refreshData() {

        newM.refreshData();
    }

    @Override
    public void loadMoreData() {

        newM.loadMoreData();
    }

    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> hostDiscoverUserPojoList) {

        // The view is told before the adapter receives the page, the reverse of the Active and
        // Online view models.
        newV.loadMoreDataSuccess();

        adapter.loadMoreData(hostDiscoverUserPojoList);

        // Logs the size of the received page next to the adapter's item count after the update.
        LogUtil.log(true,"caonmLM"+hostDiscoverUserPojoList.size()+";;"+adapter.getItemCount());

    }

    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> hostDiscoverUserPojoList) {
        newV.refreshDataSuccess();
        adapter.refreshData(hostDiscoverUserPojoList);
        // Same logging after a refresh, when the item count reflects the replaced contents.
        LogUtil.log(true,"caonmRf"+hostDiscoverUserPojoList.size()+";;"+adapter.getItemCount());
    }

    @Override
    public void getDataFailed() {

        newV.getDataFailed();
    }
    public void start(){

        // Returns without action if the model was never built.
        if (newM == null) {
            return;
        }
        newM.onstart();
    }

    public void stop(){

        if(newM == null){
            return;
        }

        newM.onstop();
    }
}
