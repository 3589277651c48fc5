/*
 * Sits between the third registration step's view and RegisterThirdMImpl, mostly forwarding calls.
 * Avatar upload, register, login and picture lookups go down to the model. The model reports
 * upload results through upLoadAvatarSuccess and upLoadAvatarFailed, which pass up to the view.
 * Facebook login success starts an asynchronous Graph "me" request and tells the view right away;
 * the profile callback only logs what arrives.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.garrivik.cam.corepart.loginoregister.model.RegisterThirdM;
import com.garrivik.cam.corepart.loginoregister.model.RegisterThirdMImpl;
import com.garrivik.cam.corepart.loginoregister.view.RegisterThirdV;
import com.garrivik.cam.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterThirdVMImpl implements RegisterThirdVM {
    private RegisterThirdV registerThirdV;
    private Context c;
    private RegisterThirdM registerThirdM;

    public RegisterThirdVMImpl(RegisterThirdV registerThirdV, Context c) {
        this.c = c;
        this.registerThirdV = registerThirdV;
        // The context and view are assigned before the model is built, so getC and getA already
        // work if the model calls them during its own construction.
        registerThirdM = new RegisterThirdMImpl(this, c);
    }

    @Override
    public void upLoadAvatar(String filePath) {
        registerThirdM.upLoadAvatar(filePath);
    }

    @Override
    public void upLoadAvatarFailed() {
        registerThirdV.upLoadAvatarFailed();
    }

    @Override
    public void upLoadAvatarSuccess(String path) {
        registerThirdV.upLoadAvatarSuccess(path);
    }

    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // The request code and result Intent come from the picker's activity result; whatever the
        // model returns, including null, is passed straight through.
        return registerThirdM.getPhonePicUri(requestCode, data);
    }

    @Override
    public void register(HashMap<String, Object> hashMap) {
        registerThirdM.register(hashMap);
    }

    @Override
    public void login(HashMap<String, Object> hashMap) {
        registerThirdM.login(hashMap);
    }

    @Override
    public Context getC() {
        return c;
    }

    @Override
    public String getPath(int requestCode, Intent data) {
        return registerThirdM.getPath(requestCode, data);
    }

    @Override
    public AppCompatActivity getA() {
        return registerThirdV.getA();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request =
                GraphRequest.newMeRequest(loginResult.getAccessToken(), new GetUserInfoCallBack());
        Bundle b = new Bundle();
        b.putString("fields",
                "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(b);
        request.executeAsync();
        // Runs as soon as executeAsync returns, so the view hears of success before the profile
        // arrives, and the profile is never handed to it.
        registerThirdV.fbLoginSuccess();
    }

    /**
     * Cancel and error are ignored, so the view gets no callback in either case.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }

    private class GetUserInfoCallBack implements GraphRequest.GraphJSONObjectCallback {

        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // The profile is only logged; nothing else is done with it.
            if (object != null) {
                LogUtil.log(true, "GetUserInfoCallBack facebook : " + object.toString());
            }
        }
    }
}
