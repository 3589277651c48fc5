/*
 * Acts as a thin view model for the personal screen. It builds a PersonalMImpl with itself and the
 * context, and returns that model's picture URI for each request code and result intent.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.homepage.model.PersonalM;
import com.garrivik.cam.corepart.homepage.model.PersonalMImpl;
import com.garrivik.cam.corepart.homepage.view.PersonalV;

public class PersonalVMImpl implements PersonalVM{

    private PersonalV personalV;
    private PersonalM personalM;

    public PersonalVMImpl(PersonalV personalV,Context context) {
        this.personalV = personalV;
        personalM = new PersonalMImpl(this,context);
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        return personalM.getPhonePicUri(requestCode, data);
    }

}
