/*
 * Adapter for a two-part video grid. Adapter position 0 is a fixed header tile with a built-in
 * background image, and every later position p shows the video at list index p - 1. Unless
 * isShowMore is set, getItemCount limits the grid to the header plus the first video. The
 * constructor computes one tile size, and every ViewHolder applies it to its container.
 * onBindViewHolder sends image taps to itemOnclick and delete taps to delect, always with the
 * adapter position rather than the list index.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.sunfusheng.glideimageview.util.DisplayUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * RecyclerView 的适配器
 */

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private Context c;
    private List<VideoShowData> list;
    private ViedeoShowItemOnclick itemOnclick;
    private ViedeoShowItemdelect delect;
    private int width, height;


    /**
     * When false, getItemCount shows at most two tiles. When true, it shows the header plus every
     * list entry.
     */
    private boolean isShowMore;

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    //构造方法，传入数据
    public MyAdapter(List<VideoShowData> list, Context c, ViedeoShowItemOnclick itemOnclick, ViedeoShowItemdelect delect) {
        this.list = list;
        this.c = c;
        this.itemOnclick = itemOnclick;
        this.delect = delect;
        //这里是计算尺寸；
        double doub = new BigDecimal(1.2911392450332642).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        //不同的分辨率 宽太不同
        width = (DataConst.PHONEWIDTH - DisplayUtil.dip2px(c, 60)) / 2;
        // The 1.29 ratio comes from rounding the literal half-up to two places. Width is the
        // screen width minus 60dp converted to pixels, split in two. For example, a width of 1080
        // at density 3 gives (1080 - 180) / 2 = 450 and a height of (int) (450 * 1.29) = 580.
        height = (int) (width * doub);
    }


    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        final MyAdapter.ViewHolder holder = new MyAdapter.ViewHolder(v);
        // The header tile (type -1) shows first_item and hides nofirst, and every other type does
        // the reverse. This choice is fixed when the holder is created and binding never revisits
        // it.
        if (viewType == -1) {
            holder.first.setVisibility(View.VISIBLE);
            holder.noshow.setVisibility(View.GONE);
        } else {
            holder.first.setVisibility(View.GONE);
            holder.noshow.setVisibility(View.VISIBLE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyAdapter.ViewHolder holder, final int position) {
        if (position == 0) {
            // 设置图片；

            holder.imageView.setImageResource(R.drawable.video_bigbg);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Header taps report position 0, which has no list entry behind it.
                    itemOnclick.Itemclick(position);
                }
            });
        } else {
            // Position is shifted by one because slot 0 is the header. For example, adapter
            // position 1 shows list.get(0).
            GlideApp.with(c).asBitmap().load(list.get(position - 1).getThumb()).apply(MyUtils.gildeOptionsFullSC()).into(holder.imageView);// 设置图片
            holder.video_like_numbers.setText("" + list.get(position-1).getLikes());
            // Callbacks get the adapter position captured at bind time, so a receiver must
            // subtract one to reach the list entry.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOnclick.Itemclick(position);
                }
            });
            //删除按钮；
            holder.video_delect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delect.delect(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets type -1. Every other position returns itself as its type, so
        // RecyclerView reuses a holder only for the same position.
        if (position == 0) {
            return -1;
        } else {
            return position;
        }
    }

    @Override
    public int getItemCount() {
        // Without show-more, the count is list size plus one for lists under two entries and 2
        // otherwise. So 0 entries give 1 (header only), 1 gives 2, and 5 give 2.
        if (isShowMore)
            return list.size() + 1;
        else
            return list.size() < 2 ? list.size() + 1 : 2;
    }

    /**
     * Non-static so the constructor can read the adapter's width and height.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup layout;
        TextView mText;
        TextView video_like_numbers;
        GlideImageView imageView;
        ImageView video_paly;
        ImageView video_delect;
        TextView video_add;
        RelativeLayout first, noshow;


        ViewHolder(View view) {
            super(view);
            first = (RelativeLayout) view.findViewById(R.id.first_item);
            noshow = (RelativeLayout) view.findViewById(R.id.nofirst);
            mText = (TextView) view.findViewById(R.id.imgpath);
            imageView = (GlideImageView) view.findViewById(R.id.videoImg);
            video_add = (TextView) view.findViewById(R.id.video_add);
            video_paly = (ImageView) view.findViewById(R.id.video_paly);
            video_delect = (ImageView) view.findViewById(R.id.video_delect);
            video_like_numbers = (TextView) view.findViewById(R.id.video_like_numbers);
            layout = (ViewGroup) view.findViewById(R.id.video_item);
            //改变尺寸
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // Replaces the container size from the inflated layout with the tile size computed by
            // the adapter.
            params.width = width;
            params.height = height;
            layout.setLayoutParams(params);
        }
    }

    /**
     * Receives the adapter position of a tapped image, which is 0 for the header tile.
     */
    public interface ViedeoShowItemOnclick {
        void Itemclick(int position);
    }

    /**
     * Receives the adapter position of a tapped delete button, which is one more than the list
     * index.
     */
    public interface ViedeoShowItemdelect {
        void delect(int position);
    }
}
