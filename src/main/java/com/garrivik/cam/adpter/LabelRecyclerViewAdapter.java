/*
 * Shows each CommenTag as a rounded label with its name and a background color looked up from the
 * tag's color value. Tapping any label calls the ToSeeMore callback, which gets no position, so
 * every tag triggers the same action.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.CommenTag;
import com.garrivik.cam.weidget.RoundTextView;

import java.util.List;

/**
 * 标签的 rec
 */

public class LabelRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CommenTag> list;

    private Context context;
    private ToSeeMore toSeeMore;
    public LabelRecyclerViewAdapter(List<CommenTag> list, Context context,ToSeeMore toSeeMore) {
        this.list = list;
        this.context = context;
        this.toSeeMore=toSeeMore;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
       ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The tag at the bound position supplies both the text and the color.
        CommenTag commenTag = list.get(position);
        viewHolder.contentTv.setText(commenTag.getTagName());
        // getColor is passed to ContextCompat.getColor, so it must be a color resource id, not a
        // packed color value.
        viewHolder.contentTv.setBackgroungColor(ContextCompat.getColor(context,commenTag.getColor()));
        viewHolder.contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSeeMore.click();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, although every row uses the same item_label
        // layout.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundTextView contentTv;

        ViewHolder(View view) {
            super(view);
            contentTv= (RoundTextView) view.findViewById(R.id.contentTv);

        }
    }
    public interface ToSeeMore{void click();}
}
