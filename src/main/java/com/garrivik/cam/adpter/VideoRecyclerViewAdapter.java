/*
 * Adapts video cards to a two-column grid, showing name, mood, like count, avatar and preview
 * image. Card size is computed once in the constructor from DataConst.PHONEWIDTH, and each holder
 * applies it when created. Avatar and preview load only while isScrolling, inherited from
 * MyBaseRecyclerViewAdapter, is false; otherwise default drawables stay until the row is bound
 * again. Taps on the card layout report the position through ItemOnclick. Recycled holders cancel
 * their avatar load while the activity is still alive.
 */
package com.garrivik.cam.adpter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.weidget.ImageTextView;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.sunfusheng.glideimageview.util.DisplayUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VideoRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {
    private View view;
    private List<VideoShowData> list;
    private Activity activity;
    private ItemOnclick itemOnclick;
    private boolean isNeedShowTime = false;
    private int width;
    private int height;
    /**
     * Fraction of the card height covered by 70dp. For example, with 70dp = 210px and a height of
     * 781, it is 210 / 781 ≈ 0.27.
     */
    private float Blurradio;

    public VideoRecyclerViewAdapter(List<VideoShowData> list, Activity activity, ItemOnclick onclick) {
        this.list = list;
        this.activity = activity;
        this.itemOnclick = onclick;
        // Rounding half-up to two decimals turns the constant into 1.45, the height-to-width ratio
        // of a card.
        BigDecimal big = new BigDecimal(1.454545497894287);
        double aDouble = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Two pixels are taken off the screen width before halving. Worked example: a width of
        // 1080 gives (1080 - 2) / 2 = 539, and a height of (int)(539 * 1.45) = (int)781.55 = 781.
        width = (DataConst.PHONEWIDTH - 2) / 2;
        height = (int) (width * aDouble);
        // The float cast makes this a fractional division rather than an integer division that
        // would usually yield 0.
        Blurradio = (float) DisplayUtil.dip2px(activity, 70.0F) / height;
        Log.i("qiuqiuHW", width + ";;;" + height + ",,," + aDouble + ";;" + Blurradio);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setNeedShowTime(boolean needShowTime) {
        isNeedShowTime = needShowTime;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_videoshow, viewGroup, false);
        UserInfoViewHolder holder = new UserInfoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Returns before list.get would throw when there are no items.
        if (list.size() == 0) {
            return;
        }
        VideoShowData onlineListData = list.get(position);
        UserInfoViewHolder holder = (UserInfoViewHolder) viewHolder;
        holder.NameTv.setText(onlineListData.getName());
        holder.mood.setText(onlineListData.getMood());
        // Appending "" makes a String, because setText(int) would treat the count as a resource
        // id.
        holder.likenum.setText(onlineListData.getLikes() + "");
        holder.avatar_ivsmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.Itemclick(position);
            }
        });

        holder.avatar_ivsmall.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A missing URL or an ongoing scroll shows default_head instead. The real avatar appears
        // only when this row is bound again.
        if (!TextUtils.isEmpty(onlineListData.getAvartar()) && !isScrolling) {
            GlideApp.with(activity).load(onlineListData.getAvartar()).apply(MyUtils.gildeOptions()).into(holder.avatar_ivsmall);
        } else {
            holder.avatar_ivsmall.setImageResource(R.drawable.default_head);
        }

        if (!TextUtils.isEmpty(onlineListData.getThumb()) && !isScrolling) {
            GlideApp.with(activity).load(onlineListData.getThumb()).apply(MyUtils.gildeOptionsWithSizeHead(187, 272)).into(holder.videothum); // 可以指定 RecyclerView Item视频预览图的高度
        } else {
            holder.videothum.setImageResource(R.drawable.default_bg);
        }

        holder.avatar_ivsmall.setClickable(false);
        holder.videothum.setClickable(false);
        // The whole card reports its bind-time position through the ItemOnclick callback.
        holder.video_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.Itemclick(position);
            }
        });

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof UserInfoViewHolder) {
            UserInfoViewHolder viewHolder = (UserInfoViewHolder) holder;

            // Glide.with rejects an activity that is already destroyed, so clearing is skipped
            // then. Only the avatar's request is cleared; the preview image is not.
            if (null != viewHolder.avatar_ivsmall && !activity.isDestroyed()) {
                Glide.with(activity).clear(viewHolder.avatar_ivsmall);
            }
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    private Date getTime(String date) {

        // A new formatter is built on every call. Text not in the "yyyy-MM-dd HH:mm:ss" form
        // prints a stack trace and yields null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = format.parse(date);
            return d1;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface ItemOnclick {
        void Itemclick(int position);
    }

    class UserInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView videothum, avatar_ivsmall;
        TextView NameTv, mood;
        ImageTextView likenum;
        ViewGroup video_item_layout;

        UserInfoViewHolder(View itemView) {
            super(itemView);
            NameTv = (TextView) itemView.findViewById(R.id.userName);
            likenum = (ImageTextView) itemView.findViewById(R.id.likeNum);
            mood = (TextView) itemView.findViewById(R.id.userMood);
            avatar_ivsmall = itemView.findViewById(R.id.avatar_ivsmall);
            videothum = itemView.findViewById(R.id.avatar_iv);
            video_item_layout = itemView.findViewById(R.id.layout);
            // Forces the computed card size onto the item layout once, when the holder is created.
            // The constructor has already filled width and height by then.
            ViewGroup.LayoutParams linearParams = video_item_layout.getLayoutParams();
            linearParams.width = width;
            linearParams.height = height;
            video_item_layout.setLayoutParams(linearParams);
        }
    }
}
