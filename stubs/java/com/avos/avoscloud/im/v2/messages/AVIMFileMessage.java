// Stand-in for LeanCloud's file message: on send the local file is stored in the IM stand-in's folder and getFileUrl gives its file: URL.
package com.avos.avoscloud.im.v2.messages;

import android.os.Parcel;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class AVIMFileMessage extends AVIMTypedMessage {
    private String localFilePath;
    private String fileUrl;

    protected AVIMFileMessage() {
    }

    protected AVIMFileMessage(String localPath) throws IOException {
        if (!new File(localPath).isFile()) {
            throw new FileNotFoundException(localPath);
        }
        localFilePath = localPath;
    }

    public String getLocalFilePath() { return localFilePath; }
    public String getFileUrl() { return fileUrl; }

    @Override
    protected void upload(File store) throws IOException {
        if (localFilePath == null || fileUrl != null) {
            return;
        }
        File source = new File(localFilePath);
        File stored = new File(store, System.nanoTime() + "_" + source.getName());
        store.mkdirs();
        Files.copy(source.toPath(), stored.toPath());
        fileUrl = stored.toURI().toString();
    }

    /** The local path stays on the sending side: a parcelled copy only has the URL. */
    @Override
    protected void writeFields(Parcel out) {
        super.writeFields(out);
        out.writeString(fileUrl);
    }

    @Override
    protected void readFields(Parcel in) {
        super.readFields(in);
        fileUrl = in.readString();
    }
}
