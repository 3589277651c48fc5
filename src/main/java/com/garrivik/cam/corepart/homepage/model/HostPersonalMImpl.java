/*
 * Returns the picture URI for an activity result: the intent's data for an album pick, or the
 * camera image URI held by PhotoChooseUtil for a camera shot.
 */
package com.garrivik.cam.corepart.homepage.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.homepage.viewmodel.HostPersonalVM;
import com.garrivik.cam.utils.PhotoChooseUtil;

public class HostPersonalMImpl implements HostPersonalM {
    private HostPersonalVM hostPersonalVM;
    private Context context;

    public HostPersonalMImpl(HostPersonalVM hostPersonalVM, Context context) {
        this.hostPersonalVM = hostPersonalVM;
        this.context = context;
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // Any other request code, or an album result that comes with no intent, yields null.
        Uri uri = null;
        // 1994: picture picked from the album, 1020: picture taken with the camera
        if (requestCode == 1994 && data != null) {
            uri = data.getData();
        } else if (requestCode == 1020) {
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }
}
