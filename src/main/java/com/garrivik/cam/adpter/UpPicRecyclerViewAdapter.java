/*
 * Shows a grid of picture URLs followed, while fewer than seven are held, by one extra add slot;
 * getItemCount decides whether that slot exists and onBindViewHolder recognizes it as the position
 * equal to the list size. Every tapped image reports its position to the supplied listener, so the
 * listener can tell the add slot from a picture by comparing the position with the list size.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class UpPicRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;
    private Context context;
    private MyRecyclerItemOnclickListenler itemOnclick;

    public UpPicRecyclerViewAdapter(List<String> list, Context context, MyRecyclerItemOnclickListenler itemOnclick) {
        this.list = list;
        this.context = context;
        this.itemOnclick = itemOnclick;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uppic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // Only the first cell shows the noshow view.
        if (position == 0) {
            h.noshow.setVisibility(View.VISIBLE);
        } else {
            h.noshow.setVisibility(View.GONE);
        }
        // Example: with 3 URLs the count is 4, and position 3 becomes the add slot; with 7 URLs
        // the count is 7, so this branch never matches and every cell loads a URL.
        if (position == list.size() && list.size() < 7) {
            h.imageView.setImageResource(R.drawable.video_bigbg);
            h.add.setVisibility(View.VISIBLE);
        } else {
            GlideApp.with(context).load(list.get(position)).apply(MyUtils.gildeOptions1()).into(h.imageView);
            h.add.setVisibility(View.GONE);
        }
        h.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnclick.myItemOnclick(position);
            }
        });

    }

    /**
     * One extra cell is added below seven items and none at seven or more.
     */
    @Override
    public int getItemCount() {
        if (list.size() >= 7) {
            return list.size();
        } else {
            return list.size() + 1;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        GlideImageView imageView;
        TextView add;
        View noshow;

        ViewHolder(View itemView) {
            super(itemView);
            noshow = itemView.findViewById(R.id.noshow);
            imageView = itemView.findViewById(R.id.avatar_iv);
            add = itemView.findViewById(R.id.add);

        }
    }
}
