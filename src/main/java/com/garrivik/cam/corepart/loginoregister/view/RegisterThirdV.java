/*
 * Callbacks the third registration step's screen receives from its view model, covering avatar
 * upload, register and login results, and Facebook login. It also exposes the host activity and a
 * click handler.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

public interface RegisterThirdV extends View.OnClickListener {
    AppCompatActivity getA();

    void upLoadAvatarFailed();

    void upLoadAvatarSuccess(String imgUrl);

    void registerFailed(short errCode);

    void registerSuccess();

    void loginFailed(short errCode);

    void loginSuccess(byte[] json);

    void done();

    void pickAvatar();

    void fbLoginFailed();

    void fbLoginSuccess();


}
