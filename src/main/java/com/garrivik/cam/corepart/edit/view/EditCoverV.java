/*
 * View contract for cover editing: actions to choose, upload and delete small covers and to set
 * the big cover, plus success and failure callbacks for each, and click handling.
 */
package com.garrivik.cam.corepart.edit.view;

import android.view.View;

public interface EditCoverV extends View.OnClickListener{

    void back();
    void afterSmallCoverChoose(String path);
    void afterBigCoverChoose(String path);
    void addSmallCover();
    void upLoadCoverSuccess(String path);
    void upLoadCoverFailed();
    void addBigCover();
    void deleteSmallCover(int position);
    void deleteSmallCoverSuccess(int position);
    void deleteSmallCoverFailed();
    void setBigCover(String path);
    void setBigCoverSuccess(String path);
    void setBigCoverFailed();
    void upLoadCover(String path);
}
