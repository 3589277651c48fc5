/*
 * Shows a ViewPager page for each URL string in the list. Each page is a center-cropped image that
 * loads with a default background, and all pages share one click listener. Pages are created in
 * instantiateItem, removed in destroyItem, and matched to their views by identity. getItemPosition
 * always returns POSITION_NONE, so every notifyDataSetChanged call, including the one in setData,
 * makes the pager rebuild all pages instead of keeping existing ones.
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

public class UserVPadapter extends PagerAdapter {

    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserVPadapter(Context context, View.OnClickListener onClickListener, List<String> data) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.data = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GlideImageView imageView = new GlideImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(onClickListener);
        // Using the page position as the view id lets the shared listener get the tapped page from
        // v.getId().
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
        container.removeView((GlideImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public int getDataSize() {
        return data.size();
    }

    /**
     * Refills the list held since construction rather than replacing it. If that same list is
     * passed in, clear() empties it before addAll, and the pager is left with no pages.
     */
    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
