/*
 * Pages through image URLs as PhotoViews, loading each page with Glide and sending every click to
 * one shared listener. The list passed in is kept and refilled in place by setData.
 */
package com.garrivik.cam.corepart.edit.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserCoverLookVPadapter extends PagerAdapter {
	/**
	 * The caller's list is kept, not copied, so setData's clear and addAll change it for the
	 * caller too, and it must be modifiable.
	 */
	private List<String> data;
	private Context context;
	private View.OnClickListener onClickListener;
	
	public UserCoverLookVPadapter(List<String> data, Context context, View.OnClickListener onClickListener) {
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
		PhotoView photoView = new PhotoView(context);
		photoView.setOnClickListener(onClickListener);
		photoView.enable();
		// CENTER_INSIDE fits the whole image inside the page without cropping it.
		photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		Glide.with(context).load(data.get(position)).into(photoView);
		container.addView(photoView);
		return photoView;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((PhotoView) object);
	}
	
	public void setData(List<String> data) {
		// The argument must not be the adapter's own list, because clear would empty it before
		// addAll copies from it.
		this.data.clear();
		this.data.addAll(data);
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager discard and rebuild every page after notifyDataSetChanged,
		// so replaced URLs are reloaded rather than left stale.
		return POSITION_NONE;
	}
}
