/*
 * Loads the follower or following list in pages through the NetManager singleton and feeds each
 * page to a FollowListAdapter. Each request installs its own result callback on NetManager before
 * sending. curListCount, shared by both callbacks, is the offset of the next page. setListener
 * routes item clicks from the adapter on to the OperationListener.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.support.v7.app.AppCompatActivity;

import com.garrivik.cam.corepart.follow.adapter.FollowListAdapter;
import com.garrivik.cam.network.NetManager;

import java.util.List;

public class FollowListViewModel implements FollowListItemViewModel.OnClickListener {

    public interface OperationListener {
        void onRefreshFinished();

        void onLoadMoreFinished();

        void onItemClicked(int accountId);
    }

    public final ObservableBoolean isFollower = new ObservableBoolean();

    public final ObservableBoolean isEmpty = new ObservableBoolean();

    private FollowListAdapter adapter;
    private OperationListener listener;
    /**
     * Records received so far: a refresh sets it to that page's size and each further page adds
     * its size. For example, a refresh of 20 and then a page of 15 gives 35, the offset of the
     * next request.
     */
    private int curListCount = 0;

    /**
     * The activity is handed to NetManager before any request is sent. isFollower fixes which list
     * every request asks for and which success status the callbacks accept.
     */
    public FollowListViewModel(AppCompatActivity activity, boolean isFollower) {
        NetManager.getInstance().setA(activity);
        NetManager.getInstance().setC(activity);
        this.adapter = new FollowListAdapter(activity);
        this.isFollower.set(isFollower);
    }

    public void refreshData() {
        // The callback is set before the request is sent. A reply without its success status, or one
        // that is not a FollowRecordList, changes nothing.
        NetManager.getInstance().setNetResultCallBack((status, err, result) -> {
            // The receiver reports these lists' success as -1000 (followers) and -1001 (followings), not 0.
            if (status == (isFollower.get() ? -1000 : -1001)) {

                if (!(result instanceof Account.FollowRecordList)) return;
                Account.FollowRecordList followRecordList = (Account.FollowRecordList) result;
                List<Account.FollowRecord> followRecords = followRecordList.getFollowRecordList();
                curListCount = followRecords.size();
                adapter.refreshData(followRecords);
                if (listener != null) {
                    listener.onRefreshFinished();
                }
                // Only a refresh updates isEmpty, and only after the listener has been told. Pages
                // added by loadMoreData leave it as it is.
                isEmpty.set(curListCount == 0);
            }
        });
        if (isFollower.get()) {
            NetManager.getInstance().getFollowers(0);
        } else {
            NetManager.getInstance().getFollowings(0);
        }

    }

    /**
     * Requests the page starting at curListCount, with the same status and type checks as
     * refreshData. The callback adds the received count first, then notifies the listener, then
     * appends the page to the adapter.
     */
    public void loadMoreData() {
        NetManager.getInstance().setNetResultCallBack((status, err, result) -> {
            if (status == (isFollower.get() ? -1000 : -1001)) {
                if (!(result instanceof Account.FollowRecordList)) return;
                Account.FollowRecordList followRecordList = (Account.FollowRecordList) result;
                List<Account.FollowRecord> followRecords = followRecordList.getFollowRecordList();
                curListCount += followRecords.size();
                if (listener != null) {
                    listener.onLoadMoreFinished();
                }
                adapter.loadMoreData(followRecords);
            }
        });
        if (isFollower.get()) {
            NetManager.getInstance().getFollowers(curListCount);
        } else {
            NetManager.getInstance().getFollowings(curListCount);
        }
    }

    public FollowListAdapter getRecyclerAdapter() {
        return adapter;
    }

    /**
     * Also registers this object as the adapter's item click listener, so onClicked below forwards
     * item clicks to the listener given here.
     */
    public void setListener(OperationListener listener) {
        this.listener = listener;
        adapter.setItemClickListener(this);
    }

    @Override
    public void onClicked(int accountId) {
        if (listener != null) {
            listener.onItemClicked(accountId);
        }
    }

}
