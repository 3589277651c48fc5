/*
 * Model for the edit screen that only keeps a reference to its view model.
 */
package com.garrivik.cam.corepart.edit.model;

import com.garrivik.cam.corepart.edit.viewmodel.EditVM;

public class EditMImpl implements EditM {

    private EditVM editVM;

    public EditMImpl(EditVM editVM) {
        this.editVM = editVM;
    }
}
