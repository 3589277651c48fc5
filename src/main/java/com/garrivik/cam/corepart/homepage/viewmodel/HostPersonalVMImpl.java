/*
 * Acts as a thin view model for the host personal screen. It builds a HostPersonalMImpl with
 * itself and the given context, and returns that model's picture URI for each request code and
 * result intent.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.homepage.model.HostPersonalM;
import com.garrivik.cam.corepart.homepage.model.HostPersonalMImpl;
import com.garrivik.cam.corepart.homepage.view.HostPersonalV;

public class HostPersonalVMImpl implements HostPersonalVM{

    private HostPersonalV hostPersonalV;
    private HostPersonalM hostPersonalM;

    public HostPersonalVMImpl(HostPersonalV hostPersonalV,Context context) {
        this.hostPersonalV = hostPersonalV;
        // The model receives this view model and the context, which the caller must supply at
        // construction.
        hostPersonalM = new HostPersonalMImpl(this,context);
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        return hostPersonalM.getPhonePicUri(requestCode, data);
    }

}
