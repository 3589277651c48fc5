/*
 * Shows a two-column grid of newest users in pages, with pull-to-refresh and load-more. Each
 * request goes out through NetManager.getUserListNew with startPosition as the offset. The reply
 * arrives later as an EventBus MessageEvent with what 101; onMessageEvent parses it into an
 * Account.UserList, adds it to the list the adapter shows and advances the offset. A refresh sets
 * the offset to 0 so that the next reply replaces the list instead of extending it. Every request
 * also starts a handler timer that closes a refresh or load-more animation still running if no
 * reply closed it. Replies use the adapter and refresh layout built in initView, so initView must
 * run before Operate sends the first request.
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

public class NewUserFragment extends MyBaseFragment implements OnRefreshListener,OnLoadMoreListener{
    private RecyclerView recyclerView;
    private HomeRecyclerViewAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged; it is never replaced.
     */
    private List<Account.User> list= new ArrayList<>();
    /**
     * Offset of the next page. It grows by the size of each reply (two replies of 20 users make it
     * 40), and a refresh sets it back to 0.
     */
    private int startPosition=0;
    private  SmartRefreshLayout smartRefreshLayout;
    /**
     * True from Operate until the first successful reply, so an empty first result shows no
     * no-more-data toast.
     */
    private boolean IsFristLoad;//第一次刷新
    /**
     * Counts timer ticks for the handler below and goes back to 0 once it fires the close.
     */
    private int time=0;
    //每秒计时一次，5秒后结束刷新和加载
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Each message raises time and schedules itself one second later. The first message is
            // sent one second after a request, so the sixth message, about six seconds in, finds
            // time at 5, resets it and ends any open refresh or load-more.
            if (time<5){
                time++;
                handler.sendEmptyMessageDelayed(111,1000);
            }else{
                time=0;
                if (smartRefreshLayout.isRefreshing())
                {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout.isLoading()){
                    smartRefreshLayout.finishLoadMore();
                }
            }
            return false;
        }
    });

    @Override
    public void initView() {
        smartRefreshLayout= (SmartRefreshLayout) findViewById(R.id.smartRflyt);
        recyclerView= (RecyclerView) findViewById(R.id.recycleView);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2, GridLayoutManager.VERTICAL,false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 0 spans both grid columns; every later item takes one column.
                if (position==0){
                    return  2;
                }else{
                    return  1;
                }
            }
        });
        // Tells the RecyclerView that adapter changes do not change its own size, so data updates
        // don't force the view itself to be measured again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter=new HomeRecyclerViewAdapter(list,getActivity());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading follows the scroll state. While the list moves, Glide requests are
                // paused and the adapter is flagged; when it settles, requests resume and the
                // adapter redraws so the skipped images load. The 161 (idle) and 160 (moving)
                // events are posted even when the activity is destroyed.
                if (newState ==recyclerView.SCROLL_STATE_IDLE) {
                    adapter.setScrolling(false);
                    if (!getActivity().isDestroyed()){
                        Glide.with(getActivity()).resumeRequests();
                        adapter.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new MessageEvent(161,null));
                } else {
                    if (!getActivity().isDestroyed()){
                        adapter.setScrolling(true);
                        Glide.with(getActivity()).pauseRequests();
                    }
                    EventBus.getDefault().post(new MessageEvent(160,null));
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
        // EventBus throws if the same subscriber registers twice, so this guard allows Operate to
        // run more than once.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        // The request below is the first load, so an empty answer to it should not be reported as
        // the end of the list.
        IsFristLoad = true;
        NetManager.getInstance().getUserListNew(startPosition);
        handler.sendEmptyMessageDelayed(111,1000);
    }

    @Override
    public int SetLayout() {
        return R.layout.fragment_new_user;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later replies from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event){
        // Only what 101 is handled; other codes on the same bus, such as the 160 and 161 scroll
        // events, pass through untouched.
        if(event.what == 101) {
            NetBaseBean bean = (NetBaseBean) event.object;
            // A non-zero code skips parsing and leaves the list and offset unchanged. Any running
            // animation is then ended by the timer.
            if (bean.getCode() == 0) {
                try {
                    Account.UserList ul = Account.UserList.parseFrom(bean.getData());
                    // An offset of 0 means a first load or a refresh, so the old users are dropped
                    // before the new page is added.
                    if (startPosition == 0) {
                        list.clear();
                    }
                    for (int i = 0; i < ul.getUserCount(); i++) {
                        list.add(ul.getUser(i));
                    }
                    // An empty page after the first load means no more users remain at this
                    // offset.
                    if (ul.getUserCount() == 0&&!IsFristLoad){
                        LogUtil.log("devdevLog","O");
                        ToastUtil.showNoMoreDate();
                    }
                    IsFristLoad = false;
                    // Advances by the number actually returned, so a short page moves the offset
                    // only as far as the data received.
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
        // Restarting at offset 0 makes the reply handler clear the list before it adds the fresh
        // first page.
        startPosition=0;
        NetManager.getInstance().getUserListNew(startPosition);

        handler.sendEmptyMessageDelayed(111,1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the page that starts where the last reply ended, without changing the offset
        // until that reply arrives.
        NetManager.getInstance().getUserListNew(startPosition);
        handler.sendEmptyMessageDelayed(111,1000);
    }
}
