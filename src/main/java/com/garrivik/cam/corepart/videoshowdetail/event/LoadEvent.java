package com.garrivik.cam.corepart.videoshowdetail.event;

/**
 * Tells the detail screen to show (true) or hide (false) its loading cover.
 */
public class LoadEvent {
    private final boolean loading;

    public LoadEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
