/*
 * Shows a list of bitmaps as tappable image cells in a RecyclerView and passes the tapped position
 * to a callback supplied at construction. Unlike GifAdapter, it leaves cell size to the layout
 * file.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class GifChoseAdapter extends RecyclerView.Adapter<GifChoseAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes show only after the adapter is notified.
     */
    private List<Bitmap> data;
    private RecyclerItemOnclickListenler onClickListener;

    public GifChoseAdapter(Context context, List<Bitmap> data, RecyclerItemOnclickListenler listenler) {
        this.mContext = context;
        this.data = data;
        this.onClickListener = listenler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_gifchose, viewGroup, false));
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Sets the bitmap directly, with no loading step and no placeholder.
        viewHolder.giftImg.setImageBitmap(data.get(position));
        viewHolder.giftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound; the callback must be
                // non-null.
                onClickListener.myItemOnclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public GlideImageView giftImg;
        ViewGroup layout;

        public ViewHolder(View itemView) {
            super(itemView);
            // layout is looked up but, unlike in GifAdapter, never resized.
            layout = itemView.findViewById(R.id.layout);
            giftImg = itemView.findViewById(R.id.giftImg);
        }
    }

    public interface RecyclerItemOnclickListenler {
        void myItemOnclick(int position);
    }
}
