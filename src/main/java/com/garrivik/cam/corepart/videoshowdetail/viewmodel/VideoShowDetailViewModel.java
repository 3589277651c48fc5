/*
 * Loads the list of video shows behind a pager adapter and pages through it. refreshData and
 * loadMoreData choose one of four NetManager requests from isPrivate and anchorId. The replies
 * arrive as EventBus events on the main thread, and all of them go into loadData. The isLoadMore
 * flag, set by whichever request ran last, decides whether a reply replaces the adapter data or is
 * appended to it. onStart must run before a request for its reply to be received; onStop
 * unregisters.
 */
package com.garrivik.cam.corepart.videoshowdetail.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.videoshowdetail.adapter.VideoShowViewPagerAdaper;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.network.event.GetAnchorVideoListEvent;
import com.garrivik.cam.network.event.GetAnchorXVideoListEvent;
import com.garrivik.cam.network.event.GetVideoShowListEvent;
import com.garrivik.cam.network.event.GetXRateVideoShowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoShowDetailViewModel {

    private VideoShowViewPagerAdaper pagerAdaper;

    private boolean isLoadMore = false;
    private boolean isPrivate = false;
    /**
     * -1 means no anchor; any value above -1 limits the lists to that anchor's videos.
     */
    private int anchorId = -1;

    private VideoShowDetailOperationListener listener;

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public VideoShowDetailViewModel(Context context, FragmentManager fm) {
        // Hands the context to the NetManager singleton before any request is made.
        NetManager.getInstance().setC(context);
        pagerAdaper = new VideoShowViewPagerAdaper(fm);
    }

    public void setData(ArrayList<VideoShowData> data) {
        pagerAdaper.refreshData(data);
    }

    public void refreshData() {
        isLoadMore = false;
        // Example: isPrivate true with anchorId 7 requests that anchor's x-rated list, while
        // isPrivate false with anchorId -1 requests the general list from offset 0.
        if(isPrivate && anchorId > -1 ) {
            NetManager.getInstance().getXRatedVideoShowListByAnchorId(anchorId);
        } else if(isPrivate) {
            NetManager.getInstance().getXRatedVideoShowList(0);
        } else if (anchorId > -1) {
            NetManager.getInstance().getVideoShowListByAnchorId(anchorId);
        } else {
            NetManager.getInstance().getVideoShowList(0);
        }
    }

    public void loadMoreData() {
        isLoadMore = true;
        // 主播视频列表不加载更多
        if(anchorId > -1 ) {
            // No request is sent; the listener at once gets the current size with zero new items,
            // so the caller can end its loading state.
            if (listener != null) {
                listener.onLoadMoreFinished(pagerAdaper.getData().size(), 0);
            }
        } else if(isPrivate) {
            // The offset is the number of items already held; with 20 items loaded, the request
            // starts at offset 20.
            NetManager.getInstance().getXRatedVideoShowList(pagerAdaper.getData().size());
        } else {
            NetManager.getInstance().getVideoShowList(pagerAdaper.getData().size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoShowListGetEvent(GetVideoShowListEvent event) {
        loadData(event.getRetCode(), event.getVideoShowList());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXVideoShowListGetEvent(GetXRateVideoShowEvent event) {
        loadData(event.getRetCode(), event.getVideoShowList());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorVideoShowListGetEvent(GetAnchorVideoListEvent event) {
        loadData(event.getRetCode(), event.getVideoShowList());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorXVideoShowListGetEvent(GetAnchorXVideoListEvent event) {
        loadData(event.getRetCode(), event.getVideoShowList());
    }


    private void loadData(int retCode, Account.VideoShowList videoShowList) {
        // Refresh mode calls onRefreshFinished even for an error code, and it replaces the data
        // only when retCode is 0, numbering the items 0 to n-1.
        if (!isLoadMore) {
            if (listener != null) {
                listener.onRefreshFinished();
            }
            if (retCode == 0) {
                ArrayList<VideoShowData> serverData = new ArrayList<>();
                List<Account.VideoShow> videoShows = videoShowList.getVideoShowList();
                for (int i = 0; i < videoShows.size(); i++) {
                    serverData.add(new VideoShowData(videoShows.get(i), i));
                }
                pagerAdaper.refreshData(serverData);
            }
        } else {
            // Appended items continue the numbering: with 20 held and 5 returned, positions run
            // from 20 to 24 and the listener gets (20, 5). A nonzero retCode leaves the data as it
            // was and reports (20, 0).
            int originSize = pagerAdaper.getData().size();
            int loadedCount = 0;
            if (retCode == 0) {
                ArrayList<VideoShowData> serverData = new ArrayList<>();
                List<Account.VideoShow> videoShows = videoShowList.getVideoShowList();
                loadedCount = videoShows.size();
                for (int i = 0; i < loadedCount; i++) {
                    serverData.add(new VideoShowData(videoShows.get(i), originSize + i));
                }
                pagerAdaper.loadMoreData(serverData);
            }
            if (listener != null) {
                listener.onLoadMoreFinished(originSize, loadedCount);
            }
        }
    }

    public VideoShowViewPagerAdaper getPagerAdaper() {
        return pagerAdaper;
    }

    public void onStart() {
        // Clears the NetManager result callback before registering this object for the reply
        // events.
        NetManager.getInstance().setNetResultCallBack(null);
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    public void setListener(VideoShowDetailOperationListener listener) {
        this.listener = listener;
    }

    public interface VideoShowDetailOperationListener {
        void onRefreshFinished();

        void onLoadMoreFinished(int originSize, int loadedCount);
    }
}
