/*
 * Declares the single operation that sends an edited name, age and signature.
 */
package com.garrivik.cam.corepart.edit.model;

public interface EditProfileM {

    void upLoadProfile(String inputName, String string, String signature);

}
