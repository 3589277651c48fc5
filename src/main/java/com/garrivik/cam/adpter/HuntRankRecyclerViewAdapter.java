/*
 * Lists hunting-rank entries one per row, each showing the anchor's name, hunt count, avatar and a
 * rank label offset by two, so the first element is shown as NO.2. Tapping a row records a
 * statistics event and opens UserInfoActivity for that anchor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

/**
 * 猎艳排行的 rec
 */

public class HuntRankRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Account.HuntingRankInfo> list;

    private Context context;

    public HuntRankRecyclerViewAdapter(List<Account.HuntingRankInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huntrank, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Account.HuntingRankInfo huntingRankInfo = list.get(position);
        // With the avatar not clickable, taps on it reach the row's click listener instead.
        viewHolder.avatar_iv.setClickable(false);
        viewHolder.username.setText(huntingRankInfo.getAnchorName());
        viewHolder.initNumber_cha.setText("" + huntingRankInfo.getHuntingTimes());
        GlideApp
                .with(context)
                .load(huntingRankInfo.getAnchorAvatar())
                .apply(MyUtils.gildeOptions())
                .into(viewHolder.avatar_iv);
        // Rank = position + 2: position 0 shows NO.2 and position 8 shows NO.10.
        viewHolder.ranking_num_tv.setText("NO." + (position + 2));

        // Positions 0 and 1 (NO.2 and NO.3) get their own colors; every later row shares the NO4
        // color.
        if (position == 0) {
            viewHolder.ranking_num_tv.setTextColor(ContextCompat.getColor(context, R.color.NO2));
        } else if (position == 1) {
            viewHolder.ranking_num_tv.setTextColor(ContextCompat.getColor(context, R.color.NO3));
        } else {
            viewHolder.ranking_num_tv.setTextColor(ContextCompat.getColor(context, R.color.NO4));

        }

        // Reads the anchor id from the list at the bound position and opens the profile with the
        // anchor user type rather than the plain user type.
        viewHolder.itemRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventStatistics.onEvent(context, "clcik_to_userinfo_in_intimata_dialog");
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra(DataConst.AccountId, list.get(position).getAnchorId());
                intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
                context.startActivity(intent);
            }
        });
        // Only position 8, the NO.10 row, shows the Top10SHOW block; every other row hides it,
        // which resets reused holders.
        if (position == 8) {
            viewHolder.Top10SHOW.setVisibility(View.VISIBLE);
        } else {
            viewHolder.Top10SHOW.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar_iv;
        ImageView zw;
        TextView username;
        TextView initNumber_dialog;
        TextView initNumber_cha;
        TextView ranking_num_tv;
        RelativeLayout itemRly;
        LinearLayout Top10SHOW;


        ViewHolder(View view) {
            super(view);
            avatar_iv = (ImageView) view.findViewById(R.id.avatar_iv);
            zw = (ImageView) view.findViewById(R.id.zw);
            username = (TextView) view.findViewById(R.id.username);
            initNumber_dialog = (TextView) view.findViewById(R.id.initNumber_dialog);
            initNumber_cha = (TextView) view.findViewById(R.id.initNumber_cha);
            ranking_num_tv = (TextView) view.findViewById(R.id.ranking_num_tv);
            itemRly = (RelativeLayout) view.findViewById(R.id.itemRly);
            Top10SHOW = (LinearLayout) view.findViewById(R.id.Top10SHOW);
        }
    }
}
