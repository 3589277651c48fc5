/*
 * Shows a two-column grid of recently contacted users inside a pull-to-refresh layout. Operate and
 * onRefresh ask NetManager for the list starting at startPosition. The reply arrives later as an
 * EventBus event with what 106, which fills the shared list, advances startPosition and closes the
 * spinner. A one-second Handler chain closes any spinner still open about six seconds after a
 * request. While the grid scrolls, Glide requests are paused and events 160 and 161 are posted for
 * the parent fragment, and event 122 from the parent shows a guide over the adapter's view.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeRecyclerViewAdapter;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecentlyUserFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private HomeRecyclerViewAdapter adapter;
    /**
     * Handed to the adapter's constructor and only changed in place (clear and add), never
     * reassigned.
     */
    private List<Account.User> list = new ArrayList<>();
    /**
     * Offset sent with each list request; 0 makes the next reply replace the list instead of
     * appending to it.
     */
    private int startPosition = 0;
    /**
     * Counts the ticks of the fallback handler chain; reset to 0 when the chain ends.
     */
    private int time = 0;
    /**
     * True until the first reply is handled, so an empty first page does not call
     * ToastUtil.showNoMoreDate.
     */
    private boolean IsFristLoad;
    private View view;

    @Override
    public void initView() {
        smartRefreshLayout = findViewById(R.id.smartRflyt);
        // Load-more is turned off, so only pull-to-refresh starts new requests from this layout.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.recycleView);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        // Item 0 spans both columns as a full-width row; every other item takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int positon) {
                if (positon == 0) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new HomeRecyclerViewAdapter(list, getActivity());
        adapter.setNeedShowTime(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // On idle, scrolling is switched off in the adapter, image requests resume and the
                // grid is redrawn when it holds more than one item; the redraw and Glide calls are
                // skipped once the activity is destroyed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.setScrolling(false);
                    if (!getActivity().isDestroyed()){
                        Glide.with(getActivity()).resumeRequests();
                        if (list.size() > 1) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Posted whether or not the activity is destroyed; UserListFragment maps 161
                    // to actionButton.isScollEnd and 160 to actionButton.isScoll.
                    EventBus.getDefault().post(new MessageEvent(161, null));
                } else {
                    if (!getActivity().isDestroyed()){
                        adapter.setScrolling(true);
                        Glide.with(getActivity()).pauseRequests();
                    }
                    EventBus.getDefault().post(new MessageEvent(160, null));
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * Fallback timer: while time is below 5 it increments and reschedules itself one second later,
     * so a chain started at second 1 sees time 1 to 5 and at about second 6 resets time and
     * finishes any refresh or load-more still running. The finish calls are guarded, so it does
     * nothing visible when the reply already closed the spinners.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (time < 5) {
                time++;
                handler.sendEmptyMessageDelayed(111, 1 * 1000);
            } else {
                time = 0;
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            return false;
        }
    });


    @Override
    public int SetLayout() {
        return R.layout.fragment_new_user;
    }

    @Override
    public void Operate() {
        // The check avoids a second register of this subscriber, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        IsFristLoad = true;
        // The result is not returned here; it arrives as event 106 in onMessageEvent.
        NetManager.getInstance().getUserListRecentlyCalled(startPosition);
        // Starts the fallback timer chain.
        handler.sendEmptyMessageDelayed(111, 1 * 1000);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Event 106 is handled as the list reply: its object must be a NetBaseBean whose data
        // parses as Account.UserList. A nonzero code leaves the list and spinners as they are for
        // the timer to close, and a parse failure only prints the stack trace.
        if (event.what == 106) {
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                try {
                    Account.UserList userList = Account.UserList.parseFrom(bean.getData());
                    // Offset 0 means a first load or a refresh, so old rows are dropped before the
                    // new ones are appended.
                    if (startPosition == 0){
                        list.clear();
                    }
                    for (int i = 0; i < userList.getUserCount(); i++) {
                        list.add(userList.getUser(i));
                    }
                    if (userList.getUserCount() == 0&&!IsFristLoad){
                        LogUtil.log("qiuqiuLog","O");
                        ToastUtil.showNoMoreDate();
                    }
                    IsFristLoad = false;
                    // Example from a refresh: startPosition 0 and a reply of 20 users leave the
                    // list at 20 rows and startPosition at 20.
                    startPosition = startPosition + list.size();
                    adapter.notifyDataSetChanged();

                    if (smartRefreshLayout.isRefreshing()) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (smartRefreshLayout.isLoading()) {
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

            }
            LogUtil.log(true, "qiuqiuTestN" + list.size());
        } else if (event.what == 122) {
            // The host activity must be a HomePageActivity or this cast throws.
            final HomePageActivity activity = ((HomePageActivity) getActivity());
            // When the adapter has no view yet, the guide is skipped and nothing here retries it.
            view = adapter.getView();
            if (view ==null){
                return;
            }
            // Posting queues the guide on the view's message queue, so it runs after the current
            // layout work.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Shown only while GetFirstR(IsGuide11) is true and no other guide is on
                    // screen.
                    if (MyUtils.GetFirstR(MyUtils.IsGuide11)&&!activity.isShowGuide){
                        activity.showGuideView(view,getString(R.string.Guide11),Gravity.TOP,MyUtils.IsGuide11);
                    }
                }
            });
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes the reply replace the list.
        startPosition = 0;
        NetManager.getInstance().getUserListRecentlyCalled(startPosition);
        handler.sendEmptyMessageDelayed(111, 1 * 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    /**
     * fragment切换时自动调用
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Does nothing until initView has created the adapter or while topViewHolder.isShowTop is
        // false; otherwise startlh runs when the page becomes visible to the user and stoplh when
        // it stops being visible.
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("HomeRecyclerViewAdapter", "setUserVisibleHint" + isVisibleToUser);
        if (adapter != null && adapter.topViewHolder.isShowTop) {
            if (isVisibleToUser) {
                adapter.topViewHolder.startlh();
            } else {
                adapter.topViewHolder.stoplh();
            }
        }
    }

    /**
     * 切换显示隐藏状态时调用
     *
     * @param isHide
     */
    public void setIsHide(Boolean isHide) {
        // UserListFragment passes true from onResume and from onHiddenChanged when it is shown,
        // and false from onPause and when it is hidden, so true runs startlh despite the parameter
        // name.
        if (adapter != null && adapter.topViewHolder.isShowTop) {
            if (isHide) {
                adapter.topViewHolder.startlh();
            } else {
                adapter.topViewHolder.stoplh();
            }
        }
    }
}
