/*
 * Pages through image URLs, building one GlideImageView per page and returning it as the page key,
 * which is why isViewFromObject compares by identity and destroyItem removes that same object.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserDetailsVPadapter extends PagerAdapter {

    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserDetailsVPadapter(List<String> data, Context context, View.OnClickListener onClickListener) {
        this.data = data;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GlideImageView imageView = new GlideImageView(context);
        imageView.setOnClickListener(onClickListener);
        // The page index becomes the view id, so the single shared click listener can tell which
        // page was tapped from view.getId().
        imageView.setId(position);
        imageView.loadImage(data.get(position), R.drawable.default_bg);

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView)object);
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so the
     * new URLs from setData appear even on pages already created.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setData(List<String> data){
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

}
