/*
 * Model operations for the third registration step: email sign-up and login from key-value maps,
 * avatar upload, and reading the picked or captured picture from an activity result.
 */
package com.garrivik.cam.corepart.loginoregister.model;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public interface RegisterThirdM {

    /**
     * 本地账号注册。
     */
    void register(HashMap<String, Object> registerData);

    /**
     * 本地账号登录。
     */
    void login(HashMap<String, Object> loginData);

    /**
     * 上传头像。
     */
    void upLoadAvatar(String filePath);
    /**
     * 获取手机上图片的Uri
     */
    Uri getPhonePicUri(int requestCode, Intent data);

    /**
     * 获取手机上图片的路径
     */
    String getPath(int requestCode, Intent data);
}
