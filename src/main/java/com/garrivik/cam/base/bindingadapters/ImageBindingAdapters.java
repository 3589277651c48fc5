/*
 * Data-binding adapter that loads an image URL into a GlideImageView, showing a default head
 * placeholder while it loads.
 */
package com.garrivik.cam.base.bindingadapters;

import android.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.garrivik.cam.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class ImageBindingAdapters {

    /**
     * With requireAll false, a layout that sets only loadUrl gets isCrop false and therefore
     * fitCenter scaling.
     */
    @BindingAdapter(value = {"loadUrl", "isCrop"}, requireAll = false)
    public static void loadImageUrl(GlideImageView imageView, String url, boolean isCrop) {
        RequestOptions options = new RequestOptions();
        if (isCrop) {
            options.placeholder(R.drawable.default_head).centerCrop();
        } else {
            options.placeholder(R.drawable.default_head).fitCenter();
        }
        imageView.load(url, options);
    }
}
