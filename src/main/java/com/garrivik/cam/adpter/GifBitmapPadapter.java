/*
 * Pages through a list of in-memory bitmaps. It creates a center-cropped image view for each page
 * and shares one click listener across all of them.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class GifBitmapPadapter extends PagerAdapter {
    private Context c;
    private View.OnClickListener onClickListener;
    private List<Bitmap> data;

    public GifBitmapPadapter(Context c, View.OnClickListener onClickListener, List<Bitmap> data) {
        this.c = c;
        this.onClickListener = onClickListener;
        this.data = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        GlideImageView imageView = new GlideImageView(c);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(onClickListener);
        // The page index becomes the view id, letting the shared listener tell which page was
        // tapped through getId().
        imageView.setId(position);
        imageView.setImageBitmap(data.get(position));
        container.addView(imageView);

        return imageView;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        // Each page's key object is its view, so a view matches only itself.
        return view == arg1;
    }

    public int getDataSize() {
        return data.size();
    }

    public void setData(List<Bitmap> data1) {
        // Refills the held list in place, so data1 must be a different list object; otherwise
        // clear empties it before the copy.
        data.clear();
        data.addAll(data1);
        notifyDataSetChanged();
    }
}
