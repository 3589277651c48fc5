package com.garrivik.cam.bean;

import java.io.Serializable;

/**
 * A video of the device's media store, as listed for upload.
 */
public class Video implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String title;
    private final String album;
    private final String path;
    private final long size;
    private final String thumbPath;

    /** Only the values the upload screens show are kept. */
    public Video(int id, String title, String album, String artist, String displayName,
                 String mimeType, String path, long size, long duration, String thumbPath) {
        this.title = title;
        this.album = album;
        this.path = path;
        this.size = size;
        this.thumbPath = thumbPath;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getPath() {
        return path;
    }

    /** Bytes. */
    public long getSize() {
        return size;
    }

    /** May be null when the media store has no thumbnail. */
    public String getThumbnail() {
        return thumbPath;
    }
}
