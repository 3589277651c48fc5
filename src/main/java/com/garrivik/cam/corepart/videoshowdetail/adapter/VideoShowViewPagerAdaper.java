/*
 * Pages video show fragments from an in-memory list of VideoShowData. The list is either wholly
 * replaced or appended to, and each page's fragment is built fresh from the entry at its position.
 */
package com.garrivik.cam.corepart.videoshowdetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.lsjwzh.widget.recyclerviewpager.FragmentStatePagerAdapter;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.videoshowdetail.view.VideoShowPlayFragment;

import java.util.ArrayList;

public class VideoShowViewPagerAdaper extends FragmentStatePagerAdapter {

    private ArrayList<VideoShowData> videoShows = new ArrayList<>();

    public VideoShowViewPagerAdaper(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns the live list, not a copy, so edits made by callers bypass the change notices below.
     */
    public ArrayList<VideoShowData> getData() {
        return videoShows;
    }

    public void refreshData(ArrayList<VideoShowData> datas) {
        videoShows.clear();
        videoShows.addAll(datas);
        notifyDataSetChanged();
    }

    public void loadMoreData(ArrayList<VideoShowData> datas) {
        // The old size is recorded first so the insert notice covers only the new entries. With 5
        // entries held and 3 added, it reports positions 5 to 7.
        int currentCount = videoShows.size();
        videoShows.addAll(datas);
        notifyItemRangeInserted(currentCount, datas.size());
    }

    @Override
    public Fragment getItem(int position, Fragment.SavedState savedState) {
        Log.i("qiuqiuTest", position + ";;" + videoShows.get(position).getName());
        return VideoShowPlayFragment.newInstance(videoShows.get(position));
    }

    @Override
    public int getItemCount() {
        return videoShows.size();
    }

    @Override
    public void onDestroyItem(int position, Fragment fragment) {

    }
}
