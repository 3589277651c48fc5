/*
 * Adapts a list of local videos to a RecyclerView for picking one. Each row shows a frame decoded
 * from the file, the title and a formatted size. Tapping the row reports its position through
 * ViedeoShowItemOnclick. Tapping the "use" view sends a broadcast with action "choseVideo" and the
 * file path under the "path" extra, so any receiver registered for that action gets the choice.
 * Thumbnails are decoded synchronously during binding, with a new MediaMetadataRetriever per bind
 * and no caching.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.Video;
import com.garrivik.cam.utils.ClearCacheUtil;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class VideochoseAdapter extends RecyclerView.Adapter<VideochoseAdapter.ViewHolder> {

    private List<Video> list;
    private Context context;
    private ViedeoShowItemOnclick itemOnclick;

    public interface ViedeoShowItemOnclick {
        void Itemclick(int position);
    }


    public VideochoseAdapter(List<Video> list, Context context, ViedeoShowItemOnclick itemOnclick) {
        this.list = list;
        this.context = context;
        this.itemOnclick = itemOnclick;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_videochose, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
//获取视频的默认封面
        GlideImageView imageView = viewHolder.imageView;
        // Decoding runs on the main thread every time a row is bound, including when it scrolls
        // back into view. If the path is null or decoding fails, the recycled image still shows
        // the previous video's frame.
        getVideoThumbnail(list.get(position).getPath(), imageView);
        viewHolder.video_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.Itemclick(position);
            }
        });
        viewHolder.name.setText(list.get(position).getTitle());
        viewHolder.big.setText(ClearCacheUtil.getFormatSize(list.get(position).getSize()));
        viewHolder.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read from the list at tap time, using the position captured at bind
                // time.
                Intent intent = new Intent("choseVideo");
                intent.putExtra("path", list.get(position).getPath());
                context.sendBroadcast(intent);
            }
        });

    }

    /**
     * A null path is skipped, and any exception during decoding is swallowed, so a failure leaves
     * the image unchanged. The retriever is released in finally, and errors from release are
     * ignored too.
     */
    public void getVideoThumbnail(String videoPath, ImageView image) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            //MediaMetadataRetriever是android中定义好的一个类，提供了统一
            // 的接口，用于从输入的媒体文件中取得帧和元数据；
            if (videoPath != null) {
                media.setDataSource(videoPath);//setDataSource(videoPath)根据文件路径获取视频
                Bitmap bitmap = media.getFrameAtTime();//getFrameAtTime()获取视频第一帧；
                if (bitmap != null) {
                    Log.i("qiuqiu", "获取视频缩略图成功");
                    image.setImageBitmap(bitmap);
                } else {
                    Log.i("qiuqiu", "获取视频缩略图失败");
                }
            }

        } catch (Exception e) {

        } finally {
            try {
                media.release();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Gives the first row -1 and each other row its own position, so each row gets a separate view
     * type and holders are not reused across positions.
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
        TextView name, big, use;
        GlideImageView imageView;
        RelativeLayout video_item;

        /**
         * Finds the row's views once; binding then only fills them.
         */
        ViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.nameTv);
            imageView = itemView.findViewById(R.id.videoImg);
            big = itemView.findViewById(R.id.bigTv);
            use = itemView.findViewById(R.id.use);
            video_item = itemView.findViewById(R.id.video_item);

        }
    }
}
