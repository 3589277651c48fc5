/*
 * Actions the login-or-register entry screen performs from its clicks.
 */
package com.garrivik.cam.corepart.loginoregister.view;

public interface LoginRegisterV {
    void goToLogin();

    void goToRegister();

    void back();

    void lookTermsOfService();

    void playVideo();
}
