/*
 * Adds a 2-pixel top inset above each RecyclerView item except the first, leaving a 2-pixel gap
 * between consecutive items.
 */
package com.garrivik.cam.selfdefine.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/*
* 画按钮列表项间顶部的那一道线
* */
public class OnePixelRecyclerViewTopDecoration extends RecyclerView.ItemDecoration {

    private Context c;//上下文

    public OnePixelRecyclerViewTopDecoration(Context c) {
        this.c = c;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int currentPosition = parent.getChildAdapterPosition(view);

        outRect.top = 2;
        // A view without an adapter position gets -1 here, so it keeps the 2-pixel gap.
        if (currentPosition == 0) {
            outRect.top = 0;
        }
    }
}
