/*
 * Owns a VideoShowListAdapter and fills it with video show entries fetched through the NetManager
 * singleton. refresh and loadMore each install a result callback and then send a request, so the
 * callback installed last handles the next reply. refresh replaces the list from offset 0, and
 * loadMore appends the next page. Every list given to the adapter by a refresh starts with a null
 * at index 0, so the data holds one more element than there are entries. Finish events and item
 * clicks go to the optional OperateListener.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import Protoco.Account;

import android.content.Context;

import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.videoshowitem.adapter.VideoShowListAdapter;
import com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.garrivik.cam.network.NetManager;

import java.util.ArrayList;
import java.util.List;

public class VideoShowViewModel implements VideoShowItemViewModel.OnItemClickListener {
    private VideoShowListAdapter listAdapter;

    public interface OperateListener {
        void onRefreshFinished();

        void onLoadMoreFinished();

        void onListItemClicked(VideoShowData data);
    }

    /**
     * Registers this object as the adapter's item click handler, so clicks reach onItemClicked.
     */
    public VideoShowViewModel(Context context) {
        listAdapter = new VideoShowListAdapter(context);
        listAdapter.setItemClickListener(this);
    }

    public void refreshData(ArrayList<VideoShowData> videoShowDatas) {
        // Changes the caller's list in place by putting null at the front, the same leading slot
        // that refresh adds.
        videoShowDatas.add(0, null);
        listAdapter.refreshData(videoShowDatas);
    }

    public void refresh() {
        NetManager.getInstance().setNetResultCallBack((netState, head, body) -> {
            // 0 means the request succeeded. A failure, or a body of any other type, is dropped;
            // the refresh is finished either way.
            if (netState == 0 && body instanceof Account.VideoShowList) {
                Account.VideoShowList videoShowList = (Account.VideoShowList) body;
                List<Account.VideoShow> videoShows = videoShowList.getVideoShowList();
                Account.VideoShow videoShow;
                ArrayList<VideoShowData> datas = new ArrayList<>();
                for (int i = 0; i < videoShows.size(); i++) {
                    videoShow = videoShows.get(i);
                    // Each entry is numbered with its index in the reply, starting at 0.
                    datas.add(new VideoShowData(videoShow, i));
                }
                // Keeps the null leading slot at index 0, so entries sit at list index i + 1.
                datas.add(0, null);
                listAdapter.refreshData(datas);
            }
            if (listener != null)
                listener.onRefreshFinished();
        });
        NetManager.getInstance().getVideoShowList(0);
    }

    public void loadMore() {
        NetManager.getInstance().setNetResultCallBack((netState, head, body) -> {
            if (netState == 0 && body instanceof Account.VideoShowList) {
                Account.VideoShowList videoShowList = (Account.VideoShowList) body;
                List<Account.VideoShow> videoShows = videoShowList.getVideoShowList();
                Account.VideoShow videoShow;
                ArrayList<VideoShowData> datas = new ArrayList<>();
                // Subtracts the leading null. For example, a null plus 10 entries gives size 11
                // and temp 10, so new entries are numbered 10, 11 and so on, after 0 to 9.
                int temp = listAdapter.getData().size() - 1;
                for (int i = 0; i < videoShows.size(); i++) {
                    videoShow = videoShows.get(i);
                    datas.add(new VideoShowData(videoShow, temp + i));
                }
                listAdapter.loadMoreData(datas);
            }
            if (listener != null)
                listener.onLoadMoreFinished();

        });
        // The offset sent is the adapter's item count, while refresh sends 0.
        NetManager.getInstance().getVideoShowList(listAdapter.getItemCount());

    }

    /**
     * May be null; every use checks it, so events are dropped when it is not set.
     */
    private OperateListener listener;

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public VideoShowListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public void onItemClicked(VideoShowData data) {
        if (listener != null) {
            listener.onListItemClicked(data);
        }
    }

}
