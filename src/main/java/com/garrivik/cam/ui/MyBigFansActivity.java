/*
 * Shows a ranked list of users fetched from the server and lets the user follow or unfollow each
 * one or open their profile. initData asks NetManager for the list, and the reply comes back later
 * as a MessageEvent on EventBus, which this screen receives only between onResume and onPause. The
 * handler parses the protobuf payload, rebuilds the shared list in place and refreshes the
 * adapter. A follow tap stores the row in operationPosition before sending the request, and the
 * reply handler uses that index to flip the row's flag. A row tap stores skipPostion so that
 * onActivityResult can copy the follow state back from the profile screen.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyBigFansRecyclerViewAdapter;
import com.garrivik.cam.adpter.MyRecyclerItemTwoOnclickListenler;
import com.garrivik.cam.bean.UserBean;
import com.garrivik.cam.constant.DataConst;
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

public class MyBigFansActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener , MyRecyclerItemTwoOnclickListenler {

    private TopMenuBar topMenuBar;


    private RecyclerView recyclerView;
    private MyBigFansRecyclerViewAdapter adapter;
    /**
     * Passed to the adapter in initView; the handlers change this same instance in place and then
     * notify the adapter instead of assigning a new list.
     */
    private List<UserBean> list = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;


    /**
     * Ends both refresh animations and shows the empty view by list size, so it must run after the
     * list has been rebuilt.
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
     * Only stops the animations; the list and the empty view keep their previous state.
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
        topMenuBar.setTitle(getString(R.string.MyBigFans));
    }

    @Override
    protected void initView() {


        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshLayout);
        // This activity is passed as the click listener, so row taps arrive in myItemOnclick and
        // follow-button taps arrive in operation.
        adapter = new MyBigFansRecyclerViewAdapter(list,MyBigFansActivity.this,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only sends the request; the data arrives later as event 155 in onMessageEvent.
        NetManager.getInstance().getTrueloveRanklist();
    }



    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // 155: true-love rank list, 127: follow result, 128: cancel-follow result
        if (event.what == 155) {
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // A malformed payload makes parseFrom throw InvalidProtocolBufferException, which
            // leaves the handler before the list is cleared.
            Account.TrueLoveRankList trueLoveRankList = Account.TrueLoveRankList.parseFrom(netBaseBean.getData());
            // The list is replaced on every reply, so refresh and load-more both end up showing
            // the server's full list.
            list.clear();
            Account.TrueLoveRankInfo trueLoveRankInfo;
            for (int i  = 0; i < trueLoveRankList.getTrueLoveRankInfoCount(); i++){
                trueLoveRankInfo = trueLoveRankList.getTrueLoveRankInfo(i);
                UserBean userBean = new UserBean(trueLoveRankInfo);
                list.add(userBean);
            }
            refreshDataSuccess();
            adapter.notifyDataSetChanged();
        } else if (event.what == 127) {
            NetBaseBean baseBean = (NetBaseBean) event.object;
            dissmisLoadingDialog();
            // A code of 0 counts as success; on any other code only the loading dialog is closed
            // and the row keeps its old state.
            if (baseBean.getCode() == 0) {
                // Depends on operationPosition still holding the row set in operation() when the
                // request was sent.
                list.get(operationPosition).setFollow(true);
                adapter.notifyItemChanged(operationPosition);
            }
        } else if (event.what == 128) {
            NetBaseBean baseBean = (NetBaseBean) event.object;
            dissmisLoadingDialog();
            if (baseBean.getCode() == 0) {
                list.get(operationPosition).setFollow(false);
                adapter.notifyItemChanged(operationPosition);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
            // Load-more sends the same full request, and the 155 handler clears the list, so no
            // rows are appended.
            initData(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the screen is paused it is not registered, so replies posted during that time are
        // not handled here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
    @Override
    public void myItemOnclick(int skipPostion) {
        // Kept so that onActivityResult can find the row that opened the profile screen.
        this.skipPostion = skipPostion;

        Intent intent = new Intent(MyBigFansActivity.this,UserInfoActivity.class);
        intent.putExtra(DataConst.AccountId,list.get(skipPostion).getAccoutId());
        intent.putExtra(DataConst.usertype,DataConst.TypeUser);
        // The request code FORRESULT is checked again in onActivityResult.
        startActivityForResult(intent,DataConst.FORRESULT);


    }

    @Override
    public void operation(int operationPosition) {
        this.operationPosition = operationPosition;
        UserBean bean = list.get(operationPosition);
        // The row's current state chooses the call: a followed user gets cancelFollow (reply 128)
        // and any other user gets follow (reply 127).
        doFollow(bean.isFollow(),bean.getAccoutId());
    }

    private void doFollow(boolean isFollow,int AccoutId){
        // This dialog is closed by the 127 or 128 branch of onMessageEvent.
        showLoadingDialog();
        LogUtil.log("qiuqiuDofollow","" + isFollow);
        if (isFollow) {
            NetManager.getInstance().cancelFollow(AccoutId);
        }else {
            NetManager.getInstance().follow(AccoutId);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == DataConst.FORRESULT){
                boolean isFollow = data.getBooleanExtra(DataConst.ISFOLLOW,false);
                // The row is only refreshed when the profile screen returned a different follow
                // state than the list holds.
                if (list.get(skipPostion).isFollow() != isFollow){
                    list.get(skipPostion).setFollow(isFollow);
                    adapter.notifyItemChanged(skipPostion);
                }
        }
    }
}
