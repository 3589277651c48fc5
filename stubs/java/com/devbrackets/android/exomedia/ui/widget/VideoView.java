// Stand-in for ExoMedia's VideoView: plays a video URI through the platform MediaPlayer on a TextureView,
// scaled by ScaleType, looping when a repeat mode is set.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView texture;
    private MediaPlayer player;
    private Surface surface;
    private Uri uri;
    private OnPreparedListener preparedListener;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private boolean looping;
    private boolean releaseOnDetach = true;
    private boolean prepared;
    private boolean playWhenPrepared;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        texture = new TextureView(context);
        texture.setSurfaceTextureListener(this);
        addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Opens the video and prepares it in the background; start() before it is prepared plays it once ready. */
    public void setVideoURI(Uri uri) {
        release();
        this.uri = uri;
        player = new MediaPlayer();
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            requestLayout();
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (playWhenPrepared) {
                start();
            }
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> requestLayout());
        try {
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("VideoView", "cannot open " + uri, e);
        }
    }

    public Uri getVideoUri() {
        return uri;
    }

    /** 0 plays once; any other mode repeats. */
    public void setRepeatMode(int repeatMode) {
        looping = repeatMode != 0;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setReleaseOnDetachFromWindow(boolean release) {
        releaseOnDetach = release;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void start() {
        playWhenPrepared = true;
        if (prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** Stops and rewinds; start() plays again from the beginning. */
    public void stopPlayback() {
        pause();
        if (prepared) {
            player.seekTo(0);
        }
    }

    public void release() {
        playWhenPrepared = false;
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetach) {
            release();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
        LayoutParams lp = (LayoutParams) texture.getLayoutParams();
        int vw = prepared ? player.getVideoWidth() : 0;
        int vh = prepared ? player.getVideoHeight() : 0;
        if (vw > 0 && vh > 0 && w > 0 && h > 0) {
            float scale = scaleType == ScaleType.CENTER_CROP ? Math.max((float) w / vw, (float) h / vh)
                    : Math.min((float) w / vw, (float) h / vh);
            lp.width = Math.round(vw * scale);
            lp.height = Math.round(vh * scale);
        } else {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        surface = new Surface(st);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}
