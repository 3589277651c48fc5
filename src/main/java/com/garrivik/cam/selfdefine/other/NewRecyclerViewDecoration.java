/*
 * Sets RecyclerView item spacing from the screen width: equal left and right insets on every item,
 * and a top gap on every item after the first two.
 */
package com.garrivik.cam.selfdefine.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.cam.constant.DataConst;

public class NewRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    //分隔线的宽度
    private int dividerWidth = 0;
    private int dividerType = 0;
    private Context c;//上下文

    public NewRecyclerViewDecoration(Context c) {
        this.c = c;
    }

    public NewRecyclerViewDecoration(Context c, int dividerWidth) {
        this(c);
        this.dividerWidth = dividerWidth;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With PHONEWIDTH 1080, this gives 15 per side, and the top gap below works out to 29.
        outRect.left = outRect.right = ((DataConst.PHONEWIDTH * 20 / 750) + 1) / 2 + 1;

        int currentPosition = parent.getChildAdapterPosition(view);

        outRect.top = DataConst.PHONEWIDTH * 20 / 750 + 1;
        // Positions 0 and 1 both get no top gap, keeping the first two items flush with the top.
        if (currentPosition == 0 || 1 == currentPosition) {
            outRect.top = 0;
        }
    }


}
