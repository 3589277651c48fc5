/*
 * Declares how the host personal screen asks for a picture URI.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface HostPersonalVM {

    Uri getPhonePicUri(int requestCode,Intent data);

}
