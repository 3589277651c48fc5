/*
 * Callbacks the search screen exposes to its view-model, adapter and layout bindings.
 */
package com.garrivik.cam.corepart.serach.view;

public interface SearchV {
     void search();
     void searchSuccess();
     void searchFailed();
     void goToUserDetailsActivity(int accoutID);
     void back();
}
