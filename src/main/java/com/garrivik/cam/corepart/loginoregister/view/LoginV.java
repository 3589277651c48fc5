/*
 * Contract for a login screen: it watches text and soft-keyboard events and starts email or
 * Facebook login. It receives raw byte arrays on success, or a short error code on failure, for
 * each path.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import android.content.Context;
import android.text.TextWatcher;

import com.garrivik.cam.utils.SoftInputUtil;

public interface LoginV extends TextWatcher, SoftInputUtil.OnSoftKeyWordShowListener, SoftInputUtil.OnGetSoftHeightListener {
    void facebookLogin(String avatarURL, String coverImgURL, String email, String firstname, String lastname, String facebookid, int age, String sex, String locale);

    void login();

    void back();

    Context getC();

    void loginSuccess(byte[] data);

    void loginFailed(short EC);

    void fbLoginSuccess(byte[] data);

    void fbLoginFailed(short EC);
}
