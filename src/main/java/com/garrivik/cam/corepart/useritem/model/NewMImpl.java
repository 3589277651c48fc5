/*
 * Implements NewM while holding the NewVM it serves, a paging count and a host list. getHostList
 * returns the live list field rather than a copy. refreshData simply reruns loadFirstData, so any
 * refresh behaviour comes from that method.
 */
package com.garrivik.cam.corepart.useritem.model;

import com.garrivik.cam.corepart.useritem.viewmodel.NewVM;

import java.util.ArrayList;
import java.util.List;

public class NewMImpl implements NewM{

    private NewVM newVM;

    private int size;

    private List<byte[]> hostList = new ArrayList<>();

    public List<byte[]> getHostList() {
        return hostList;
    }

    private int currentHostCount = 0;

    public NewMImpl(NewVM newVM) {
        this.newVM = newVM;
        size = 0;
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
    }

    @Override
    public void loadMoreData() {
    }
}
