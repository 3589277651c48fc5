/*
 * Contract for turning an activity result into the URI of the chosen picture.
 */
package com.garrivik.cam.corepart.homepage.model;

import android.content.Intent;
import android.net.Uri;

public interface HostPersonalM {
    Uri getPhonePicUri(int requestCode, Intent data);
}
