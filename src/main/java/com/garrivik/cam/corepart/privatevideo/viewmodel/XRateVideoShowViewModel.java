/*
 * Drives a paged video-show list. refresh and loadMore send requests through NetManager, and the
 * replies arrive as EventBus events on the main thread. Each reply is turned into VideoShowData,
 * put into the owned VideoShowListAdapter, and reported to the OperateListener. The isRefreshing
 * flag, set by whichever of refresh or loadMore ran last, decides whether a reply replaces or
 * appends the list and which callback fires. start must run before any request so that replies are
 * received, and stop unregisters.
 */
package com.garrivik.cam.corepart.privatevideo.viewmodel;

import Protoco.Account;

import android.content.Context;

import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.videoshowitem.adapter.VideoShowListAdapter;
import com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.network.event.GetAnchorXVideoListEvent;
import com.garrivik.cam.network.event.GetXRateVideoShowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XRateVideoShowViewModel implements VideoShowItemViewModel.OnItemClickListener {
    private VideoShowListAdapter listAdapter;
    private OperateListener listener;
    /**
     * Starts true, so a reply that arrives before any refresh or loadMore call replaces the list
     * and numbers it from 0.
     */
    private boolean isRefreshing = true;
    /**
     * The value -1 means no anchor, so requests use the general paged list; 0 or more switches
     * both refresh and loadMore to per-anchor behaviour.
     */
    private int anchorId = -1;


    public XRateVideoShowViewModel(Context context) {
        listAdapter = new VideoShowListAdapter(context, false);
        listAdapter.setItemClickListener(this);
    }

    public XRateVideoShowViewModel(Context context, int anchorId) {
        this(context);
        this.anchorId = anchorId;
    }

    public void refreshData(ArrayList<VideoShowData> list) {
        listAdapter.refreshData(list);
    }

    public void refresh() {
        isRefreshing = true;
        if (anchorId > -1) {
            // The per-anchor request carries no offset, so refreshing fetches that list without
            // paging.
            NetManager.getInstance().getXRatedVideoShowListByAnchorId(anchorId);
        } else {
            NetManager.getInstance().getXRatedVideoShowList(0);
        }
    }

    public void loadMore() {
        isRefreshing = false;
        if (anchorId > -1) {
            // The per-anchor list has no load-more request, so completion is reported at once.
            if (listener != null) {
                listener.onLoadMoreFinished();
            }
        } else {
            // The offset is the number of items already shown: with 20 items in the adapter, the
            // next page is requested from 20.
            NetManager.getInstance().getXRatedVideoShowList(listAdapter.getData().size());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN) // UI线程,ViewModel
    public void onGetXRateVideoShowEvent(GetXRateVideoShowEvent event) {
        // A nonzero retCode drops the result, but the matching finished callback still fires.
        if (event.getRetCode() == 0) {
            this.setData(event.getVideoShowList().getVideoShowList());
        } else if (listener != null) {
            if (isRefreshing) {
                listener.onRefreshFinished();
            } else {
                listener.onLoadMoreFinished();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnchorXVideoShowEvent(GetAnchorXVideoListEvent event) {
        // Handled the same way as the event above; neither handler checks anchorId, so either
        // reply is applied according to isRefreshing alone.
        if (event.getRetCode() == 0) {
            this.setData(event.getVideoShowList().getVideoShowList());
        } else if (listener != null) {
            if (isRefreshing) {
                listener.onRefreshFinished();
            } else {
                listener.onLoadMoreFinished();
            }
        }
    }

    private void setData(List<Account.VideoShow> videoShowList) {
        ArrayList<VideoShowData> videoShowDatas = new ArrayList<>();
        // Each item gets an absolute index: on load-more with 20 items shown and 10 returned, the
        // indices run 20 to 29; on refresh they restart at 0.
        int startNum = isRefreshing ? 0 : listAdapter.getData().size();
        for (int i = 0; i < videoShowList.size(); i++) {
            Account.VideoShow show = videoShowList.get(i);
            videoShowDatas.add(new VideoShowData(show, startNum + i));
        }
        if (isRefreshing) {
            listAdapter.refreshData(videoShowDatas);
            if (listener != null) {
                listener.onRefreshFinished();
            }
        } else {
            listAdapter.loadMoreData(videoShowDatas);
            if (listener != null) {
                listener.onLoadMoreFinished();
            }
        }
    }

    public void start() {
        // Replies to refresh or loadMore are only delivered once this object is registered.
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }


    public VideoShowListAdapter getListAdapter() {
        return listAdapter;
    }


    @Override
    public void onItemClicked(VideoShowData videoShowData) {
        if (listener != null) {
            listener.onListItemClicked(videoShowData);
        }
    }

    public interface OperateListener {
        void onRefreshFinished();

        void onLoadMoreFinished();

        void onListItemClicked(VideoShowData data);
    }
}
