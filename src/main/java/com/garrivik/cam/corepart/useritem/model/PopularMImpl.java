/*
 * Fetches the anchor list through the shared NetManager and passes each page to PopularVM. Each
 * load first installs a result handler on NetManager, then calls getUserListActive with an offset:
 * 0 for a first load or refresh, and currentHostCount for more. Handlers report back through
 * getDataResult with tag 0 for refresh and 1 for load-more, which the fragment uses to close the
 * matching spinner.
 */
package com.garrivik.cam.corepart.useritem.model;

import Protoco.Account;

import com.garrivik.cam.corepart.useritem.viewmodel.PopularVM;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PopularMImpl implements PopularM {

    private PopularVM popularVM;

    private int size;

    private List<byte[]> hostList = new ArrayList<>();

    public List<byte[]> getHostList() {
        return hostList;
    }

    private int currentHostCount = 0;

    public PopularMImpl(PopularVM popularVM) {
        this.popularVM = popularVM;
        currentHostCount = 0;
        size = 0;
    }

    @Override
    public void loadFirstData() {
        // The handler is installed before the request at the end of this method is sent; a
        // response that is not an AnchorList is dropped without any getDataResult call.
        NetManager.getInstance().setNetResultCallBack((code, account, response) -> {
            if (code == 0) {
                if (!(response instanceof Account.AnchorList)){
                    return;
                }
                popularVM.loadFirstDataSuccess(((Account.AnchorList)response).getAnchorList());
                // A first page resets the offset to that page's anchor count, e.g. 20 anchors make
                // size and currentHostCount 20, so the next load-more asks from offset 20.
                size = currentHostCount = ((Account.AnchorList)response).getAnchorCount();
                popularVM.getDataResult(0, "");
                // hostList is reset so it holds only this response's account bytes.
                hostList.clear();
                hostList.add(account);

                LogUtil.log(true, "refresh data size : " + size);
            }else {
                popularVM.getDataResult(0, "refresh data failed");
                LogUtil.log(true, "failed code : " + code);
            }
        });

        LogUtil.log(true, "刷新主播列表中。。");
        NetManager.getInstance().getUserListActive(0);
    }

    @Override
    public void loadMoreData() {
        NetManager.getInstance().setNetResultCallBack((code, account, response) -> {
            if (code == 0) {
                if (!(response instanceof Account.AnchorList)){
                    return;
                }
                popularVM.loadMoreDataSuccess(((Account.AnchorList)response).getAnchorList());
                size = ((Account.AnchorList)response).getAnchorCount();
                // The offset accumulates per page: 20, then a 20-anchor page makes it 40; an empty
                // page adds 0, leaves hostList unchanged and shows No more data.
                currentHostCount += size;
                String toastMsg = "";
                if (size == 0){
                    toastMsg = "No more data";
                } else {
                    hostList.add(account);
                }
                popularVM.getDataResult(1, toastMsg);

                LogUtil.log(true, "loadMore data size : " + size);
            }else {
                popularVM.getDataResult(1, "load data failed");
                LogUtil.log(true, "failed code : " + code);
            }
        });

        LogUtil.log(true, "加载更多主播列表中。。");
        NetManager.getInstance().getUserListActive(currentHostCount);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }
}
