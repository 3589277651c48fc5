/*
 * Shows the message records list and opens a conversation when a row is tapped. initial gives the
 * adapter a new list and sets this fragment as the click handler, builds the view model over that
 * adapter, and wires the refresh layout with both gestures switched off. Reloads therefore come
 * through refreshData, which asks the view model for the first page. Results arrive in
 * getDataResult, which ends any running indicator and always shows a toast. The fragment registers
 * with EventBus in otherOperate and unregisters in onDestroy; between those calls, event 104
 * redraws the first row.
 */
package com.garrivik.cam.corepart.messageitem.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyMessageRecyclerViewAdapter;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.instantmsg.view.MsgTransitionActivity;
import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.garrivik.cam.corepart.messageitem.viewmodel.MessagesVM;
import com.garrivik.cam.corepart.messageitem.viewmodel.MessagesVMImpl;
import com.garrivik.cam.databinding.MessageMessagesFragmentLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息界面-消息视图层
 */
public class MessagesFragment extends BaseFragment implements MessagesV, MyMessageRecyclerViewAdapter.ItemOnclick {

    private MessageMessagesFragmentLayoutBinding layoutBinding;
    /**
     * Same list instance handed to the adapter; Itemclick reads rows from it by position.
     */
    private List<MessagesRecordBean> list;
    private MyMessageRecyclerViewAdapter adapter;
    private Context c;
    private MessagesVM messagesVM;

    public MessagesFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.c = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.message_messages_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (MessageMessagesFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        list = new ArrayList<>();
        adapter = new MyMessageRecyclerViewAdapter(list, getActivity(),this);
        messagesVM =new MessagesVMImpl(this,adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.messagesRecordRecycleView.setHasFixedSize(true);
        layoutBinding.messagesRecordRecycleView.setLayoutManager(layoutManager);
        layoutBinding.messagesRecordRecycleView.setAdapter(adapter);
        layoutBinding.messagesSmartrefreshLayout.setOnLoadMoreListener(this);
        layoutBinding.messagesSmartrefreshLayout.setOnRefreshListener(this);
        // With both gestures off, dragging does not reach onRefresh or onLoadMore; the listeners
        // stay attached and run again if these flags are turned back on.
        layoutBinding.messagesSmartrefreshLayout.setEnableRefresh(false);
        layoutBinding.messagesSmartrefreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected void otherOperate() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        messagesVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        messagesVM.refreshData();
    }

    @Override
    public void itemClick(MessagesRecordBean reCord) {

    }

    @Override
    public void getDataResult(int i, String str) {
        refreshLayoutOperate(i, str);
    }

    @Override
    public void noRecord() {

    }

    /**
     * Returns the host activity rather than the context saved in onAttach; getActivity returns
     * null while the fragment is detached.
     */
    @Override
    public Context getC() {
        return getActivity();
    }

    @Override
    public AppCompatActivity getA() {
        return ((AppCompatActivity) getActivity());
    }

    @Override
    public void refreshData() {
        messagesVM.loadFirstData();
    }

    //刷新响应
    private void refreshLayoutOperate(int flag, String resultMsg) {
        //下拉刷新消失
        if (0 == flag) {
            layoutBinding.messagesSmartrefreshLayout.finishRefresh();
        }
        //上拉加载更多刷新消失
        if (1 == flag) {
            layoutBinding.messagesSmartrefreshLayout.finishLoadMore();
        }

        // Runs for every flag, so each result shows its message even when no indicator was
        // running.
        ToastUtil.makeText(resultMsg).show();
    }

    @Override
    public void Itemclick(int position) {

        // Logs the statistics event before navigating; position must lie inside list, or get
        // throws IndexOutOfBoundsException.
        EventStatistics.onEvent(getActivity(), "_tab_message_into_messagePage");
        //获取得到的当前DisPlayID
        Intent intent = new Intent(getActivity(), MsgTransitionActivity.class);
        intent.putExtra("otherDisplayid", list.get(position).getDisPlayID());
        startActivity(intent);
    }

    /**
     * EventBus
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what == 104) {//刷新列表
            // Only redraws the first row; other rows keep their bound content.
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in otherOperate, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
