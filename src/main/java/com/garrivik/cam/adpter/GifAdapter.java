/*
 * Lays out image thumbnails from a list of strings in fixed-size cells, two per screen width, and
 * reports the tapped position to a callback. The constructor computes the cell size once and each
 * new holder applies it, so every cell gets the same size.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.util.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mDatas;
    private RecyclerItemOnclickListenler onClickListener;
    private List<VideoView> videoViewList = new ArrayList<>();
    private int width;
    private int height;

    public GifAdapter(Context context, List<String> data, RecyclerItemOnclickListenler listenler) {
        this.mContext = context;
        this.mDatas = data;
        this.onClickListener = listenler;
        // fixed height/width ratio of an item, rounded to two decimals
        BigDecimal result = new BigDecimal(1.2528735399246216);
        // Rounding to two places turns the ratio into 1.25.
        double rate = result.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Two columns share the screen width minus 20dp. For example, a screen 1080 px wide with
        // 20dp at 60 px gives (1080 - 60) / 2 = 510.
        width = (DataConst.PHONEWIDTH - DisplayUtil.dip2px(context, 20)) / 2;
        // Height follows the rounded ratio and is truncated: 510 * 1.25 = 637.5 becomes 637.
        height = (int) (width * rate);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_gif, viewGroup, false));
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Each cell loads its string through GlideImageView.loadImage, passing default_bg along
        // with it.
        viewHolder.giftImg.loadImage(mDatas.get(position), R.drawable.default_bg);
        viewHolder.giftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, so the callback must be non-null and
                // the data must not be reordered without rebinding.
                onClickListener.myItemOnclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public GlideImageView giftImg;
        ViewGroup layout;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            giftImg = itemView.findViewById(R.id.giftImg);
            // Applies the precomputed size to the container's layout params, overriding whatever
            // size the layout file sets.
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layout.setLayoutParams(layoutParams);
        }
    }

    public interface RecyclerItemOnclickListenler {
        void myItemOnclick(int position);
    }
}
