/*
 * Turns an image or video uri into a file-system path. File uris give their own path. Document
 * uris from the external-storage, downloads and media providers are mapped through their document
 * id. Any other content uri is looked up through dataColumn, which reads the DATA column of the
 * first matching row; a path that cannot be found comes back as null.
 */
package com.garrivik.cam.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file behind a picked or cropped image or video.
 */
public class SystemPhotoPathUtil {

    /** Null when the uri names no file this app can see. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The document id is split at the colon into a kind or volume and an id, so "video:42"
            // gives ["video", "42"].
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // Only the primary volume maps to a path: "primary:DCIM/a.jpg" gives the
                    // external storage directory plus "/DCIM/a.jpg". Any other volume gives null.
                    return "primary".equalsIgnoreCase(split[0])
                            ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                case "com.android.providers.downloads.documents":
                    // A "raw" id carries the path itself after the colon. Otherwise the last part
                    // is parsed as a numeric download id and looked up under the public downloads
                    // uri.
                    return "raw".equals(split[0]) ? split[1] : dataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[split.length - 1])), null, null);
                case "com.android.providers.media.documents":
                    // Any kind other than video or audio is looked up in the images table.
                    Uri content = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    return dataColumn(context, content, "_id=?", new String[]{split[1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Try-with-resources closes the cursor, and a null cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            // A failing query or a missing DATA column is logged, and null is returned.
            LogUtil.log(true, "getPath " + uri + " : " + e);
        }
        return null;
    }
}
