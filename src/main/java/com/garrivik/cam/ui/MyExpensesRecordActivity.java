/*
 * Shows the user's transaction history as a list that is reloaded from the server on open, on
 * pull-to-refresh and on load-more. initData calls getCostRecord, and event 139 on EventBus brings
 * back a protobuf CostRecordList. onMessageEvent turns each record into an ExpensesRecordBean,
 * replaces the list and refreshes the adapter and the empty view. The row and button callbacks
 * only store their position. Events are received only between onResume and onPause.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyExpensesRecordRecyclerViewAdapter;
import com.garrivik.cam.adpter.MyRecyclerItemTwoOnclickListenler;
import com.garrivik.cam.bean.ExpensesRecordBean;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.weidget.TopMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyExpensesRecordActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener,MyRecyclerItemTwoOnclickListenler {

    private TopMenuBar topMenuBar;


    private RecyclerView recyclerView;
    private MyExpensesRecordRecyclerViewAdapter adapter;
    /**
     * Passed to the adapter in initView and only changed in place, so the adapter and this
     * activity always refer to the same records.
     */
    private List<ExpensesRecordBean> list = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;


    /**
     * Re-enables pull-to-refresh, stops the refresh and load-more animations, and shows the empty
     * view when no records exist.
     */
    public void refreshDataSuccess(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.setVisibility(View.VISIBLE);
        if (list.size() == 0)
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.empty).setVisibility(View.GONE);
    }
    public void loadMoreDataSuccess(){

    }
    /**
     * Stops both animations without touching the list or the empty view.
     */
    public void getDataFailed(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }




    @Override
    protected int getLayoutResId() {
        return R.layout.activity_title_list;
    }
    public void back() {
        finish();
    }

    @Override
    protected void initTitleBar() {
        topMenuBar = (TopMenuBar) findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        back();

                    }
                });
        topMenuBar.setTitle(getString(R.string.TransactionHistory));
    }

    @Override
    protected void initView() {


        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshLayout);
        // The activity serves as the adapter's click listener for both myItemOnclick and
        // operation.
        adapter = new MyExpensesRecordRecyclerViewAdapter(list,MyExpensesRecordActivity.this,MyExpensesRecordActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LogUtil.log("!","获取消费记录中");
        // Only sends the request; the records arrive as event 139.
        NetManager.getInstance().getCostRecord();
    }



    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // 139: cost record list received
        if (event.what == 139) {
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // parseFrom throws InvalidProtocolBufferException on a malformed payload, leaving the
            // current list as it was.
            Account.CostRecordList costRecordList = Account.CostRecordList.parseFrom(netBaseBean.getData());
            List<Account.CostRecord> costRecords = costRecordList.getCostRecordList();
            LogUtil.log("","获取消费记录的size  : " + costRecords.size());
            // The list is replaced rather than appended to, so three records from the server
            // always give three rows, however often the request runs.
            list.clear();
            for (int i = 0; i < costRecords.size(); i++){
                ExpensesRecordBean myExpensesRecordBean = new ExpensesRecordBean(costRecords.get(i));
                list.add(myExpensesRecordBean);
            }

            adapter.notifyDataSetChanged();
            // The empty view depends only on the list size, so calling this after the adapter
            // notification still shows it when zero records arrive.
            refreshDataSuccess();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
            // Load-more sends the same full request, and the handler clears the list before
            // filling it.
            initData(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
            initData(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Replies posted while the screen is paused are not handled by this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
    @Override
    public void myItemOnclick(int skipPostion) {
        // Only the position is stored; a row tap does nothing else on this screen.
        this.skipPostion = skipPostion;

    }

    @Override
    public void operation(int skipPostion) {
        // The button callback stores its position in operationPosition and sends no request.
        this.operationPosition = skipPostion;


    }
}
