/*
 * Forwards profile uploads from EditProfileV to EditProfileMImpl and passes the model's success or
 * failure back to the view. start and stop hand the screen's lifecycle down to the model.
 */
package com.garrivik.cam.corepart.edit.viewmodel;

import com.garrivik.cam.corepart.edit.model.EditProfileMImpl;
import com.garrivik.cam.corepart.edit.view.EditProfileV;

public class EditProfileVMImpl implements EditProfileVM{

    private EditProfileV editProfileV;
    private EditProfileMImpl editProfileM;

    public EditProfileVMImpl(EditProfileV editProfileV) {
        this.editProfileV = editProfileV;
        // The model gets this object so its results come back through upLoadProfileSuccess and
        // upLoadProfileFailed.
        editProfileM = new EditProfileMImpl(this);
    }

    @Override
    public void upLoadProfileFailed() {
        editProfileV.upLoadProfileFailed();
    }

    @Override
    public void upLoadProfileSuccess() {
        editProfileV.upLoadProfileSuccess();
    }

    @Override
    public void upLoadProfile(String nickname, String age, String mood) {
        editProfileM.upLoadProfile(nickname, age, mood);
    }

    /**
     * Called from the activity's otherOperate after initial has built this object.
     */
    public void start(){
        if (editProfileM != null){
            editProfileM.start();
        }
    }

    /**
     * Called from the activity's onDestroy; paired with start.
     */
    public void stop(){
        if (editProfileM != null){
            editProfileM.stop();
        }
    }
}
