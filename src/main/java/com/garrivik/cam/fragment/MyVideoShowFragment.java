/*
 * Shows video shows in a two-column staggered grid with pull-to-refresh and load-more. The
 * "videoShowType" argument picks the feed: 2 requests getAllVideoShowList and other values request
 * getPopularVideoShowList, each with an offset. Replies come back through EventBus as MessageEvent
 * objects. onMessageEvent filters them by code, parses each one as a protobuf VideoShowList, and
 * appends it to the shared list the adapter draws, or replaces that list after a refresh. Tapping
 * an item opens MyVideoShowActivity with the whole list, and a successful result replaces the list
 * with the one returned.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.VideoRecyclerViewAdapter;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.MRecyclerViewDecoration;
import com.garrivik.cam.ui.MyVideoShowActivity;
import com.garrivik.cam.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyVideoShowFragment extends MyBaseFragment implements OnRefreshListener,OnLoadMoreListener,VideoRecyclerViewAdapter.ItemOnclick {
    /**
     * True for a pull-to-refresh and false for a load-more; the first request in initView leaves
     * it false, so the first page is appended to the empty list.
     */
    private boolean isRefresh=false;
    private RecyclerView recyclerView;
    private VideoRecyclerViewAdapter adapter;
    /**
     * The adapter receives this same list, so changes made here show after notifyDataSetChanged.
     */
    private List<VideoShowData> list=new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private static final int REQUEST_CODE_DETAIL = 10001;
    /**
     * 2 selects the all-videos feed; initView overwrites this from the arguments.
     */
    private int type=2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView() {
        // A missing key keeps the default of 2.
        type =getArguments().getInt("videoShowType",2);
        recyclerView = (RecyclerView) findViewById(R.id.video_show_recycler);
        refreshLayout=(SmartRefreshLayout)findViewById(R.id.video_show_refresh);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter=new VideoRecyclerViewAdapter(list,getActivity(),this);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setHasFixedSize(true);//固定高度
        recyclerView.addItemDecoration(new MRecyclerViewDecoration(1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // While the grid moves, Glide image requests are paused and the adapter is told it is
        // scrolling; when scrolling stops, both are undone and all items are rebound.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止滚动
                    adapter.setScrolling(false);
                    // Glide cannot be used with a destroyed activity, so both branches check
                    // first.
                    if (!getActivity().isDestroyed()) {
                        //恢复图片加载
                        Glide.with(getActivity()).resumeRequests();
                        //刷新数据
                        adapter.notifyDataSetChanged();
                    }
                } else { //开始滚动
                    if (!getActivity().isDestroyed()) {
                        adapter.setScrolling(true);
                        Glide.with(getActivity()).pauseRequests();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if(type==2){
            NetManager.getInstance().getAllVideoShowList(0);
        }else{
            NetManager.getInstance().getPopularVideoShowList(0);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        isRefresh=false;
        if(type==2){
            // The offset is the number of items already shown; for example, 20 items asks for the
            // page starting at 20.
            NetManager.getInstance().getAllVideoShowList(adapter.getItemCount());
        }else{
            NetManager.getInstance().getPopularVideoShowList(adapter.getItemCount());
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh=true;
        if(type==2){
            // Offset 0 fetches the first page; the old list is cleared only when the reply
            // arrives.
            NetManager.getInstance().getAllVideoShowList(0);
        }else{
            NetManager.getInstance().getPopularVideoShowList(0);
        }


    }

    @Override
    public void Itemclick(int position) {
        Log.i("qiuqiuclick",position+list.get(position).getVideo());
        Intent intent = new Intent(getActivity(), MyVideoShowActivity.class);
        // The cast holds because the field is created as an ArrayList.
        ArrayList<VideoShowData> myList = (ArrayList<VideoShowData>) list;
        intent.putParcelableArrayListExtra("videoShowList", myList);
        intent.putExtra("position", position);
        intent.putExtra("isrefesh", true);
        intent.putExtra("VIDEOSHOWTYPE", type);
        // The outcome returns to onActivityResult under REQUEST_CODE_DETAIL.
        startActivityForResult(intent, REQUEST_CODE_DETAIL);

    }
    @Override
    public int SetLayout() {
        return R.layout.fragment_my_video_show;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so replies that arrive while paused are not delivered
        // here; pairing with onPause keeps registration balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event){
        // 163: popular show list, 164: all show list
        if(event.what==164||event.what==163) {
            // Type 1 takes only 163 and type 2 only 164, so instances with different types can
            // share the bus without mixing feeds.
            if(type==1&&event.what!=163){
                return;
            }
            if(type==2&&event.what!=164){
                return;
            }

            LogUtil.log("qiuqiu???",type +"响应请求");
            NetBaseBean bean=(NetBaseBean) event.object;
            if(bean.getCode()==0) {
                try {
                    Account.VideoShowList videoShowList = Account.VideoShowList.parseFrom(bean.getData());
                    // Clearing only when the new items arrive keeps the old list on screen until
                    // the reply comes.
                    if(isRefresh){
                        list.clear();
                    }
                    for (int i=0;i<videoShowList.getVideoShowCount();i++){
                        Account.VideoShow show=videoShowList.getVideoShow(i);
                        // i counts from 0 within each reply, so items on later pages reuse the
                        // same indexes.
                        VideoShowData data=new VideoShowData(show,i);
                        list.add(data);
                        LogUtil.log("qiuqiuvideoURl",data.getVideo());
                    }
                    adapter.notifyDataSetChanged();
                    // Only the running indicator is stopped, since one handler serves both refresh
                    // and load-more.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            LogUtil.log(true,"qiuqiuTestV"+list.size());
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and non-OK results are ignored.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            ArrayList<VideoShowData> mshowList = data.getParcelableArrayListExtra("videoShowList");
            int currentPostion = data.getIntExtra("position", 0);
            // Without a returned list the current one is kept, but the scroll below still happens.
            if (mshowList != null) {
                list.clear();
                list.addAll(mshowList);
                adapter.notifyDataSetChanged();
            }
            // Scrolls one item past the returned position, so 4 scrolls to 5; a missing extra
            // reads as 0.
            recyclerView.scrollToPosition(currentPostion + 1);
            LogUtil.log(true, " position" + currentPostion);
        }
    }




    @Override
    public void Operate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
