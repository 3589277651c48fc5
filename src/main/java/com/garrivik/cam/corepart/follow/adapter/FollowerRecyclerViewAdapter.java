/*
 * Shows FollowPojo items in rows inflated from followe_recyclerview_item_layout. Row height is a
 * fixed fraction of the screen height, and row backgrounds alternate by position. The class also
 * declares the static "followAvatarUrl" data-binding adapter, which loads an avatar URL into a
 * GlideImageView with default_head.
 */
package com.garrivik.cam.corepart.follow.adapter;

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
import com.garrivik.cam.corepart.follow.pojo.FollowPojo;
import com.garrivik.cam.databinding.FolloweRecyclerviewItemLayoutBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class FollowerRecyclerViewAdapter extends BaseRecyclerViewAdapter<FollowPojo,BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding>>{
    /**
     * Scratch reference that every create and bind call overwrites, so it only ever points at the
     * most recently touched row.
     */
    private FolloweRecyclerviewItemLayoutBinding layout;

    public FollowerRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        layout = DataBindingUtil.inflate(inflater,R.layout.followe_recyclerview_item_layout,parent,false);
        setWH(layout.getRoot());
        BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> holder = new BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding>(layout);
        return holder;
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> holder, int position) {
        layout = holder.getLayoutBinding();
        layout.setFollowPojo(getData().get(position));
        // Alternates row colours. Position 0 gets #F7F9FC, position 1 gets #ffffff, position 2
        // gets #F7F9FC again, and so on.
        String colorString = position%2!=0?"#ffffff":"#F7F9FC";
        int color = Color.parseColor(colorString);
        layout.followRelativeLayout.setBackgroundColor(color);
        layout.executePendingBindings();
    }

    private void  setWH(View view){
        // The multiplication runs before the division because 181/1334 alone is 0 in integer
        // arithmetic. For example, PHONEHEIGHT 1920 gives 1920*181 = 347520, and 347520/1334
        // truncates to 260 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DataConst.PHONEHEIGHT*181/1334));
    }

    /**
     * Static data-binding adapter that runs wherever a layout sets the followAvatarUrl attribute
     * on a GlideImageView. It forwards the URL and the default_head drawable to loadImage.
     */
    @BindingAdapter("followAvatarUrl")
    public static void setFollowAvatarUrl(GlideImageView view,String url){
        view.loadImage(url,R.drawable.default_head);
    }

}
