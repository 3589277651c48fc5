/*
 * View contract for profile editing: actions and upload results, plus click and wheel-selection
 * listening for the age picker.
 */
package com.garrivik.cam.corepart.edit.view;

import android.view.View;

import com.garrivik.cam.weidget.MyWheelView;

public interface EditProfileV extends View.OnClickListener, MyWheelView.OnSelectListener{

    void back();
    void upLoadProfileFailed();
    void upLoadProfileSuccess();
    void upLoadProfile();
    void ageChoose();
}
