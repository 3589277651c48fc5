/*
 * Abstract base adapter holding a scrolling flag that callers set and subclasses read through the
 * protected field.
 */
package com.garrivik.cam.adpter;

import android.support.v7.widget.RecyclerView;

public abstract class MyBaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //是否正在滚动；，默认的false，没有滚动；
    protected boolean isScrolling = false;

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }


}
