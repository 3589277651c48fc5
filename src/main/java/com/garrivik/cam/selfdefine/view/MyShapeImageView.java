package com.garrivik.cam.selfdefine.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sunfusheng.glideimageview.GlideImageView;

/**
 * The app's shaped image view: loads a picture by URL through GlideImageView, with a placeholder
 * until it arrives.
 */
public class MyShapeImageView extends GlideImageView {

    public MyShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
