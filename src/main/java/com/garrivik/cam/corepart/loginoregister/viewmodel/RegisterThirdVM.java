/*
 * Contract between the third registration step and its model. It covers avatar upload with its
 * callbacks, register and login from a key-value map, reading a picture's URI or path from an
 * activity result, access to the context and activity, and Facebook login results.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.HashMap;

public interface RegisterThirdVM extends FacebookCallback<LoginResult> {
    void upLoadAvatar(String filePath);

    void upLoadAvatarFailed();

    void upLoadAvatarSuccess(String path);

    void register(HashMap<String, Object> hashMap);

    void login(HashMap<String, Object> hashMap);

    Context getC();

    String getPath(int requestCode, Intent data);

    AppCompatActivity getA();

    Uri getPhonePicUri(int requestCode, Intent data);


}
