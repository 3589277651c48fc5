/*
 * Declares the cover-editing model operations: resolve a picked image's Uri, then upload, delete
 * or set covers.
 */
package com.garrivik.cam.corepart.edit.model;

import android.content.Intent;
import android.net.Uri;

public interface EditCoverM {

    Uri getPhonePicUri(int requestCode, Intent data);

    void upLoadCover(String path);

    void deleteSmallCover(int position);

    void setBigCover(String path);

}
