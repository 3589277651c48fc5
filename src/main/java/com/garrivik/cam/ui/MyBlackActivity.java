/*
 * Shows the user's blacklist and removes a user from it when their row is tapped. initData
 * requests the list through NetManager, and event 119 on EventBus delivers it to onMessageEvent,
 * which rebuilds the list and the adapter. A row tap stores operationPosition, shows a loading
 * dialog and sends cancelBlacklist. Event 120 then removes that row on success or shows an error
 * toast. Events are received only while the screen is resumed.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyBlackRecyclerViewAdapter;
import com.garrivik.cam.adpter.MyRecyclerItemOnclickListenler;
import com.garrivik.cam.bean.UserBean;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.TopMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyBlackActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, MyRecyclerItemOnclickListenler {

    private TopMenuBar topMenuBar;


    private RecyclerView recyclerView;
    private MyBlackRecyclerViewAdapter adapter;
    /**
     * Shared with the adapter, so it is only changed in place, and every change is followed by an
     * adapter notification.
     */
    private List<UserBean> list = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;


    /**
     * Ends both animations and sets the empty view by list size; it is called only after the 119
     * reply has rebuilt the list.
     */
    public void refreshDataSuccess(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.VISIBLE);
        if (list.size() == 0)
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.empty).setVisibility(View.GONE);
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
        topMenuBar.setTitle(getString(R.string.Blacklist));
    }

    @Override
    protected void initView() {


        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshLayout);
        // The activity is passed as the click listener, so a row tap goes to myItemOnclick.
        adapter = new MyBlackRecyclerViewAdapter(list,MyBlackActivity.this ,MyBlackActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The reply arrives later as event 119.
        NetManager.getInstance().getBlacklist();
    }



    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // 119: blacklist received, 120: remove-from-blacklist result
        if (event.what == 119) {
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // A malformed payload throws here before the list is cleared, so the old rows stay.
            Account.BlackList blackList = Account.BlackList.parseFrom(netBaseBean.getData());
            // The list is replaced on every reply, so load-more shows the same full list again.
            list.clear();
            Account.BlackInfo blockInfo;
            for (int i  = 0; i < blackList.getBlackInfoCount(); i++){
                blockInfo = blackList.getBlackInfo(i);
                UserBean userBean = new UserBean(blockInfo);
                list.add(userBean);
            }
            LogUtil.log("qiuqiu??",list.size() + "");
            refreshDataSuccess();
            adapter.notifyDataSetChanged();
        } else if (event.what == 120) {
            NetBaseBean baseBean = (NetBaseBean) event.object;
            dissmisLoadingDialog();
            if (baseBean.getCode() == 0) {
                // The row is removed from the list before notifyItemRemoved so that the adapter's
                // count already matches when it animates the removal.
                list.remove(operationPosition);
                adapter.notifyItemRemoved(operationPosition);
                // The empty view is set here because refreshDataSuccess is not called in this
                // branch; removing the last row, for example, shows it.
                if (list.size() == 0)
                    findViewById(R.id.empty).setVisibility(View.VISIBLE);
                else
                    findViewById(R.id.empty).setVisibility(View.GONE);
            }else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
            // Load-more repeats the full blacklist request.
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
    public void myItemOnclick(int operationPosition) {
        showLoadingDialog();
        // The position is stored before the request is sent because the 120 reply brings no index
        // and the handler removes the row at operationPosition.
        this.operationPosition = operationPosition;
        NetManager.getInstance().cancelBlacklist(list.get(operationPosition).getAccoutId());

    }
}
