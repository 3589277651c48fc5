// Stand-in for GlideImageView's GlideImageView: an image view that loads a URL into itself through Glide.
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageView extends ShapeImageView {
    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows placeholderRes while the image loads and when it fails. */
    public void loadImage(String url, int placeholderRes) {
        load(url, new RequestOptions().placeholder(placeholderRes));
    }

    public void load(String url, RequestOptions options) {
        Glide.with(this).load(url).apply(options).into(this);
    }
}
