/*
 * Lists active users in a two-column grid with pull-to-refresh and load-more, fetched page by page
 * through NetManager.getUserListActive. The network answer comes back asynchronously as a
 * MessageEvent with what 102. onMessageEvent decodes it into Account.UserList, appends the users
 * to the list the adapter displays and moves startPosition forward by the number received. Refresh
 * puts startPosition back to 0, which makes the next answer replace the list. Each request starts
 * a one-second handler chain that ends a refresh or load-more animation still spinning. initView
 * has to run before Operate, because answers use the adapter and refresh layout that initView
 * creates.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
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

//活跃用户列表的fragment
public class OnlineUserFragment extends MyBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private RecyclerView recyclerView;
    private HomeRecyclerViewAdapter adapter;
    /**
     * Same list object the adapter was built with; it is only ever cleared or extended, then the
     * adapter is notified.
     */
    private List<Account.User> list = new ArrayList<>();
    /**
     * Offset sent with each request. For example, pages of 20 then 15 users leave it at 35, and
     * refresh returns it to 0.
     */
    private int startPosition = 0;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Set in Operate and cleared by the first successful answer, so an empty initial result is not
     * reported as the end of the list.
     */
    private boolean IsFristLoad;//第一次刷新
    /**
     * Tick counter for the handler chain, reset to 0 when the chain ends.
     */
    private int time = 0;
    //每秒计时一次，5秒后结束刷新和加载
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Ticks one second apart until time reaches 5. With the first tick sent one second
            // after the request, the sixth tick comes about six seconds later, resets the counter
            // and stops any refresh or load-more still shown.
            if (time < 5) {
                time++;
                handler.sendEmptyMessageDelayed(111, 1000);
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
    public void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRflyt);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item fills both columns; the rest fill one column each.
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // The view's own size does not depend on adapter content, so content changes don't make
        // the RecyclerView measure itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new HomeRecyclerViewAdapter(list, getActivity());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide loading is paused while the list scrolls and resumed when it stops, with a
                // redraw so the skipped images load. MessageEvent 161 is posted on idle and 160 on
                // movement, whether or not the activity is destroyed.
                if (newState ==recyclerView.SCROLL_STATE_IDLE) {
                    adapter.setScrolling(false);
                    if (!getActivity().isDestroyed()) {
                        Glide.with(getActivity()).resumeRequests();
                        adapter.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new MessageEvent(161, null));
                } else {
                    if (!getActivity().isDestroyed()) {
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

    @Override
    public void Operate() {
        // Guarded because EventBus rejects a second registration of the same object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Marks the coming request as the first load, so an empty answer to it gives no toast.
        IsFristLoad = true;
        NetManager.getInstance().getUserListActive(startPosition);
        handler.sendEmptyMessageDelayed(111, 1000);
    }

    @Override
    public int SetLayout() {
        // Reuses the new-user layout, so the same smartRflyt and recycleView ids are found in
        // initView.
        return R.layout.fragment_new_user;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, answers that come in later no longer reach this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Handles only what 102; answers for other lists and the scroll events posted above are
        // ignored here.
        if (event.what == 102) {
            NetBaseBean bean = (NetBaseBean) event.object;
            // On a non-zero code nothing is parsed, the list and offset stay as they were, and the
            // timer ends the animation.
            if (bean.getCode() == 0) {
                try {
                    Account.UserList ul = Account.UserList.parseFrom(bean.getData());
                    // Offset 0 means first load or refresh, so the previous users are removed
                    // before the new page goes in.
                    if (startPosition == 0) {
                        list.clear();
                    }
                    for (int i = 0; i < ul.getUserCount(); i++) {
                        list.add(ul.getUser(i));
                    }
                    // A load-more that returns no users has reached the end of the active list.
                    if (ul.getUserCount() == 0&&!IsFristLoad){
                        LogUtil.log("devdevLog","O");
                        ToastUtil.showNoMoreDate();
                    }
                    IsFristLoad = false;
                    // Moves the offset by the number of users really received, so the next page
                    // starts right after them.
                    startPosition += ul.getUserCount();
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
            LogUtil.log(true, "devdevTestN" + list.size());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets the offset so the answer clears the grid and refills it from the first user.
        startPosition = 0;
        NetManager.getInstance().getUserListActive(startPosition);
        handler.sendEmptyMessageDelayed(111, 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Requests from the current offset; startPosition only moves when the answer is handled.
        NetManager.getInstance().getUserListActive(startPosition);
        handler.sendEmptyMessageDelayed(111, 1000);
    }
}
