package com.garrivik.cam.banner;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.garrivik.cam.ui.GlideActivity;

import java.util.List;

/**
 * Endless banner pager: page n stands for banner n % size, and a tap opens that banner's page in
 * GlideActivity. A banner carries only its page's address, so each page shows the default
 * background. The count never changes, because the list is filled after the pager is attached.
 */
public class BanerSondapter extends PagerAdapter {
    private List<Account.BannerInfo> bannerInfoList;
    private Activity activity;

    public BanerSondapter(List<Account.BannerInfo> bannerInfoList, Activity activity) {
        this.bannerInfoList = bannerInfoList;
        this.activity = activity;
    }

    int getRealCount() {
        return bannerInfoList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.default_bg);
        if (!bannerInfoList.isEmpty()) {
            final int index = position % bannerInfoList.size();
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, GlideActivity.class).putExtra("postion", index));
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
