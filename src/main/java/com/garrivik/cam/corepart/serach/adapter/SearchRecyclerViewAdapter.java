/*
 * Binds SearchPojo search results into data-bound list rows. Each row is sized to a fixed fraction
 * of the screen height and striped by position, and a tap on a row sends that row's account id to
 * SearchV to open the user's details. The SearchV is also set on each binding so layout
 * expressions can call it. A static binding adapter loads avatar URLs into GlideImageView.
 */
package com.garrivik.cam.corepart.serach.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.serach.pojo.SearchPojo;
import com.garrivik.cam.corepart.serach.view.SearchV;
import com.garrivik.cam.databinding.SearchRecyclerviewItemLayoutBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class SearchRecyclerViewAdapter extends BaseRecyclerViewAdapter<SearchPojo, BaseRecyclerViewViewHolder<SearchRecyclerviewItemLayoutBinding>> {

    /**
     * Overwritten on every create and bind, so it only holds the most recent binding and is not
     * per-row state.
     */
    private SearchRecyclerviewItemLayoutBinding layout;
    private SearchV searchV;
    public SearchRecyclerViewAdapter(Context context, SearchV searchV) {
        super(context);
        this.searchV=searchV;
    }
    @Override
    protected BaseRecyclerViewViewHolder<SearchRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        layout = DataBindingUtil.inflate(inflater, R.layout.search_recyclerview_item_layout, parent, false);
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<SearchRecyclerviewItemLayoutBinding> holder, final int position) {
        layout = holder.getLayoutBinding();
        layout.setSearchPojo(getData().get(position));
        layout.setSearchV(searchV);
        layout.searchRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the item by the position captured when the row was bound, at the moment
                // of the click.
                searchV.goToUserDetailsActivity(getData().get(position).getAccoutId());
            }
        });
        // Set on every bind because rows are recycled; position 0 gets #F7F9FC and position 1 gets
        // #ffffff, alternating.
        int bgColor = Color.parseColor(position % 2 != 0?"#ffffff":"#F7F9FC");
        layout.searchRelativeLayout.setBackgroundColor(bgColor);
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show old data.
        layout.executePendingBindings();
    }


    private void setWH(View view) {
        // Multiplying before dividing keeps integer precision: a 1334 px screen gives 181 px rows,
        // and a 1920 px screen gives 1920*181/1334 = 260 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 181 / 1334));
    }

    /**
     * Used by the layout XML through the searchAvatarUrl attribute, passing the default_head
     * drawable along with the URL.
     */
    @BindingAdapter("searchAvatarUrl")
    public static void setSearchAvatarUrl(GlideImageView glideImageView, String url) {
         glideImageView.loadImage(url, R.drawable.default_head);
    }
}
