/*
 * Shows a paginated list of follow records in a pull-to-refresh RecyclerView and requests pages
 * from NetManager. With type fixed at 2, every request goes to getFollowings; type 1 would switch
 * all three call sites to getFollowers. curListCount is the offset for the next request: a refresh
 * resets it to 0 and refreshData sets it to the returned page size, while a load-more sends it
 * unchanged and loadMoreData adds the new page to it. isRe records which kind of request was last
 * issued, so response handling can pick refreshData or loadMoreData.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.os.Bundle;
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

public class MyFollowerFragment1 extends WatcherFragment {
    /**
     * Selects the endpoint: 1 fetches followers, and any other value fetches followings.
     */
    private int type =2;
    private RecyclerView recyclerView;
    private FollowListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View empty;
    private View view;
    /**
     * For example, a refresh returning 20 records sets this to 20, and a load-more returning 15
     * raises it to 35, the offset of the next page.
     */
    private int curListCount = 0;
    /**
     * True after a pull-to-refresh and false after a load-more; it starts true so the first
     * response counts as a refresh.
     */
    private boolean isRe = true;
    public MyFollowerFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_follower, container, false);
        // Kept in a field because initView looks up every child view through it before the view is
        // returned.
        this.view = view;
        initView();
        return view;
    }

    private void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.follower_recycle_view);
        adapter = new FollowListAdapter(getActivity());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        refreshLayout=(SmartRefreshLayout)view.findViewById(R.id.follower_smartrefreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marked before the request goes out so the response is treated as a refresh.
                setRe(true);
                // Offset 0 asks for the first page again.
                curListCount = 0;
                if(type==1){
                    NetManager.getInstance().getFollowers(curListCount);
                }else{
                    NetManager.getInstance().getFollowings(curListCount);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // curListCount is left as it is, so the request asks for the records after those
                // already shown.
                setRe(false);
                if(type==1){
                    NetManager.getInstance().getFollowers(curListCount);
                }else{
                    NetManager.getInstance().getFollowings(curListCount);
                }
            }
        });
        empty = view.findViewById(R.id.empty);
        // Shows the refresh header, and the request below asks for the first page while
        // curListCount is still 0.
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

    public void refreshData(int netWhat, Object object) {

        // Any other payload, including null, is ignored and leaves the list and the spinner
        // untouched.
        if (!(object instanceof Account.FollowRecordList)) {
            return;
        }
        Account.FollowRecordList recoedList = (Account.FollowRecordList) object;
        List<Account.FollowRecord> list = recoedList.getFollowRecordList();
        // Replaces the count rather than adding to it, so the next load-more starts right after
        // this page.
        curListCount = list.size();
        adapter.refreshData(list);
        refreshLayout.finishRefresh();
        // The empty placeholder shows only when a refresh returns no records.
        isEmpty(curListCount == 0);
        list.size();
        Log.i("qiuqiuTest", "r" + type + ";;" + list.size());
    }

    public void loadMoreData(int netWhat, Object object) {
        if (!(object instanceof Account.FollowRecordList)) {
            return;
        }
        Account.FollowRecordList recoedList = (Account.FollowRecordList) object;
        List<Account.FollowRecord> list=recoedList.getFollowRecordList();
        // For example, 20 shown plus 15 received gives 35.
        curListCount=curListCount+list.size();
        refreshLayout.finishLoadMore();
        adapter.loadMoreData(list);
        // An empty page leaves curListCount unchanged and shows a no-more-data toast.
        if (list.size() == 0) {
            ToastUtil.showNoMoreDate();
        }
        Log.i("qiuqiuTest", "L" + type + ";;" + list.size());
    }

    //判断是否是空
    private void isEmpty(boolean isEmpty) {
        // VISIBLE when true and GONE otherwise, so the placeholder takes no space while records
        // exist.
        if (isEmpty)
            empty.setVisibility(View.VISIBLE);
        else
            empty.setVisibility(View.GONE);
    }


}
