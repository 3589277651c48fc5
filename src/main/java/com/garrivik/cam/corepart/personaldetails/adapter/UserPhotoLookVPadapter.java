/*
 * Pages through a list of image strings as zoomable views, one PhotoView per page, each loaded by
 * Glide and sharing one click listener.
 */
package com.garrivik.cam.corepart.personaldetails.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserPhotoLookVPadapter extends PagerAdapter{

    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserPhotoLookVPadapter(List<String> data, Context context,View.OnClickListener onClickListener){
        this.data = data;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(context);
        view.setOnClickListener(onClickListener);
        // enable turns on PhotoView's gesture zoom, and CENTER_INSIDE keeps the whole image
        // visible.
        view.enable();
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(data.get(position)).into(view);
        container.addView(view);
        // The page's view is itself the key returned to the pager. That is why isViewFromObject
        // compares by identity and destroyItem removes it directly.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PhotoView)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
