/*
 * Carries out the third registration step against the network layer. register and login read
 * string values from a map, hash the password and call the NetManager singleton. upLoadAvatar
 * hands a file to AWSUploadUtil and reports back to the view model on its activity's UI thread.
 * getPhonePicUri and getPath turn an activity result into the chosen picture's Uri or file path.
 */
package com.garrivik.cam.corepart.loginoregister.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterThirdVM;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AWSUploadUtil;
import com.garrivik.cam.utils.HashUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;

import java.util.HashMap;

public class RegisterThirdMImpl implements RegisterThirdM {
    private RegisterThirdVM registerThirdVM;
    private Context context;

    public RegisterThirdMImpl(RegisterThirdVM vm, Context context) {
        this.registerThirdVM = vm;
        this.context = context;
    }

    @Override
    public void register(HashMap<String, Object> registerData) {
        // Each value is cast to String, so a non-String value throws ClassCastException, while a
        // missing key yields null.
        String email = (String) registerData.get("email");
        String password = (String) registerData.get("password");
        password = HashUtil.getMD5String(password);
        String sex = (String) registerData.get("sex");
        String nickName = (String) registerData.get("nickname");
        String ageStr = (String) registerData.get("age");
        // The age must be a decimal integer string, for example "25" gives 25; a null or
        // non-numeric value throws NumberFormatException.
        int age = Integer.parseInt(ageStr);
        String avatarUrl = (String) registerData.get("avatar");
        // register sets the NetManager context here, while login below does not.
        NetManager.getInstance().setC(registerThirdVM.getC());
        NetManager.getInstance().registerWithEamil(email, password, sex, nickName, age, avatarUrl, DataConst.UUID, DataConst.COUNTRYCODE);
        LogUtil.log(true, "注册中。。。。");
    }

    @Override
    public void upLoadAvatar(String filePath) {
        AWSUploadUtil.upLoadFile("avatar", filePath, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String path) {

                // The listener may run after the activity is gone, so it first checks isDestroyed.
                // It then posts the result with runOnUiThread so that the view model acts on the
                // main thread.
                if (!registerThirdVM.getA().isDestroyed()) {
                    registerThirdVM.getA().runOnUiThread(() -> registerThirdVM.upLoadAvatarSuccess(path));
                    LogUtil.log(true, "upload s3 success  path : " + path);
                } else {
                    LogUtil.log(true, "这个activity已经被干掉了。。");
                }
            }

            @Override
            public void failed(Exception e) {
                // When the activity is already destroyed, the failure is dropped without a log.
                if (!registerThirdVM.getA().isDestroyed()) {
                    registerThirdVM.getA().runOnUiThread(() -> registerThirdVM.upLoadAvatarFailed());
                    LogUtil.log(true, e.toString());
                }
            }
        });
    }

    @Override
    public void login(HashMap<String, Object> loginData) {
        String account = (String) loginData.get("email");
        String password = (String) loginData.get("password");
        password = HashUtil.getMD5String(password);
        NetManager.getInstance().loginWithEmail(account, password, DataConst.UUID, DataConst.DEVICENAME);
        LogUtil.log(true, "登陆中。。。。");
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // Request code 1994 with a null intent gives a null Uri. Request code 1020 ignores the
        // intent, and any other code returns null.
        Uri uri = null;
        //相册结果
        if (requestCode == 1994 && data != null) {
            uri = data.getData();
        } else if (requestCode == 1020) {
            //拍照结果
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    @Override
    public String getPath(int requestCode, Intent data) {
        String path = null;
        //相册结果
        if (requestCode == 1994 && data != null) {
            Uri uri = data.getData();
            path = SystemPhotoPathUtil.getPath(context, uri);
            LogUtil.log(true, "  getPhonePicUri path : " + path);
        } else if (requestCode == 1020) {
            //拍照结果
            path = PhotoChooseUtil.getImagePath();
        }
        return path;
    }
}
