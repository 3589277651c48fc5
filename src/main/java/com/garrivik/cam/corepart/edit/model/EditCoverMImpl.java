/*
 * Model side of cover editing: it resolves a picked photo's Uri from an activity result and hands
 * each cover action straight back to the view model's success callback, with no other work in
 * between.
 */
package com.garrivik.cam.corepart.edit.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.edit.viewmodel.EditCoverVM;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;

public class EditCoverMImpl implements EditCoverM {

    private EditCoverVM editCoverVM;
    private Context context;

    public EditCoverMImpl(EditCoverVM editCoverVM, Context context) {
        this.editCoverVM = editCoverVM;
        this.context = context;
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        Uri uri = null;
        // Request code 1994 reads the image Uri from the result Intent; a null Intent with this
        // code yields a null Uri.
        if (requestCode == 1994 && data != null) {
            uri = data.getData();
            LogUtil.log(false, "  getPhonePicUri path : " + SystemPhotoPathUtil.getPath(context, uri));
        } else if (requestCode == 1020) {
            // Request code 1020 ignores the Intent and takes the Uri from PhotoChooseUtil; any
            // other request code returns null.
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    @Override
    public void upLoadCover(String imgPath) {
        editCoverVM.upLoadCoverSuccess(imgPath);
    }

    @Override
    public void deleteSmallCover(int poistion) {

        editCoverVM.deleteSmallCoverSuccess(poistion);

    }

    @Override
    public void setBigCover(String coverPicPath) {
        editCoverVM.setBigCoverSuccess(coverPicPath);
    }

}
