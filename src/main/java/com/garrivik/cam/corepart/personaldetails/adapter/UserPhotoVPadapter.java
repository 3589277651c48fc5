/*
 * Pages through a list of image strings as cropped GlideImageView pages that share one click
 * listener, with default_head passed to loadImage alongside each string.
 */
package com.garrivik.cam.corepart.personaldetails.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserPhotoVPadapter extends PagerAdapter{

    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserPhotoVPadapter(List<String> data, Context context,View.OnClickListener onClickListener){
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
        GlideImageView view = new GlideImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setOnClickListener(onClickListener);
        // The view's id is its page index, so the shared click listener can tell from the view's
        // id which page was tapped.
        view.setId(position);
        view.loadImage(data.get(position), R.drawable.default_head);
        container.addView(view);
        // The view is the page key, matched by identity in isViewFromObject and removed in
        // destroyItem.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView)object);
    }

    /**
     * Returns the same value as getCount, the number of image strings.
     */
    public int getDataSize(){
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
