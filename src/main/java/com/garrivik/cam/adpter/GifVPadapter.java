/*
 * Pages through a list of image strings. It builds a center-cropped GlideImageView for each page,
 * which loads its string with default_bg passed along. One click listener is shared across all
 * pages.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class GifVPadapter extends PagerAdapter {
    private Context c;
    private View.OnClickListener onClickListener;
    private List<String> data;

    public GifVPadapter(Context c, View.OnClickListener onClickListener, List<String> data) {
        this.c = c;
        this.onClickListener = onClickListener;
        this.data = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        GlideImageView imageView = new GlideImageView(c);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(onClickListener);
        // Using the page index as the view id lets the shared listener find the tapped page
        // through getId().
        imageView.setId(position);
        imageView.loadImage(data.get(position), R.drawable.default_bg);
        container.addView(imageView);

        return imageView;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes every page object came from instantiateItem.
        container.removeView((GlideImageView) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        return view == arg1;
    }

    public int getDataSize() {
        return data.size();
    }

    public void setData(List<String> datalist) {
        // Copies into the held list in place, so datalist must be a different list object, or the
        // clear would empty both.
        data.clear();
        data.addAll(datalist);
        notifyDataSetChanged();
    }
}
