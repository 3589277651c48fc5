/*
 * Measures the two cache directories by adding up file lengths recursively, and empties them by
 * deleting each top-level entry through DeleteFileUtil.
 */
package com.garrivik.cam.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache: its internal and external cache directories.
 */
public class ClearCacheUtil {

    public static String getTotalCache(Context context) {
        // getExternalCacheDir can return null when shared storage is unavailable; sizeOf counts
        // that as 0 bytes.
        return getFormatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    /** Empties both cache directories; the directories themselves stay. */
    public static void cleanCache(Context context) {
        for (File dir : new File[]{context.getCacheDir(), context.getExternalCacheDir()}) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    DeleteFileUtil.delete(child.getPath());
                }
            }
        }
    }

    /** Whole kilobytes below 1 MB ("0K", "512K"), then "1.50M", "2.00G". */
    public static String getFormatSize(long bytes) {
        // Integer division truncates: 1023 bytes gives "0K"; 1,572,864 bytes gives 1536 KB, then
        // 1.5 MB, "1.50M". Locale.US keeps the decimal point a dot.
        long kb = bytes / 1024;
        if (kb < 1024) {
            return kb + "K";
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, whose length is then its size.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
