/*
 * Exposes one VideoShowData as observable fields for a list row's layout. setVideoShow copies the
 * item's values into those fields. onClicked hands the stored item to a listener.
 */
package com.garrivik.cam.corepart.videoshowitem.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.garrivik.cam.bean.VideoShowData;

/**
 * ViewModel for Item
 */

public class VideoShowItemViewModel {

    private VideoShowData videoShow;

    /** Binding data */
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> thumbnail = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> likeCount = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();
    public final ObservableBoolean isCrop = new ObservableBoolean();

    private OnItemClickListener listener;

    public VideoShowItemViewModel(VideoShowData videoShow) {
        setVideoShow(videoShow);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null item is stored but leaves every field at its previous value. likeCount is the likes
     * value as text, so 42 becomes "42". isCrop is true only when the video is taller than it is
     * wide, e.g. 1280 high by 720 wide.
     */
    public void setVideoShow(VideoShowData videoShow) {
        this.videoShow = videoShow;
        if (this.videoShow != null) {
            avatar.set(this.videoShow.getAvartar());
            thumbnail.set(this.videoShow.getThumb());
            name.set(this.videoShow.getName());
            likeCount.set(this.videoShow.getLikes() + "");
            isCrop.set(this.videoShow.getVideoHeight() > this.videoShow.getVideoWidth());
        }
    }

    /**
     * Does nothing until a listener is set; the listener then receives the stored item, which may
     * be null.
     */
    public void onClicked() {
        if(listener != null) {
            listener.onItemClicked(videoShow);
        }
    }

    public interface OnItemClickListener {

        void onItemClicked(VideoShowData videoShow);

    }

}
