/*
 * Declares the four actions a user-facing home view exposes to its callers.
 */
package com.garrivik.cam.corepart.homepage.view;

public interface UserV {

    void showPopularFragment();

    void showNewFragment();

    void search();

    void lookHostYouLike();

}
