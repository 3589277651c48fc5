/*
 * Shows a paged list of follow records with pull-to-refresh and load-more. type is fixed at 1
 * here, so every request goes to getFollowers. curListCount serves as the offset for the next
 * page. Replies are applied through refreshData or loadMoreData, and isRe records which kind of
 * request was sent last.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.follow.adapter.FollowListAdapter;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyFollowerFragment extends WatcherFragment {
    private FollowListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View view;
    private View emptyView;
    /**
     * 1 selects followers in every request; any other value selects followings.
     */
    private int type = 1;

    /**
     * Records received so far, sent as the offset of the next load-more request; a refresh resets
     * it to 0.
     */
    private int curListCount = 0;
    private boolean isRe = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_follower, container, false);
        initView();
        return view;
    }

    private void initView() {
        recyclerView = view.findViewById(R.id.follower_recycle_view);
        adapter = new FollowListAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.follower_smartrefreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Marks the pending request as a refresh and restarts from offset 0.
                setRe(true);
                curListCount = 0;
                if (type == 1) {
                    NetManager.getInstance().getFollowers(curListCount);
                } else {
                    NetManager.getInstance().getFollowings(curListCount);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current offset, so the next page starts after the rows already loaded.
                setRe(false);
                if (type == 1) {
                    NetManager.getInstance().getFollowers(curListCount);
                } else {
                    NetManager.getInstance().getFollowings(curListCount);
                }
            }
        });
        emptyView = view.findViewById(R.id.empty);
        refreshLayout.autoRefresh();
        if (type == 1) {
            NetManager.getInstance().getFollowers(curListCount);
        } else {
            NetManager.getInstance().getFollowings(curListCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean isRe() {
        return isRe;
    }

    public void setRe(boolean re) {
        isRe = re;
    }

    /**
     * 设置资源
     */
    public void refreshData(int type, Object o) {
        // Replaces the whole list, and curListCount becomes the page size: 20 records set it to
        // 20, so the next load-more asks from offset 20. An empty page shows the empty view.
        if (!(o instanceof Account.FollowRecordList)) {
            return;
        }
        List<Account.FollowRecord> list = ((Account.FollowRecordList) o).getFollowRecordList();
        curListCount = list.size();
        adapter.refreshData(list);
        refreshLayout.finishRefresh();
        boolean tag = curListCount == 0 ? true : false;
        isEmpty(tag);
        Log.i("qiuqiuTest", "r" + this.type + ";;" + list.size());
    }

    public void loadMoreData(int type, Object o) {
        if (!(o instanceof Account.FollowRecordList)) {
            return;
        }
        Account.FollowRecordList list_ = (Account.FollowRecordList) o;
        List<Account.FollowRecord> newList = list_.getFollowRecordList();
        // Appends the page and advances the offset, so 20 records and then 15 more give 35. An
        // empty page shows a no-more-data message and leaves the empty view unchanged.
        curListCount += newList.size();
        refreshLayout.finishLoadMore();
        adapter.loadMoreData(newList);
        if (newList.size() == 0) {
            ToastUtil.showNoMoreDate();
        }
        Log.i("qiuqiuTest", "L" + this.type + ";;" + newList.size());
    }

    private void isEmpty(boolean ist) {
        if (ist) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
