// Stand-in for OkGo's download progress.
package com.lzy.okgo.model;

/**
 * There are no fraction or speed fields here, unlike OkGo's Progress.
 */
public class Progress {
    public final long currentSize;
    public final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return "Progress{" + currentSize + "/" + totalSize + "}";
    }
}
