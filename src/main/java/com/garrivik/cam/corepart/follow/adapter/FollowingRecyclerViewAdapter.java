/*
 * Fills the same followe_recyclerview_item_layout rows as the follower adapter, with the same
 * screen-relative height and alternating backgrounds. It also hands the FollowV host to every row
 * binding, so expressions in the row layout can reach the hosting activity.
 */
package com.garrivik.cam.corepart.follow.adapter;

import android.content.Context;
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
import com.garrivik.cam.corepart.follow.view.FollowV;
import com.garrivik.cam.databinding.FolloweRecyclerviewItemLayoutBinding;

public class FollowingRecyclerViewAdapter extends BaseRecyclerViewAdapter<FollowPojo,BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding>>{
    private FolloweRecyclerviewItemLayoutBinding layout;
    /**
     * Host passed in by the owning fragment and shared by every row binding.
     */
    private FollowV followV;
    public FollowingRecyclerViewAdapter(Context context,FollowV followV) {
        super(context);
        this.followV = followV;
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
        // Set before executePendingBindings so any row expression that uses followV is evaluated
        // with the host already present.
        layout.setFollowV(followV);
        // Odd positions are white (#ffffff) and even positions #F7F9FC. Position 0 is therefore
        // #F7F9FC.
        String colorString = position%2!=0?"#ffffff":"#F7F9FC";
        int color = Color.parseColor(colorString);
        layout.followRelativeLayout.setBackgroundColor(color);
        layout.executePendingBindings();
    }

    private void  setWH(View view){

        // Multiplying first keeps the result from truncating to 0. For example, a PHONEHEIGHT of
        // 1334 gives 1334*181/1334 = 181 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DataConst.PHONEHEIGHT*181/1334));
    }
}
