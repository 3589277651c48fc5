/*
 * Sets RecyclerView item spacing from the screen width: equal left and right insets on every item,
 * and a top gap on all but the first.
 */
package com.garrivik.cam.selfdefine.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.cam.constant.DataConst;

public class HostDiscoverRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private Context c;

    public HostDiscoverRecyclerViewDecoration(Context c) {
        this.c = c;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With PHONEWIDTH 1080, integer division gives 1080*20/750 = 28, then (28+1)/2 = 14, and
        // +1 gives 15 on each side.
        outRect.left = outRect.right = ((DataConst.PHONEWIDTH * 20 / 750) + 1) / 2 + 1;

        int currentPosition = parent.getChildAdapterPosition(view);

        outRect.top = DataConst.PHONEWIDTH * 20 / 750 + 1;
        if (currentPosition == 0) {
            outRect.top = 0;
        }
    }
}
