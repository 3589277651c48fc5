/*
 * Connects a list view, its adapter and a model. The constructor creates the model with itself as
 * the callback, registers itself on the adapter and starts the first load at once. Load requests
 * go to the model, whose success callbacks replace or append to the adapter's anchors. Results are
 * passed on to the view, and a clicked row opens the personal details screen for that anchor.
 */
package com.garrivik.cam.corepart.useritem.viewmodel;

import Protoco.Account;

import android.content.Intent;

import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.corepart.useritem.adapter.NewRecyclerViewAdpter;
import com.garrivik.cam.corepart.useritem.model.NewM;
import com.garrivik.cam.corepart.useritem.model.NewMImpl;
import com.garrivik.cam.corepart.useritem.view.NewV;

import java.util.List;

public class NewVMImpl implements NewVM {

    private NewV newV;
    private NewM newM;
    private NewRecyclerViewAdpter adapter;

    public NewVMImpl(NewV newV, NewRecyclerViewAdpter adapter) {
        this.newV = newV;
        this.adapter = adapter;
        this.newM = new NewMImpl(this);
        adapter.setNewVM(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        newM.loadFirstData();
    }

    @Override
    public void loadMoreData() {
        newM.loadMoreData();
    }

    @Override
    public void refreshData() {
        newM.refreshData();
    }

    @Override
    public void loadFirstDataSuccess(List<Account.Anchor> hosts) {
        adapter.refreshData(hosts);
    }

    @Override
    public void loadMoreDataSuccess(List<Account.Anchor> hosts) {
        adapter.loadMoreData(hosts);
    }

    @Override
    public void getDataResult(int type, String msg) {
        newV.getDataResult(type, msg);
    }

    @Override
    public void itemClickListener(String id) {
        Intent intent = new Intent(adapter.getContext(), PersonalDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The id string is parsed as an index into the adapter's current list, so a non-numeric id
        // throws and an out-of-range index fails. The account id is sent as a string extra.
        intent.putExtra("accountID", "" + adapter.getData().get(Integer.parseInt(id)).getAccountId());
        newV.getA().startActivityForResult(intent, 11);
    }

}
