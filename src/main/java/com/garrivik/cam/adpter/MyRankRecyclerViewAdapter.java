/*
 * Shows a leaderboard in a RecyclerView. Adapter position 0 is one header row that shows the first
 * three list entries side by side. Every later position p shows list entry p+2. All clicks go to
 * ItemOnclick with list indices, not adapter positions, and are dropped when
 * CommonUtil.isFirstClick() returns true. RankingType decides whether follow buttons are shown and
 * wired. refreshData and loadMoreData change the held list in place and then rebind every row.
 */
package com.garrivik.cam.adpter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.RankBean;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyRankRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {
    /**
     * Held by reference and never copied, so refreshData and loadMoreData also change the list
     * object the caller passed in.
     */
    private List<RankBean> list;
    private Activity activity;
    private ItemOnclick itemOnclick;
    /**
     * 0 hides every follow button; any other value shows them and wires them to Dofollow.
     */
    private int RankingType=0;
    /**
     * Both callbacks receive an index into list. For example, the first list row at adapter
     * position 1 reports index 3.
     */
    public interface ItemOnclick {
        void Itemclick(int position);

        void Dofollow(int position);
    }
    //排行榜 : Ranking
    public int getRankingType() {
        return RankingType;
    }
    /**
     * Nothing here triggers a rebind, so the new type only affects rows bound after this call.
     */
    public void setRankingType(int rankingType) {
        this.RankingType = rankingType;
    }
    /*
    * 0-----host
    * 1-----user
    * */
    public final static int RANK_TYPE_HOST=0;
    public final static int RANK_TYPE_USER=1;


    public MyRankRecyclerViewAdapter(List<RankBean> list, Activity activity, ItemOnclick itemOnclick) {
        this.list = list;
        this.activity = activity;
        this.itemOnclick = itemOnclick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only getItemViewType's -1 for position 0 selects the header layout. Every other position
        // is its own view type, so list rows at different positions never share recycled holders.
        if (viewType==-1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranktop, parent, false);
            holder = new MessageViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranknomol, parent, false);
            holder = new SendViewHolder(view);
        }
        return holder;

    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on getItemViewType giving position 0 the header type.
        if (position==0){
            final MessageViewHolder messageHolder = (MessageViewHolder) holder;
            if (RankingType==0){
                messageHolder.isFollow1.setVisibility(View.GONE);
                messageHolder.isFollow2.setVisibility(View.GONE);
                messageHolder.isFollow3.setVisibility(View.GONE);
            }else{
                messageHolder.isFollow1.setVisibility(View.VISIBLE);
                messageHolder.isFollow1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick()) {
                            return;
                        }
                        // The three header buttons map to fixed list indices 0, 1 and 2.
                        itemOnclick.Dofollow(0);
                    }
                });
                messageHolder.isFollow2.setVisibility(View.VISIBLE);
                messageHolder.isFollow2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick()) {
                            return;
                        }
                        itemOnclick.Dofollow(1);
                    }
                });
                messageHolder.isFollow3.setVisibility(View.VISIBLE);
                messageHolder.isFollow3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick()) {
                            return;
                        }
                        itemOnclick.Dofollow(2);
                    }
                });
            }
            // The first slot's container is never hidden, unlike the second and third, which are
            // toggled below.
            if (list.size() > 0) {
                RankBean rankBean = list.get(0);
                LogUtil.log("qiuqiurank",rankBean.toString());
                GlideApp.with(activity)
                        .load(rankBean.avatarUrl)
                        .apply(MyUtils.gildeOptions())
                        .into(messageHolder.avatar_iv1);
                messageHolder.NameTv1.setText(getName(rankBean.nickName));
                // Follow state is shown two ways: the selected flag for styling, and the label,
                // which gets a "+ " prefix when not yet followed.
                if (rankBean.isFollow) {
                    messageHolder.isFollow1.setSelected(true);
                    messageHolder.isFollow1.setText(activity.getString(R.string.RankFollowed));
                } else {
                    messageHolder.isFollow1.setSelected(false);
                    messageHolder.isFollow1.setText("+ " + activity.getString(R.string.RankFollow));
                }
                messageHolder.avatar_iv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick()) {
                            return;
                        }
                        itemOnclick.Itemclick(0);
                    }
                });
            }
            // Slots 2 and 3 are hidden explicitly because a reused header may still show them from
            // an earlier, longer list. With two entries, top2Rly is shown and top3Rly is GONE.
            if (list.size() > 1) {
                messageHolder.top2Rly.setVisibility(View.VISIBLE);
                RankBean rankBean1 = list.get(1);
                GlideApp.with(activity)
                        .load(rankBean1.avatarUrl)
                        .apply(MyUtils.gildeOptions())
                        .into(messageHolder.avatar_iv2);
                messageHolder.NameTv2.setText(getName(rankBean1.nickName));
                if (rankBean1.isFollow) {
                    messageHolder.isFollow2.setText(activity.getString(R.string.RankFollowed));
                    messageHolder.isFollow2.setSelected(true);
                } else {
                    messageHolder.isFollow2.setText("+ " + activity.getString(R.string.RankFollow));
                    messageHolder.isFollow2.setSelected(false);
                }
                messageHolder.avatar_iv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick()) {
                            return;
                        }
                        itemOnclick.Itemclick(1);
                    }
                });
            } else {
                messageHolder.top2Rly.setVisibility(View.GONE);
            }
            if (list.size() > 2) {
                messageHolder.top3Rly.setVisibility(View.VISIBLE);
                RankBean rankBean2 = list.get(2);
                GlideApp.with(activity)
                        .load(rankBean2.avatarUrl)
                        .apply(MyUtils.gildeOptions())
                        .into(messageHolder.avatar_iv3);
                messageHolder.NameTv3.setText(getName(rankBean2.nickName));
                if (rankBean2.isFollow) {
                    messageHolder.isFollow3.setText(activity.getString(R.string.RankFollowed));
                    messageHolder.isFollow3.setSelected(true);
                } else {
                    messageHolder.isFollow3.setSelected(false);
                    messageHolder.isFollow3.setText("+ " + activity.getString(R.string.RankFollow));
                }
                messageHolder.avatar_iv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick()) {
                            return;
                        }
                        itemOnclick.Itemclick(2);
                    }
                });
            } else {
                messageHolder.top3Rly.setVisibility(View.GONE);
            }
        } else {
            // The header used up entries 0 to 2 in one row, so the list row at position p shows
            // entry p+2. For example, position 1 shows index 3.
            SendViewHolder sendHolder = (SendViewHolder) holder;
            RankBean rankBean = list.get(position+2);
            sendHolder.avatar_iv.setClickable(false);
            GlideApp.with(activity)
                    .load(rankBean.avatarUrl)
                    .apply(MyUtils.gildeOptions())
                    .into(sendHolder.avatar_iv);
            // The rank shown is the list index plus one: position 1 shows index 3, labelled "4".
            sendHolder.ranking_num_tv.setText((position+3)+"");
            sendHolder.name_tv.setText(getName(rankBean.nickName));
            // TextUtils.isEmpty is true for both null and "", so either gets the fixed default
            // mood text.
            if (TextUtils.isEmpty(rankBean.Mood)){
                sendHolder.moodTv.setText("Time to spice things up \uD83D\uDC7B" +
                        " Let's have fun\uD83D\uDC7B");
            }else {
                sendHolder.moodTv.setText(rankBean.Mood);
            }
            if (rankBean.isFollow) {
                sendHolder.isFollow.setText(activity.getString(R.string.RankFollowed));
                sendHolder.isFollow.setSelected(true);
            } else {
                sendHolder.isFollow.setSelected(false);
                sendHolder.isFollow.setText("+ " + activity.getString(R.string.RankFollow));
            }
            // The index passed is computed from the position captured when this row was bound.
            sendHolder.rankitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.isFirstClick()) {
                        return;
                    }
                    itemOnclick.Itemclick(position+2);
                }
            });
            // In the follow-enabled case the button's listener reports the same list index as the
            // row click.
            if (RankingType==0){
                sendHolder.isFollow.setVisibility(View.GONE);
            }else {
                sendHolder.isFollow.setVisibility(View.VISIBLE);
                sendHolder.isFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFirstClick()) {
                            return;
                        }
                        itemOnclick.Dofollow(position+2);
                    }
                });
            }
        }
    }

    /**
     * Only list rows clear their avatar load; the header's three avatars are not cleared here.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SendViewHolder) {
            SendViewHolder sendViewHolder = (SendViewHolder) holder;
            if (sendViewHolder.avatar_iv != null) {
                // Glide.with refuses an Activity that is already destroyed, so the clear is
                // skipped then.
                if (!activity.isDestroyed()) {
                    Glide.with(activity).clear(sendViewHolder.avatar_iv);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows. One to three entries fit in the header, giving 1 row. Beyond
        // that, each extra entry gets one row: size 10 gives 8 rows, and the last one, position 7,
        // shows index 9.
        return list.isEmpty()?0:list.size()<=3?1:list.size()-2;
    }

    /**
     * itemList must be a different object from the held list, because list is cleared before
     * itemList is copied in.
     */
    public void refreshData(List<RankBean> itemList){
        list.clear();
        list.addAll(itemList);
        notifyDataSetChanged();
    }
    /**
     * Appends to the end and rebinds all rows, header included.
     */
    public void loadMoreData(List<RankBean> itemList){
        list.addAll(itemList);
        notifyDataSetChanged();
    }
    /**
     * Holds the header row: three slots, each with a name, an avatar and a follow button, plus the
     * containers for slots 2 and 3.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv, NameTv1, NameTv2, NameTv3, UnreadTv, msg_tv,isFollow1, isFollow2, isFollow3;
        ImageView avatar_iv1, avatar_iv2, avatar_iv3;
        ViewGroup layout, unreadRly;
        RelativeLayout top1Rly, top2Rly, top3Rly;
        MessageViewHolder(View itemView) {
            super(itemView);
            NameTv1 = (TextView) itemView.findViewById(R.id.topname1);
            NameTv2 = (TextView) itemView.findViewById(R.id.topname2);
            NameTv3 = (TextView) itemView.findViewById(R.id.topname3);
            avatar_iv1 = (ImageView) itemView.findViewById(R.id.topavatar1);
            avatar_iv2 = (ImageView) itemView.findViewById(R.id.topavatar2);
            avatar_iv3 = (ImageView) itemView.findViewById(R.id.topavatar3);
            isFollow1 = (TextView) itemView.findViewById(R.id.isFollow1);
            isFollow2 = (TextView) itemView.findViewById(R.id.isFollow2);
            isFollow3 = (TextView) itemView.findViewById(R.id.isFollow3);
            layout = (ViewGroup) itemView.findViewById(R.id.vtrecord_relativelayout);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            UnreadTv = (TextView) itemView.findViewById(R.id.unread_tv);
            unreadRly = (ViewGroup) itemView.findViewById(R.id.unread_Rly);
            msg_tv = (TextView) itemView.findViewById(R.id.msg_tv);
            top1Rly = (RelativeLayout) itemView.findViewById(R.id.top1Rly);
            top2Rly = (RelativeLayout) itemView.findViewById(R.id.top2Rly);
            top3Rly = (RelativeLayout) itemView.findViewById(R.id.top3Rly);
        }
    }

    /**
     * Holds one row for a ranked entry from the fourth place onward.
     */
    class SendViewHolder extends RecyclerView.ViewHolder {
        TextView ranking_num_tv, name_tv,moodTv, isFollow;
        ImageView avatar_iv;
        RelativeLayout rankitem;

        SendViewHolder(View itemView) {
            super(itemView);
            ranking_num_tv = (TextView) itemView.findViewById(R.id.ranking_num_tv);
            avatar_iv = (ImageView) itemView.findViewById(R.id.avatar_iv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            moodTv = (TextView) itemView.findViewById(R.id.moodTv);
            isFollow = (TextView) itemView.findViewById(R.id.isFollow);
            // Asks the parent of the follow button not to intercept touch events, so the parent
            // does not take over touches meant for the button.
            isFollow.getParent().requestDisallowInterceptTouchEvent(true);
            rankitem = (RelativeLayout) itemView.findViewById(R.id.rankitem);
        }
    }
    /**
     * Names of 14 or more characters become their first 12 characters plus "..", so a 15-character
     * name is shown as 14 characters. Names of 13 or fewer characters are unchanged. name must not
     * be null.
     */
    private String getName(String name){
        return name.length()>=14?
                name.substring(0,12)+"..":name;
    }

    /**
     * -1 marks the header; any other position is its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return -1;
        }else {
            return position;
        }
    }
}
