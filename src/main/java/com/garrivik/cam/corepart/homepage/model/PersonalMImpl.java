/*
 * Resolves the picture URI from an activity result: the intent's data for an album pick, or
 * PhotoChooseUtil's camera image URI. For an album pick it also logs the file path that
 * SystemPhotoPathUtil derives from that URI.
 */
package com.garrivik.cam.corepart.homepage.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.homepage.viewmodel.PersonalVM;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;

public class PersonalMImpl implements PersonalM {
    private PersonalVM personalVM;
    private Context context;

    public PersonalMImpl(PersonalVM personalVM, Context context) {
        this.personalVM = personalVM;
        this.context = context;
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // Null is returned for other request codes and for an album result that has no intent.
        Uri uri = null;
        // 1994: picture picked from the album, 1020: picture taken with the camera
        if (requestCode == 1994 && data != null) {
            uri = data.getData();
            LogUtil.log(false, "  getPhonePicUri path : " + SystemPhotoPathUtil.getPath(context, uri));
        } else if (requestCode == 1020) {
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }
}
