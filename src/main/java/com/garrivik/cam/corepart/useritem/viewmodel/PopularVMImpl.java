/*
 * Middle layer of a list screen. The constructor builds the model around itself, stores the view
 * and adapter, caches the adapter's Context, registers on the adapter and requests the first page.
 * Model successes replace or append to the adapter's anchors, and results go to the view. A click
 * opens the personal details screen with the model's whole host list, so that screen receives
 * every entry rather than a single account.
 */
package com.garrivik.cam.corepart.useritem.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;

import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.corepart.useritem.adapter.PopularRecyclerViewAdpter;
import com.garrivik.cam.corepart.useritem.model.PopularM;
import com.garrivik.cam.corepart.useritem.model.PopularMImpl;
import com.garrivik.cam.corepart.useritem.view.PopularV;

import java.util.List;

public class PopularVMImpl implements PopularVM {

    private PopularM popularM;
    private PopularRecyclerViewAdpter adapter;
    private Context c;
    private PopularV popularV;

    public PopularVMImpl(PopularRecyclerViewAdpter adapter, PopularV popularV) {
        this.popularM = new PopularMImpl(this);
        this.popularV = popularV;
        this.adapter = adapter;
        c = adapter.getContext();
        adapter.setPopularVM(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        popularM.loadFirstData();
    }

    @Override
    public void loadMoreData() {
        popularM.loadMoreData();
    }

    @Override
    public void refreshData() {
        popularM.refreshData();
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
        popularV.getDataResult(type, msg);
    }

    @Override
    public void itemClickListener(String id) {
        Intent intent = new Intent(adapter.getContext(), PersonalDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Each host goes into its own extra, host0 to host(size-1), with size alongside so the
        // receiver knows how many to read. Three hosts give host0, host1 and host2 with size 3.
        List<byte[]> hostList = popularM.getHostList();
        int size = hostList.size();
        for (int i = 0; i < size; i++) {
            intent.putExtra("host" + i, hostList.get(i));
        }
        // The clicked id is parsed as an int, so a non-numeric id throws NumberFormatException.
        intent.putExtra("position", Integer.parseInt(id));
        intent.putExtra("size", size);
        intent.putExtra("account", popularV.getAccount());
        popularV.getA().startActivityForResult(intent, 11);
    }

    @Override
    public Context getC() {
        return c;
    }
}
