/*
 * Adapts a list of video folders to a RecyclerView, pairing saveKey.get(i), the folder key, with
 * list.get(i), that folder's videos. The key picks a localized title for three known keys, and the
 * first video's thumbnail becomes the row cover. Tapping the cover reports the row position
 * through ViedeoShowItemOnclick. The row count comes from list, so saveKey must be at least as
 * long as list. getVideoThumbnail decodes a frame straight from a file path and is not called by
 * the binding code.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.Video;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    /**
     * Outer index matches the saveKey index; each inner list holds one folder's videos, and its
     * first element supplies the cover.
     */
    private List<List<Video>> list;
    private Context context;
    private ViedeoShowItemOnclick itemOnclick;
    private List<String> saveKey;

    public interface ViedeoShowItemOnclick {
        void Itemclick(int position);
    }


    public VideoListAdapter(List<List<Video>> list, Context context, ViedeoShowItemOnclick itemOnclick, List<String> saveKey) {
        this.list = list;
        this.context = context;
        this.itemOnclick = itemOnclick;
        this.saveKey = saveKey;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_videolibrarylist, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
//获取视频的默认封面
        if (saveKey.get(position).equals("allVideo")) {
            // Any key other than allVideo, Camera or the app package leaves the text unchanged, so
            // a recycled holder keeps the previous folder's title.
            viewHolder.mText.setText(context.getString(R.string.allVideo));
        } else if (saveKey.get(position).equals("Camera")) {
            viewHolder.mText.setText(context.getString(R.string.Camera));
        } else if (saveKey.get(position).equals("com.garrivik.cam")) {
            viewHolder.mText.setText(context.getString(R.string.app_name));
        }
        // Only folders with at least one video get a cover and a click listener. An empty folder
        // keeps whatever image and listener its holder had before.
        if (list.size() > 0 && list.get(position).size() > 0) {
            GlideApp.with(context).asBitmap().load(list.get(position).get(0).getThumbnail()).apply(MyUtils.gildeOptionsFullSC()).into(viewHolder.imageView);

            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclick.Itemclick(position);
                }
            });
        }


    }

    /**
     * Runs synchronously: it sets the path, decodes a frame with getFrameAtTime() without a time
     * argument, and shows the frame only if one came back. release() always runs in finally, and a
     * failed release is logged, not thrown. An exception from setDataSource, such as for a bad
     * path, is not caught and reaches the caller after the release.
     */
    public void getVideoThumbnail(String videoPath, ImageView image) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        //MediaMetadataRetriever是android中定义好的一个类，提供了统一
        // 的接口，用于从输入的媒体文件中取得帧和元数据；
        try {
            media.setDataSource(videoPath);//setDataSource(videoPath)根据文件路径获取视频
            Bitmap bitmap = media.getFrameAtTime();//getFrameAtTime()获取视频第一帧；
            if (bitmap != null) {
                Log.i("qiuqiu", "获取视频缩略图成功");
                image.setImageBitmap(bitmap);
            } else {
                Log.i("qiuqiu", "获取视频缩略图失败");
            }
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                Log.i("qiuqiu", "release failed", e);
            }
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Gives the first row -1 and each other row its own position, so no two rows share a view
     * type. RecyclerView therefore inflates a separate holder per position instead of reusing one
     * across rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -1;
        } else {
            return position;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mText;
        GlideImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            mText = (TextView) itemView.findViewById(R.id.imgpath);
            imageView = itemView.findViewById(R.id.videoImg);

        }
    }
}
