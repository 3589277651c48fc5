package com.garrivik.cam.gif;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes frames of a video file at FPS frames a second between the scope's begin and end seconds,
 * each scaled to the size.
 */
public class BitmapExtractor {
    private int fps = 1;
    private int begin;
    private int end;
    private int width;
    private int height;

    public void setFPS(int fps) {
        this.fps = fps;
    }

    public void setScope(int begin, int end) {
        this.begin = begin;
        this.end = end;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Instants the video has no frame for (past its end) are left out, and a file the retriever
     * can't read gives no frames.
     */
    public List<Bitmap> createBitmaps(String path) {
        List<Bitmap> bitmaps = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (long us = begin * 1000000L; us < end * 1000000L; us += 1000000L / fps) {
                Bitmap frame = retriever.getFrameAtTime(us, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame != null) {
                    bitmaps.add(Bitmap.createScaledBitmap(frame, width, height, true));
                }
            }
        } catch (IllegalArgumentException ignored) {
        }
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        return bitmaps;
    }
}
