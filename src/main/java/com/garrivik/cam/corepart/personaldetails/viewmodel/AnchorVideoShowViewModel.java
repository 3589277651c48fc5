/*
 * Asks the server for one anchor's video shows and turns the reply into a list for its listener.
 * refresh sends the request. The reply comes back as a GetAnchorVideoListEvent on the main thread,
 * but only between start and stop, which register and unregister with EventBus and must be paired.
 */
package com.garrivik.cam.corepart.personaldetails.viewmodel;

import Protoco.Account;

import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.network.event.GetAnchorVideoListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取主播的视频秀列表
 */
public class AnchorVideoShowViewModel {
    private ViewModelListener listener;
    private int anchorId;

    public AnchorVideoShowViewModel(int anchorId) {
        this.anchorId = anchorId;
    }

    public void refresh() {
        NetManager.getInstance().getVideoShowListByAnchorId(anchorId);
    }

    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoListGetEvent(GetAnchorVideoListEvent event) {
        ArrayList<VideoShowData> videoShowDataList = null;
        // On a nonzero code the listener gets a null list along with the code.
        if (event.getRetCode() == 0) {
            List<Account.VideoShow> videoShows = event.getVideoShowList().getVideoShowList();
            videoShowDataList = new ArrayList<>();
            // A null list returns without telling the listener.
            if (videoShows == null) {
                return;
            }
            int size = videoShows.size();
            for (int i = 0; i < size; i++) {
                videoShowDataList.add(new VideoShowData(videoShows.get(i), i));
            }
            // null entry is the placeholder for the private video item
            if (size > 2) {
                videoShowDataList.add(2, null);
            } else {
                videoShowDataList.add(null);
            }
        }
        if (listener != null) {
            listener.onRefreshFinished(event.getRetCode(), videoShowDataList);
        }
    }

    public void setViewModelListener(ViewModelListener viewModelListener) {
        listener = viewModelListener;
    }

    public interface ViewModelListener {
        void onRefreshFinished(int retCode, ArrayList<VideoShowData> data);
    }


}
