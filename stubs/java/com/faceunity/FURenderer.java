// Stand-in for FaceUnity's beauty renderer: frames pass through unchanged, and no face is ever tracked
// (the listener hears status 0 once, on the first frame).
package com.faceunity;

import android.content.Context;

public class FURenderer {
    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    public static class Builder {
        private OnTrackingStatusChangedListener listener;

        public Builder(Context context) {
        }

        public Builder inputTextureType(int type) {
            return this;
        }

        /**
         * This stub ignores the effect name, so no beauty effect is loaded. FaceUnity's builder
         * applies it as the default effect.
         */
        public Builder defaultEffect(String effect) {
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            this.listener = listener;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(listener);
        }
    }

    private final OnTrackingStatusChangedListener listener;
    private boolean reported;

    private FURenderer(OnTrackingStatusChangedListener listener) {
        this.listener = listener;
    }

    public void onSurfaceCreated() {
    }

    public int onDrawFrame(int textureId, int width, int height) {
        if (!reported && listener != null) {
            reported = true;
            listener.onTrackingStatusChanged(0);
        }
        return textureId;
    }

    public void onSurfaceDestroyed() {
        reported = false;
    }

    public void onCameraChange(int currentCameraType, int cameraOrientation) {
    }
}
