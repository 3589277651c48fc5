/*
 * Shows an intimacy ranking whose list order is the rank order. Row 0 is the leader, rows 1 and 2
 * get second and third place badges, and every other row shows the gap between its value and row
 * 0's. Each row loads its avatar through Glide and prints a one-based rank. Tapping a row logs an
 * event and then opens UserInfoActivity for that user. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.garrivik.cam.adpter;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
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
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class AnchorTrueLoveRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ranking entries in display order; index 0 is the top entry and the reference for every gap.
     */
    private List<Account.IntimateTrueLoveRankInfo> list;
    private Context c;

    public AnchorTrueLoveRecyclerViewAdapter(List<Account.IntimateTrueLoveRankInfo> list, Context c) {
        this.list = list;
        this.c = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_anchorinit_userinfo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Account.IntimateTrueLoveRankInfo rankInfo = list.get(position);

        GlideApp.with(c).load(rankInfo.getUserAvatar()).apply(MyUtils.gildeOptions()).into(viewHolder.avatar_iv);
        // The avatar does not take taps itself, so touches reach the row's click listener.
        viewHolder.avatar_iv.setClickable(false);

        // Rank badge: only the first three rows show one, each with its own drawable. Other rows
        // hide it with GONE so it takes no space.
        if (position == 0) {
            viewHolder.ranknumimg.setVisibility(View.VISIBLE);
            viewHolder.ranknumimg.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.rank_init_no11));
            viewHolder.zw.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.dialog_ping));
        } else if (position == 1) {
            viewHolder.ranknumimg.setVisibility(View.VISIBLE);
            viewHolder.ranknumimg.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.rank_init_no2));
        } else if (position == 2) {
            viewHolder.ranknumimg.setVisibility(View.VISIBLE);
            viewHolder.ranknumimg.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.rank_init_no3));
        } else {
            viewHolder.ranknumimg.setVisibility(View.GONE);
        }


        // Gap to the leader: row 0 shows no gap, and other rows show the leader's value minus
        // their own. For example, a leader at 120 and a row at 85 give 35.
        if (position == 0) {
            viewHolder.zw.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.dialog_ping));
            viewHolder.initNumber_cha.setVisibility(View.GONE);
        } else {
            viewHolder.zw.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.dialog_cha));
            viewHolder.initNumber_cha.setVisibility(View.VISIBLE);
            int cha = list.get(0).getIntimateValue() - list.get(position).getIntimateValue();
            // Concatenating with an empty string passes a CharSequence; setText(int) would treat
            // the number as a resource id.
            viewHolder.initNumber_cha.setText("" + cha);
        }

        viewHolder.initNumber_dialog.setText("" + list.get(position).getIntimateValue());

        viewHolder.username.setText(rankInfo.getUserName());

        viewHolder.itemRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatistics.onEvent(c, "clcik_to_userinfo_in_intimata_dialog");
                Intent intent = new Intent(c, UserInfoActivity.class);
                // The user id is read through the position captured at bind time, so the list must
                // still hold that entry at that index when tapped.
                intent.putExtra(DataConst.AccountId, list.get(position).getUserId());
                intent.putExtra(DataConst.usertype, DataConst.TypeUser);
                c.startActivity(intent);
            }
        });

        // The rank label is one-based: position 0 shows 1.
        viewHolder.ranking_num_tv.setText("" + (position + 1));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then only reuses
        // a holder for the same position and creates a new holder for each row.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ranking_num_tv;

        ImageView avatar_iv;
        ImageView ranknumimg;
        ImageView zw;
        TextView username;
        TextView initNumber_dialog;
        TextView initNumber_cha;

        RelativeLayout itemRly;

        ViewHolder(View v) {
            super(v);

            ranking_num_tv = v.findViewById(R.id.ranking_num_tv);

            avatar_iv = v.findViewById(R.id.avatar_iv);
            ranknumimg = v.findViewById(R.id.ranknumimg);
            zw = v.findViewById(R.id.zw);
            username = v.findViewById(R.id.username);
            initNumber_dialog = v.findViewById(R.id.initNumber_dialog);
            initNumber_cha = v.findViewById(R.id.initNumber_cha);
            itemRly = v.findViewById(R.id.itemRly);
        }
    }
}
