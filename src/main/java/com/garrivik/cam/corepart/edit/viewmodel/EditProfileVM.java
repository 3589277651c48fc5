/*
 * View-model contract for sending a profile upload and relaying its result.
 */
package com.garrivik.cam.corepart.edit.viewmodel;

public interface EditProfileVM {

    void upLoadProfileFailed();
    void upLoadProfileSuccess();
    void upLoadProfile(String nickname, String age, String mood);
}
