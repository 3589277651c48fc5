/*
 * Sits between EditCoverV and EditCoverMImpl. Requests from the view go down to the model, and the
 * model's results come back through the success and failure methods, which call the view. The
 * model is built with this object as its callback target, so both directions meet here.
 */
package com.garrivik.cam.corepart.edit.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.edit.model.EditCoverM;
import com.garrivik.cam.corepart.edit.model.EditCoverMImpl;
import com.garrivik.cam.corepart.edit.view.EditCoverV;

public class EditCoverVMImpl implements EditCoverVM{

    private EditCoverV editCoverV;
    private EditCoverM editCoverM;

    public EditCoverVMImpl(EditCoverV editCoverV, Context context) {
        // Passing this lets the model report results back through the success and failure methods
        // below.
        this.editCoverM = new EditCoverMImpl(this, context);
        this.editCoverV = editCoverV;
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // Returns whatever the model resolves for this request code and intent.
        return editCoverM.getPhonePicUri(requestCode, data);
    }

    @Override
    public void upLoadCoverSuccess(String path) {
        editCoverV.upLoadCoverSuccess(path);
    }

    @Override
    public void upLoadCoverFailed() {

    }

    @Override
    public void deleteSmallCover(int position) {
        editCoverM.deleteSmallCover(position);
    }

    @Override
    public void deleteSmallCoverSuccess(int position) {
        editCoverV.deleteSmallCoverSuccess(position);
    }

    @Override
    public void deleteSmallCoverFailed() {
        editCoverV.deleteSmallCoverFailed();
    }

    @Override
    public void setBigCover(String path) {

        // The model reports the result through setBigCoverSuccess or setBigCoverFailed.
        editCoverM.setBigCover(path);
    }

    @Override
    public void setBigCoverSuccess(String path) {
        editCoverV.setBigCoverSuccess(path);
    }

    @Override
    public void setBigCoverFailed() {
        editCoverV.setBigCoverFailed();
    }

    @Override
    public void upLoadCover(String path) {

    }
}
