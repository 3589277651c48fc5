/*
 * Login view-model contract covering email/password login, the model's success and failure
 * callbacks, a context, and Facebook login results.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

import android.content.Context;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public interface LoginVM extends FacebookCallback<LoginResult> {
    void done(String email, String passwrod);

    void loginSuccess();

    void loginFailed();

    Context getC();

}
