/*
 * Empty holder class for video binding adapters; it declares no members.
 */
package com.garrivik.cam.base.bindingadapters;

public class VideoBindingAdapter {

}
