/*
 * Shows a paged two-column grid of users fetched through NetManager.getUserListCostTop, with
 * pull-to-refresh and load-more. Requests return nothing directly. The reply arrives later as an
 * EVENT_ACTIVEUSER MessageEvent on EventBus, whose users are appended while startPosition advances
 * as the paging offset. Each request also starts a handler loop that stops a still-running refresh
 * or load-more spinner after about six seconds. While the list scrolls, Glide requests are paused
 * and scroll events are posted to EventBus.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeRecyclerViewAdapter;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static com.garrivik.cam.eventbus.EventConstant.EVENT_ACTIVEUSER;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_HOMELIST_SCOLLL;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_HOMELIST_SCOLLL_END;

public class CostTopUserFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    // 刷新/加载超时检查的消息
    private static final int NET_GETUSERLIST = 111;
    private RecyclerView recyclerView;
    private HomeRecyclerViewAdapter adapter;
    /**
     * Backing list handed to the adapter, which is told of each change through
     * notifyDataSetChanged.
     */
    private List<Account.User> list = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Paging offset: the number of users received since the last reset. It is sent as the start of
     * the next request and reset to 0 by a refresh.
     */
    private int startPosition = 0;
    /**
     * Stays true until the first successful reply, so an empty first page shows no "no more data"
     * toast.
     */
    private boolean IsFristLoad;
    /**
     * Tick counter for the timeout loop. Every loop running at once shares it, so overlapping
     * requests bring the timeout forward.
     */
    private int time = 0;

    @Override
    public int SetLayout() {
        return R.layout.fragment_new_user;
    }

    @Override
    public void initView() {


        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRflyt);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, OrientationHelper.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item spans both columns of the two-column grid; every other item takes
                // one column.
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HomeRecyclerViewAdapter(list, getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. On idle, image loading resumes and
                // all items are rebound with the scrolling flag cleared.
                if (newState == 0) {
                    adapter.setScrolling(false);
                    // Glide.with rejects a destroyed activity, so the Glide calls are skipped once
                    // it is gone.
                    if (!getActivity().isDestroyed()) {
                        Glide.with(getActivity()).resumeRequests();
                        adapter.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new MessageEvent(EVENT_HOMELIST_SCOLLL_END, null));
                } else {
                    if (!getActivity().isDestroyed()) {
                        adapter.setScrolling(true);
                        Glide.with(getActivity()).pauseRequests();
                    }
                    EventBus.getDefault().post(new MessageEvent(EVENT_HOMELIST_SCOLLL, null));
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void Operate() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        IsFristLoad = true;
        // The reply comes back later as an EVENT_ACTIVEUSER event; the delayed message starts the
        // spinner timeout loop.
        NetManager.getInstance().getUserListCostTop(startPosition);
        handler.sendEmptyMessageDelayed(NET_GETUSERLIST, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in Operate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what == EVENT_ACTIVEUSER) {
            NetBaseBean baseBean = (NetBaseBean) event.object;
            // A non-zero code changes nothing here, so the spinners are left for the timeout loop
            // to stop.
            if (baseBean.getCode() == 0) {
                try {
                    Account.UserList userList = Account.UserList.parseFrom(baseBean.getData());
                    // An offset of 0 means a first load or a refresh, so the old users are
                    // replaced. For example, a first page of 20 leaves startPosition at 20 and the
                    // next load asks from 20. An empty reply after that shows the toast and leaves
                    // the offset at 20.
                    if (startPosition == 0)
                        list.clear();
                    for (int i = 0; i < userList.getUserCount(); i++) {
                        list.add(userList.getUser(i));
                    }
                    if (userList.getUserCount() == 0 && !IsFristLoad) {
                        LogUtil.log("qiuqiuLog", "O");
                        ToastUtil.showNoMoreDate();
                    }
                    IsFristLoad = false;
                    startPosition = startPosition + userList.getUserCount();
                    adapter.notifyDataSetChanged();

                    // A reply stops whichever spinner is active, ahead of the timeout loop.
                    if (smartRefreshLayout.isRefreshing())
                        smartRefreshLayout.finishRefresh();
                    if (smartRefreshLayout.isLoading())
                        smartRefreshLayout.finishLoadMore();


                } catch (InvalidProtocolBufferException e) {
                    // A parse failure is only printed; the spinners are left for the timeout loop.
                    e.printStackTrace();
                }
            }
            LogUtil.log(true, "qiuqiuTestN" + list.size());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the offset makes the reply clear the list before adding users.
        startPosition = 0;
        NetManager.getInstance().getUserListCostTop(startPosition);
        handler.sendEmptyMessageDelayed(NET_GETUSERLIST, 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        NetManager.getInstance().getUserListCostTop(startPosition);
        handler.sendEmptyMessageDelayed(NET_GETUSERLIST, 1000);
    }

    /**
     * Each message either re-posts itself one second later or, on the sixth tick, resets the
     * counter and stops any spinner still running. A single loop started at 0 ticks at 1 to 5
     * seconds, raising time to 5, and ends at about 6 seconds.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (time < 5) {
                time++;
                handler.sendEmptyMessageDelayed(NET_GETUSERLIST, 1000);
            } else {
                time = 0;
                if (smartRefreshLayout.isRefreshing())
                    smartRefreshLayout.finishRefresh();
                if (smartRefreshLayout.isLoading())
                    smartRefreshLayout.finishLoadMore();
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });
}
