/*
 * View contract with three actions: back, edit and edit cover.
 */
package com.garrivik.cam.corepart.edit.view;

public interface EditV {

    void back();
    void edit();
    void editCover();
}
