package com.garrivik.cam.adpter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.garrivik.cam.emojicon.EmojiconUtils;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.ui.SayHelloToGayActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyMessageRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {

    public interface ItemOnclick {
        void Itemclick(int position);
    }

    private ItemOnclick itemOnclick;
    private Activity activity;
    private List<MessagesRecordBean> list;

    public MyMessageRecyclerViewAdapter(List<MessagesRecordBean> list, Activity activity,
                                        ItemOnclick itemOnclick) {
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
                    .inflate(R.layout.item_homerecyclerview_sendmessage, parent, false);
            holder = new SendViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_newmessage, parent, false);
            holder = new MessageViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            SendViewHolder sendviewholder = (SendViewHolder) holder;
            if (AccountConst.TIMESEND == -1) {
                sendviewholder.timeSecends.setText(activity.getString(R.string.HELLO));

                sendviewholder.hiimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AccountConst.TIMESEND != -1) {
                            return;
                        }
                        EventStatistics.onEvent(activity, "clicksayhello");
                        activity.startActivity(new Intent(activity, SayHelloToGayActivity.class));

                    }
                });
            } else {
                sendviewholder.timeSecends.setText(AccountConst.TIMESEND + "S");
            }

        } else {
            if (list.size() == 0) {
                return;
            }
            MessagesRecordBean mdto = list.get(position - 1);
            MessageViewHolder messageviewholder = (MessageViewHolder) holder;

            GlideApp.with(activity).load(mdto.avatar)
                    .apply(MyUtils.gildeOptions())
                    .into(messageviewholder.avatar_iv);
            messageviewholder.NameTv.setText(mdto.getName());
            messageviewholder.timeTv.setText(mdto.talkTime);
            if (mdto.unReadTalkCount.equals("0")) {
                messageviewholder.unreadRly.setVisibility(View.GONE);
            } else {
                messageviewholder.unreadRly.setVisibility(View.VISIBLE);
            }
            if (Integer.parseInt(mdto.getUnReadTalkCount()) >= 100) {
                messageviewholder.UnreadTv.setText("99+");
            } else {
                messageviewholder.UnreadTv.setText(mdto.getUnReadTalkCount() + "");
            }

            messageviewholder.msg_tv.setText(EmojiconUtils.isEmojicon(mdto.talkContent));
            messageviewholder.layout.setOnClickListener(new View.OnClickListener() {//卡片点击
                @Override
                public void onClick(View v) {
                    itemOnclick.Itemclick(position - 1);
                }
            });
            messageviewholder.avatar_iv.setOnClickListener(new View.OnClickListener() {//头像点击
                @Override
                public void onClick(View v) {

                    itemOnclick.Itemclick(position - 1);
                }
            });
        }


    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof MessageViewHolder) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            //视图被回收时清除Glide请求，避免图片错位
            if (messageViewHolder.avatar_iv != null && !activity.isDestroyed()) {
                Glide.with(activity).clear(messageViewHolder.avatar_iv);
            }
        }

    }


    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    // 刷新和加载更多数据
    public void refreshData(List<MessagesRecordBean> data) {
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<MessagesRecordBean> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public List<MessagesRecordBean> getData() {
        return list;
    }


    class SendViewHolder extends RecyclerView.ViewHolder {
        TextView timeSecends;
        ImageView hiimg;

        SendViewHolder(View view) {
            super(view);
            timeSecends = (TextView) view.findViewById(R.id.TimeSeconds);
            TextView onlineNumberTv = (TextView) view.findViewById(R.id.onlineNumber);
            hiimg = (ImageView) view.findViewById(R.id.hiimg);
            onlineNumberTv.setText(MyUtils.getOnlineNumber());
            if (InitialApplication.getWhichLanguage().equals("ar")) {
                hiimg.setImageDrawable(ContextCompat.getDrawable(activity,
                        R.drawable.hiimg1));
            } else {
                hiimg.setImageDrawable(ContextCompat.getDrawable(activity,
                        R.drawable.hiimg));
            }
        }

    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView NameTv, timeTv, msg_tv, UnreadTv;
        ImageView avatar_iv;
        ViewGroup layout, unreadRly;

        MessageViewHolder(View view) {
            super(view);
            NameTv = (TextView) view.findViewById(R.id.name_tv);
            avatar_iv = (ImageView) view.findViewById(R.id.avatar_iv);
            layout = (ViewGroup) view.findViewById(R.id.vtrecord_relativelayout);
            timeTv = (TextView) view.findViewById(R.id.time_tv);
            UnreadTv = (TextView) view.findViewById(R.id.unread_tv);
            unreadRly = (ViewGroup) view.findViewById(R.id.unread_Rly);
            msg_tv = (TextView) view.findViewById(R.id.msg_tv);

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -1;//打招呼
        } else {
            return position;//消息
        }

    }


}
