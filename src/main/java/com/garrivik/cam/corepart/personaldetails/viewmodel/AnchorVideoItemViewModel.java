/*
 * Backs one grid cell: holds its thumbnail and turns a click into a call on the listener, passing
 * the cell's video, or null for a cell that was never given one.
 */
package com.garrivik.cam.corepart.personaldetails.viewmodel;

import android.databinding.ObservableField;

import com.garrivik.cam.bean.VideoShowData;

import java.lang.ref.WeakReference;

public class AnchorVideoItemViewModel {
    public final ObservableField<String> thumb = new ObservableField<>();
    /**
     * Weak references, so a cell does not keep the video or the listener alive; once either has
     * been collected, a click does nothing.
     */
    private WeakReference<VideoShowData> videoDataRef;
    private WeakReference<OnItemClickListener> listenerRef;

    public void setVideoShowData(VideoShowData videoShowData) {
        // A null video leaves the reference unset, so a later click reports null.
        if (videoShowData != null) {
            thumb.set(videoShowData.getThumb());
            videoDataRef = new WeakReference<>(videoShowData);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listenerRef = new WeakReference<>(onItemClickListener);
    }

    public void onClicked() {
        if (listenerRef != null) {
            OnItemClickListener listener = listenerRef.get();
            if (listener != null) {
                if (videoDataRef == null) {
                    listener.onItemClicked(null);
                } else {
                    if (videoDataRef.get() != null) {
                        listener.onItemClicked(videoDataRef.get());
                    }
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(VideoShowData data);
    }
}
