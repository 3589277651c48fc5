/*
 * Shows a list of strings as rows of white 14sp text, each row a TextView built in code rather
 * than inflated from a layout. onCreateViewHolder makes the padded TextView and the holder keeps
 * it as ruleTv. onBindViewHolder puts rules.get(position) into it, and getItemCount reads the size
 * of the same list the adapter was given, so later changes to that list show only after the
 * RecyclerView is notified.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.utils.DisplayUtils;

import java.util.List;

/**
 * The hunt rules, one line of white text each, in list order.
 */
public class HuntRulesRecyclerViewAdapter extends RecyclerView.Adapter<HuntRulesRecyclerViewAdapter.ViewHolder> {
    private List<String> rules;
    private Context context;

    public HuntRulesRecyclerViewAdapter(List<String> rules, Context context) {
        this.rules = rules;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The side padding is twice the vertical padding. If dip2px(context, 8) returns p pixels,
        // each row gets 2p on the left and right and p on the top and bottom.
        int padding = DisplayUtils.dip2px(context, 8);
        textView.setPadding(2 * padding, padding, 2 * padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ruleTv.setText(rules.get(position));
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ruleTv;

        ViewHolder(TextView view) {
            super(view);
            ruleTv = view;
        }
    }
}
