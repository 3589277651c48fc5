package com.garrivik.cam.gif;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The files of one video-to-GIF run: the trimmed video GifActivity writes, and a GIF named
 * after the run's start in the saved directory, until release starts a new run.
 */
public class Controller {
    private static final Controller INSTANCE = new Controller();
    private String gifFilePath;

    public static Controller getInstance() {
        return INSTANCE;
    }

    public String getFileSavedDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_gif";
    }

    public String getMp4FilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny_video/handlevideo.mp4";
    }

    public String getGifFilePath() {
        if (gifFilePath == null) {
            new File(getFileSavedDirectory()).mkdirs();
            gifFilePath = getFileSavedDirectory() + "/" + System.currentTimeMillis() + ".gif";
        }
        return gifFilePath;
    }

    /** The video's width times the scale. */
    public int getGifWidth(float scale) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getMp4FilePath());
        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        retriever.release();
        return (int) (width * scale);
    }

    /** Lets the gallery list the GIF. */
    public void scanFiles(Activity activity) {
        MediaScannerConnection.scanFile(activity, new String[]{getGifFilePath()}, new String[]{"image/gif"}, null);
    }

    public void release() {
        gifFilePath = null;
    }
}
