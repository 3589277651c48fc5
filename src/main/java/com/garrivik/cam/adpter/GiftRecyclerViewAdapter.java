/*
 * Shows gifts as cells, each a quarter of the screen wide, with an image, a price and a border
 * that marks the checked gift. Taps are logged and passed by position to a callback. The adapter
 * keeps no selection of its own and reads isCheked from each GiftBean on every bind, so the owner
 * must update the beans and notify the adapter to move the highlight.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.GiftBean;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.utils.LogUtil;

import java.util.List;

public class GiftRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context c;
    private List<GiftBean> list;
    private MyRecyclerItemOnclickListenler recyclerItemOnclickListenler;


    public GiftRecyclerViewAdapter(List<GiftBean> list, Context c, MyRecyclerItemOnclickListenler listenler) {
        this.list = list;
        this.c = c;
        this.recyclerItemOnclickListenler = listenler;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // getImagPath is used as a drawable resource id, not a file path.
        viewHolder.giftImg.setImageDrawable(ContextCompat.getDrawable(c, list.get(position).getImagPath()));
        // Appending an empty string makes a CharSequence, so the price is printed rather than
        // looked up as a resource id.
        viewHolder.price_tv.setText(list.get(position).getPrice() + "");

        viewHolder.itemRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("viewHolder.itemRly", "click;" + position);
                recyclerItemOnclickListenler.myItemOnclick(position);
            }
        });

        // Both branches set a background, so a rebound cell never keeps the other state's border.
        if (list.get(position).isCheked()) {
            viewHolder.giftItem.setBackground(ContextCompat.getDrawable(c, R.drawable.video_talk_gift_choosed_shape));
        } else {
            viewHolder.giftItem.setBackground(ContextCompat.getDrawable(c, R.drawable.video_talk_gift_normal_shape));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A distinct view type for each position means holders are never shared between rows.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView coins_tv;
        TextView price_tv;
        ViewGroup itemRly;

        ImageView giftImg;

        RelativeLayout giftItem;

        ViewHolder(View v) {
            super(v);
            coins_tv = v.findViewById(R.id.coins_tv);
            price_tv = v.findViewById(R.id.price_tv);

            itemRly = v.findViewById(R.id.itemRly);
            giftImg = v.findViewById(R.id.giftImg);
            ViewGroup.LayoutParams layoutParams = itemRly.getLayoutParams();
            // Four cells per screen width: 1080 px gives 270 px each, with integer division
            // dropping any remainder.
            layoutParams.width = DataConst.PHONEWIDTH / 4;
            itemRly.setLayoutParams(layoutParams);

            giftItem = v.findViewById(R.id.giftItem);

        }
    }
}
