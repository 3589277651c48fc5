// Stand-in for ExoMedia's ScaleType: how the video fills its view.
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    /** Covers the view, cropping what overflows. */
    CENTER_CROP,
    /** Shows the whole video inside the view. */
    FIT_CENTER
}
