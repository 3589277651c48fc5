/*
 * Pages through image URLs as center-cropped GlideImageViews that use a default background
 * drawable as their placeholder. Every page shares one click listener, and each view's id carries
 * its page index. setData refills the caller's list in place.
 */
package com.garrivik.cam.corepart.edit.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserCoverVPadapter extends PagerAdapter {
	private Context context;
	private List<String> data;
	private View.OnClickListener onClickListener;
	
	public UserCoverVPadapter(List<String> data, Context context, View.OnClickListener onClickListener) {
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
		GlideImageView glideimageview = new GlideImageView(context);
		glideimageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
		glideimageview.setOnClickListener(onClickListener);
		// The id is set to the page index, so a shared click listener can read which page was
		// tapped from getId(); for example, the third image gets id 2.
		glideimageview.setId(position);
		// The URL is loaded with default_bg passed as the placeholder resource.
		glideimageview.loadImage(data.get(position), R.drawable.default_bg);
		container.addView(glideimageview);
		return glideimageview;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((GlideImageView) object);
	}
	
	public int getDataSize() {
		// This returns the same value as getCount.
		return data.size();
	}
	
	public void setData(List<String> data) {
		// The argument must not be the adapter's own list, because clear would empty it before
		// addAll runs.
		this.data.clear();
		this.data.addAll(data);
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE forces every page to be recreated on notifyDataSetChanged, which
		// also reassigns ids to match the new positions.
		return POSITION_NONE;
	}
}
