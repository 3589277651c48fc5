/*
 * Model contract with a single call that starts a user search by query text.
 */
package com.garrivik.cam.corepart.serach.model;

public interface SearchM {
    void search(String searchUser);
}
