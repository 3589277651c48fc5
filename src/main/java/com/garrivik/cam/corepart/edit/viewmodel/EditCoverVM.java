/*
 * View-model contract for covers: resolves a picked image Uri from a request code and intent,
 * forwards delete and set-big-cover requests, and relays their success or failure.
 */
package com.garrivik.cam.corepart.edit.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface EditCoverVM {

    Uri getPhonePicUri(int requestCode, Intent data);
    void upLoadCoverSuccess(String path);
    void upLoadCoverFailed();
    void deleteSmallCover(int position);
    void deleteSmallCoverSuccess(int position);
    void deleteSmallCoverFailed();
    void setBigCover(String path);
    void setBigCoverSuccess(String path);
    void setBigCoverFailed();
    void upLoadCover(String path);
}
