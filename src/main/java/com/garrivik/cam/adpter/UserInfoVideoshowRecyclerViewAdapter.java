/*
 * Lists video entries as fixed-size cells of blurred thumbnails with like counts. The constructor
 * computes one cell size and a blur ratio from the screen width. Each holder applies that size to
 * its layout, and each bind loads the thumbnail using the ratio. Taps report the position to the
 * listener, and recycled holders have their Glide load cleared.
 */
package com.garrivik.cam.adpter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.utils.DisplayUtils;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.weidget.ImageTextView;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.sunfusheng.glideimageview.util.DisplayUtil;

import java.math.BigDecimal;
import java.util.List;

public class UserInfoVideoshowRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {

    private List<VideoShowData> list;
    private MyRecyclerItemOnclickListenler itemOnclick;
    private int width;
    private int height;
    private float Blurradio;
    private Activity activity;

    public UserInfoVideoshowRecyclerViewAdapter(List<VideoShowData> list, Activity activity, MyRecyclerItemOnclickListenler itemOnclick) {
        this.list = list;
        this.activity = activity;
        this.itemOnclick = itemOnclick;
        // The constant is rounded half-up to two decimals, so height becomes 1.31 times width.
        BigDecimal b1 = new BigDecimal(1.3113207817077637);
        double vHW = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Example: with PHONEWIDTH 1080 and 60dp equal to 180px, width is (1080-180)/3 = 300 and
        // height is (int)(300*1.31) = 393. PHONEWIDTH is read only here, so it must already be set
        // when the adapter is built.
        width = (DataConst.PHONEWIDTH - DisplayUtils.dip2px(activity, 60)) / 3;
        height = (int) (width * (vHW));
        // This is the fraction of the cell height covered by 25dp; with 75px and a height of 393,
        // it is about 0.19.
        Blurradio = (float) DisplayUtil.dip2px(activity, 25) / height;
        Log.i("qiuqiuHW", width + ";;;" + height + ",,," + vHW + ";;" + Blurradio);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videoshow_userinfo, parent, false);
        return new UserInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder) holder;
        final VideoShowData data = list.get(position);
        // The request size is fixed at 106 by 139, while the blur ratio comes from the computed
        // height.
        GlideApp.with(activity).load(data.getThumb()).apply(MyUtils.gildeOptionsWithSizeBlurBotttom(106, 139, Blurradio)).into(userInfoViewHolder.avatar_iv);
        userInfoViewHolder.likenum.setText(data.getLikes()+"");
        userInfoViewHolder.avatar_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("qiuqiuaaa","1");
                itemOnclick.myItemOnclick(position);
            }
        });


    }

    /**
     * Cancels the Glide load on a recycled holder so a late result does not land on a reused view.
     * The isDestroyed check is needed because Glide.with rejects a destroyed activity.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof UserInfoViewHolder) {
            UserInfoViewHolder h = (UserInfoViewHolder) holder;
            if (h.avatar_iv != null && !activity.isDestroyed())
                Glide.with(activity).clear(h.avatar_iv);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class UserInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar_iv;
        ImageTextView likenum;
        ViewGroup layout;

        UserInfoViewHolder(View itemView) {
            super(itemView);
            likenum = itemView.findViewById(R.id.likeNum);
            avatar_iv = itemView.findViewById(R.id.avatar_iv);
            layout = itemView.findViewById(R.id.layout);
            // This runs in the holder constructor, so every cell takes the width and height the
            // adapter computed once.
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layout.setLayoutParams(layoutParams);
        }
    }
}
