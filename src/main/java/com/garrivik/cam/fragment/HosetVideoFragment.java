/*
 * Lists one anchor's video shows in a three-column staggered grid inside
 * FeaturedGirlDetailsActivity. initView loads the list once. refreshData installs a result
 * callback on the shared NetManager, then requests the videos by the host activity's anchor
 * account ID. A type-0 reply holding a VideoShowList replaces Mylist, toggles the empty view and
 * turns pull-to-refresh off. Tapping a video hands the whole list and the tapped index to
 * VideoShowDetailActivity.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyVideosRecyclerViewAdapter;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsActivity;
import com.garrivik.cam.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.NetResultCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HosetVideoFragment extends WatcherFragment implements MyVideosRecyclerViewAdapter.ViedeoShowItemOnclick {
    private FeaturedGirlDetailsActivity activity;
    private MyVideosRecyclerViewAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View view;
    private View emptyView;
    private List<VideoShowData> Mylist = new ArrayList<>();
    private static final int REQUEST_CODE_DETAIL = 10001;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FeaturedGirlDetailsActivity; its anchor supplies the
        // account ID used in refreshData.
        this.activity = (FeaturedGirlDetailsActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_follower, container, false);
        initView();
        return view;
    }

    private void initView() {
        recyclerView = view.findViewById(R.id.follower_recycle_view);
        adapter = new MyVideosRecyclerViewAdapter(getActivity(), this);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.follower_smartrefreshLayout);
        emptyView = view.findViewById(R.id.empty);
        refreshLayout.setEnableLoadMore(false);
        // No refresh listener is set here, so autoRefresh only starts the indicator; refreshData
        // sends the actual request.
        refreshLayout.autoRefresh();
        refreshData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshData() {
        // The callback is installed before the request is sent, so a reply cannot arrive with no
        // callback in place.
        NetManager.getInstance().setNetResultCallBack(new NetResultCallBack() {
            @Override
            public void result(short msgType, byte[] data, Object o) {
                // The loading dialog is closed for every message type, including the ones ignored
                // below.
                dissmisLoadingDialog();
                if (msgType == 0) {
                    // Any other payload type is ignored, so the list, empty view and refresh state
                    // stay as they were.
                    if (!(o instanceof Account.VideoShowList)) {
                        return;
                    }
                    Account.VideoShowList list_ = (Account.VideoShowList) o;
                    if (list_ == null) return;
                    List<Account.VideoShow> videoShowList = list_.getVideoShowList();
                    Mylist.clear();
                    if (videoShowList != null) {
                        for (int i = 0; i < videoShowList.size(); i++) {
                            VideoShowData data1 = new VideoShowData(videoShowList.get(i));
                            // Mylist is cleared before each reply is added. Refresh is disabled
                            // after the first load, so the list is loaded once per view.
                            Mylist.add(data1);
                        }
                    }
                    // True when the reply held no videos: the empty view is then shown, and
                    // otherwise hidden.
                    boolean tag = Mylist.size() == 0 ? true : false;
                    isEmpty(tag);
                    adapter.refreshData(Mylist);
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableRefresh(false);
                }
            }
        });
        NetManager.getInstance().getAllVideoShowListByAnchorId(activity.anchor.getAccountId());

    }

    private void isEmpty(boolean ist) {
        if (ist) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void Itemclick(int position) {
        Log.i("qiuqiuclick", position + Mylist.get(position).getVideo());
        Intent intent = new Intent(getActivity(), VideoShowDetailActivity.class);
        // The cast holds because Mylist is created as an ArrayList; the tapped index and a type of
        // 1 go with the full list.
        intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) Mylist);
        intent.putExtra("position", position);
        intent.putExtra("type", 1);
        this.startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }
}
