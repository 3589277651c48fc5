/*
 * Gives grid and staggered-grid RecyclerViews an even gap between two columns, scaled from the
 * screen width. getItemOffsets picks the offset rule by type. Only the center type sets offsets,
 * so any other layout manager or type leaves the item with no inset.
 */
package com.garrivik.cam.selfdefine.other;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.garrivik.cam.constant.DataConst;

public class MRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    public static final int DIVIDER_TYPE_CENTER = 1;// 在中间分隔
    public static final int DIVIDER_TYPE_AROUND = 2;// 在四周真个分隔
    private int dividerWidth = 0;
    private int type = DIVIDER_TYPE_CENTER;

    public MRecyclerViewDecoration() {

    }

    /*
    * @param dividerWidth 分割线的宽度
    * */
    public MRecyclerViewDecoration(int dividerWidth) {
        // Integer scaling: a width of 20 on a 1080-wide screen gives 21600/750 = 28. The
        // no-argument constructor keeps 0, so items get only 1-pixel side insets and no bottom
        // gap.
        this.dividerWidth = DataConst.PHONEWIDTH * dividerWidth / 750;
    }

    /*
    * 设置分隔的方式
    * */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof StaggeredGridLayoutManager || layoutManager instanceof GridLayoutManager) {
            switch (type) {
                case DIVIDER_TYPE_CENTER:
                    offsetByGridCenter(outRect, view, parent, state);
                    break;
                case DIVIDER_TYPE_AROUND:
                    break;
                default:
                    break;
            }
        }
    }

    /*
    * 采取中间间隔的方式是针对两个列表项的
    * */
    private void offsetByGridCenter(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int columnPos = parent.getChildAdapterPosition(view);
        // Even adapter positions are treated as the left column and odd ones as the right, which
        // only holds for two columns. With a width of 28, each side gets 15, making a 30-pixel gap
        // between columns. A view with no adapter position (-1) falls to the odd branch.
        if (columnPos % 2 == 0) {
            outRect.right = dividerWidth / 2 + 1;
        } else {
            outRect.left = dividerWidth / 2 + 1;
        }

        outRect.bottom = dividerWidth;
    }

    /*
    * 采取四周间隔的方式是针对两个列表项的
    * */
    private void offsetByGridAround(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }

    /*
    * 采取四周间隔的线性布局
    * */
    private void offsetByLinearAround(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }

    /*
    * 在中间分隔的线性布局
    * */
    private void offsetsByLinearCenter(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }
}
