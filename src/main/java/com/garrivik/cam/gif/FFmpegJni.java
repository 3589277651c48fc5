/*
 * Reads the video's size and length, extracts scaled frames at four a second and feeds them to
 * GIFEncoder, throwing IOException when the encoder fails.
 */
package com.garrivik.cam.gif;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.List;

/**
 * Turns a video into a GIF of the given width (height in the video's proportion), four frames a
 * second, with BitmapExtractor and GIFEncoder.
 */
public class FFmpegJni {
    public void mp4ToGif(String mp4Path, String gifPath, int width) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mp4Path);
        int videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        // Milliseconds are rounded up to whole seconds: 2500 ms gives 3, so the last part-second
        // is sampled too, and instants past the end give no frame.
        int seconds = (Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) + 999) / 1000;
        retriever.release();
        BitmapExtractor extractor = new BitmapExtractor();
        extractor.setFPS(4);
        extractor.setScope(0, seconds);
        // Integer arithmetic: a 640x480 video at width 320 gives a height of 240.
        extractor.setSize(width, width * videoHeight / videoWidth);
        List<Bitmap> frames = extractor.createBitmaps(mp4Path);
        GIFEncoder encoder = new GIFEncoder();
        // A video with no frames makes get(0) throw IndexOutOfBoundsException.
        encoder.init(frames.get(0));
        if (!encoder.start(gifPath)) {
            throw new IOException("Could not start GIF at " + gifPath);
        }
        // start has already written frame 0, so adding starts at 1.
        for (int i = 1; i < frames.size(); i++) {
            if (!encoder.addFrame(frames.get(i))) {
                throw new IOException("Could not write GIF frame " + i);
            }
        }
        if (!encoder.finish()) {
            throw new IOException("Could not finish GIF at " + gifPath);
        }
    }
}
