package com.garrivik.cam.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Plays one voice message at a time and runs the animation of the row that shows it.
 */
public class MediaUtil {
    private static MediaUtil instance;
    private MediaPlayer player;
    private String voiceUrl;
    private AnimationDrawable drawable;
    private FinishPlay finishPlay;

    public interface FinishPlay {
        void onCompletion();
    }

    public static synchronized MediaUtil getInstance() {
        if (instance == null) {
            instance = new MediaUtil();
        }
        return instance;
    }

    /**
     * Tapping the clip that is playing stops it; any other clip replaces the one playing.
     */
    public void play(String url, AnimationDrawable animationDrawable) {
        boolean sameClip = TextUtils.equals(url, voiceUrl);
        stopPlay();
        if (sameClip) {
            return;
        }
        if (player == null) {
            player = new MediaPlayer();
        }
        voiceUrl = url;
        drawable = animationDrawable;
        try {
            player.reset();
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (drawable != null) {
                    drawable.start();
                }
            });
            player.setOnCompletionListener(mp -> {
                stopPlay();
                if (finishPlay != null) {
                    finishPlay.onCompletion();
                }
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            LogUtil.log(true, "MediaUtil play failed: " + e);
            stopPlay();
        }
    }

    public void stopPlay() {
        if (player != null && voiceUrl != null) {
            player.reset();
        }
        voiceUrl = null;
        setDrawable(null);
    }

    public void stopAndRelease() {
        stopPlay();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The URL of the clip that is playing, or null. */
    public String getVoiceUrl() {
        return voiceUrl;
    }

    public AnimationDrawable getDrawable() {
        return drawable;
    }

    /**
     * Moves the playing animation to another row's drawable (null: to none).
     */
    public void setDrawable(AnimationDrawable animationDrawable) {
        if (drawable != null && drawable != animationDrawable) {
            drawable.stop();
            drawable.selectDrawable(0);
        }
        drawable = animationDrawable;
        if (drawable != null && voiceUrl != null) {
            drawable.start();
        }
    }

    public void setFinishPlay(FinishPlay finishPlay) {
        this.finishPlay = finishPlay;
    }
}
