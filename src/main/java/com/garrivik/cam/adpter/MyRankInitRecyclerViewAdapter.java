package com.garrivik.cam.adpter;

import Protoco.Account;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyRankInitRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {

    public interface ItemOnclickinit {
        void Itemclickinit(int position);
    }

    private ItemOnclickinit itemOnclick;
    private Activity activity;
    private List<Account.IntimateRankInfo> list;

    public MyRankInitRecyclerViewAdapter(List<Account.IntimateRankInfo> list, Activity activity,
                                         ItemOnclickinit itemOnclick) {
        this.list = list;
        this.activity = activity;
        this.itemOnclick = itemOnclick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == -1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ranktopinit, parent, false);
            holder = new MessageViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ranknomol_init, parent, false);
            holder = new SendViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            MessageViewHolder messageviewholder = (MessageViewHolder) holder;
            if (list.size() > 0) {
                Account.IntimateRankInfo hdata = list.get(0);
                LogUtil.log("qiuqiurank", hdata.toString());
                GlideApp.with(activity).load(hdata.getAnchorAvatar())
                        .apply(MyUtils.gildeOptions())
                        .into(messageviewholder.avatar_top1_anchor);
                GlideApp.with(activity).load(hdata.getUserAvatar())
                        .apply(MyUtils.gildeOptions())
                        .into(messageviewholder.avatar_top1_user);
                messageviewholder.top1_name.setText(getName(hdata.getAnchorName()) + "&" + getName(hdata.getUserName()));

                messageviewholder.top1Rly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick())
                            return;
                        itemOnclick.Itemclickinit(0);
                    }
                });

            }
            if (list.size() > 1) {
                messageviewholder.top2Rly.setVisibility(View.VISIBLE);
                Account.IntimateRankInfo hdata = list.get(1);
                LogUtil.log("qiuqiurank", hdata.toString());
                GlideApp.with(activity)
                        .load(hdata.getAnchorAvatar())
                        .apply(MyUtils.gildeOptions())
                        .into(messageviewholder.avatar_top2_anchor);
                GlideApp.with(activity)
                        .load(hdata.getUserAvatar())
                        .apply(MyUtils.gildeOptions())
                        .into(messageviewholder.avatar_top2_user);
                messageviewholder.top2_name.setText(getName(hdata.getAnchorName()) + "&" + getName(hdata.getUserName()));

                messageviewholder.top2Rly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick())
                            return;
                        itemOnclick.Itemclickinit(1);
                    }
                });
            } else {
                messageviewholder.top2Rly.setVisibility(View.GONE);
            }
            if (list.size() > 2) {
                messageviewholder.top3Rly.setVisibility(View.VISIBLE);
                Account.IntimateRankInfo hdata = list.get(2);
                LogUtil.log("qiuqiurank", hdata.toString());
                GlideApp.with(activity)
                        .load(hdata.getAnchorAvatar())
                        .apply(MyUtils.gildeOptions())
                        .into(messageviewholder.avatar_top3_anchor);
                GlideApp.with(activity)
                        .load(hdata.getUserAvatar())
                        .apply(MyUtils.gildeOptions())
                        .into(messageviewholder.avatar_top3_user);
                messageviewholder.top3_name.setText(getName(hdata.getAnchorName()) + "&" + getName(hdata.getUserName()));

                messageviewholder.top3Rly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick())
                            return;
                        itemOnclick.Itemclickinit(2);
                    }
                });
            } else {
                messageviewholder.top3Rly.setVisibility(View.GONE);

            }


        } else {
            SendViewHolder sendviewholder = (SendViewHolder) holder;
            Account.IntimateRankInfo hdata = list.get(position + 2);
            GlideApp.with(activity).load(hdata.getAnchorAvatar())
                    .apply(MyUtils.gildeOptions())
                    .into(sendviewholder.avatar_anchor);
            GlideApp.with(activity).load(hdata.getUserAvatar())
                    .apply(MyUtils.gildeOptions())
                    .into(sendviewholder.avatar_user);
            sendviewholder.ranking_num_tv.setText((position + 3) + "");
            sendviewholder.name_tv.setText(getName(hdata.getAnchorName()) + "&" + getName(hdata.getUserName()));
            sendviewholder.initNumber.setText(hdata.getIntimateValue()+"");

            sendviewholder.rankitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.isFirstClick())
                        return;
                    itemOnclick.Itemclickinit(position + 2);
                }
            });
        }

    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SendViewHolder) {
            SendViewHolder messageViewHolder = (SendViewHolder) holder;
            //视图被回收时清除Glide请求，避免图片错位
            if (messageViewHolder.avatar_anchor != null && !activity.isDestroyed()) {
                Glide.with(activity).clear(messageViewHolder.avatar_anchor);
            }
            if (messageViewHolder.avatar_user != null && !activity.isDestroyed()) {
                Glide.with(activity).clear(messageViewHolder.avatar_user);
            }
        }

    }


    @Override
    public int getItemCount() {
        if (list.size() <= 3 && list.size() > 0) {
            return 1;
        } else {
            return Math.max(list.size() - 2, 0);
        }

    }

    // 刷新和加载更多数据
    public void refreshData(List<Account.IntimateRankInfo> data) {
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<Account.IntimateRankInfo> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }


    class SendViewHolder extends RecyclerView.ViewHolder {
        TextView initNumber, ranking_num_tv, name_tv;
        ImageView avatar_anchor, avatar_user;
        RelativeLayout rankitem;
        SendViewHolder(View view) {
            super(view);
            ranking_num_tv = (TextView) view.findViewById(R.id.ranking_num_tv);
            avatar_anchor = (ImageView) view.findViewById(R.id.avatar_anchor);
            avatar_user = (ImageView) view.findViewById(R.id.avatar_user);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            initNumber = (TextView) view.findViewById(R.id.initNumber);
            rankitem = (RelativeLayout) view.findViewById(R.id.rankitem);

        }

    }


    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView top1_name, top2_name, top3_name;

        ImageView avatar_top1_anchor, avatar_top2_anchor, avatar_top3_anchor, avatar_top1_user, avatar_top2_user, avatar_top3_user, GifImg;

        RelativeLayout top1Rly, top2Rly, top3Rly;

        MessageViewHolder(View view) {
            super(view);
            top1_name = (TextView) view.findViewById(R.id.top1_name);
            top2_name = (TextView) view.findViewById(R.id.top2_name);
            top3_name = (TextView) view.findViewById(R.id.top3_name);
            avatar_top1_anchor = (ImageView) view.findViewById(R.id.avatar_top1_anchor);
            avatar_top2_anchor = (ImageView) view.findViewById(R.id.avatar_top2_anchor);
            avatar_top3_anchor = (ImageView) view.findViewById(R.id.avatar_top3_anchor);
            avatar_top1_user = (ImageView) view.findViewById(R.id.avatar_top1_user);
            avatar_top2_user = (ImageView) view.findViewById(R.id.avatar_top2_user);
            avatar_top3_user = (ImageView) view.findViewById(R.id.avatar_top3_user);
            top1Rly = (RelativeLayout) view.findViewById(R.id.top1Rly);
            top2Rly = (RelativeLayout) view.findViewById(R.id.top2Rly);
            top3Rly = (RelativeLayout) view.findViewById(R.id.top3Rly);
            GifImg = (ImageView) view.findViewById(R.id.GifImg);
            Glide.with(activity).load(R.drawable.bg_rankinit_gh).into(GifImg);
        }
    }

    private String getName(String name) {
        if (name.length() >= 14) {
            return name.substring(0, 12) + "..";
        } else {
            return name;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -1;//前三名
        } else {
            return position;//第四名及以后
        }

    }


}
