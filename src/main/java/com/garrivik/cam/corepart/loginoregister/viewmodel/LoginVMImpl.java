/*
 * Connects the login screen to LoginMImpl and to Facebook login. done passes the credentials to
 * the model, which reports back through loginSuccess or loginFailed, and those calls are forwarded
 * to the view. On Facebook success it runs an asynchronous Graph "me" request. GetUserInfoCallBack
 * then maps the returned JSON through Gson into FaceBookPojo and passes chosen profile fields,
 * plus device and country values from DataConst, to the view's facebookLogin. A Facebook cancel or
 * error only shows a toast.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.loginoregister.model.FaceBookPojo;
import com.garrivik.cam.corepart.loginoregister.model.LoginM;
import com.garrivik.cam.corepart.loginoregister.model.LoginMImpl;
import com.garrivik.cam.corepart.loginoregister.view.LoginV;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import org.json.JSONObject;

public class LoginVMImpl implements LoginVM {
    private LoginV loginV;
    private LoginM loginM;

    public LoginVMImpl(LoginV loginV) {
        this.loginV = loginV;
        // The model gets this object as its callback target, so it reports its results through
        // loginSuccess and loginFailed.
        loginM = new LoginMImpl(this);

    }

    @Override
    public void done(String email, String passwrod) {
        loginM.login(email, passwrod);

    }

    @Override
    public void loginSuccess() {
        // No payload is passed on, so the view must accept a null json here.
        loginV.loginSuccess(null);
    }

    @Override
    public void loginFailed() {
        // The model gives no reason for the failure, so the view always sees error code 100.
        loginV.loginFailed((short) 100);
    }

    @Override
    public Context getC() {
        // Returns the application-wide context, not the view's own.
        return InitialApplication.context;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request =
                GraphRequest.newMeRequest(loginResult.getAccessToken(), new GetUserInfoCallBack());
        Bundle b = new Bundle();
        // Lists the profile fields the Graph request asks for. The callback below reads id, name,
        // gender, locale, age_range and picture from them.
        b.putString("fields",
                "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(b);
        request.executeAsync();
    }


    @Override
    public void onCancel() {
        ToastUtil.makeText("FaceBook Login Cancel").show();
    }

    @Override
    public void onError(FacebookException error) {
        ToastUtil.makeText("FaceBook Login Error").show();
    }

    private class GetUserInfoCallBack implements GraphRequest.GraphJSONObjectCallback {

        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // A null object ends the flow: the view gets no facebookLogin call and no error.
            if (object != null) {
                Gson g = new Gson();
                LogUtil.log(true, "GetUserInfoCallBack facebook : " + object.toString());
                FaceBookPojo facebookUserInfo = g.fromJson(object.toString(), FaceBookPojo.class);
                String facebookID = facebookUserInfo.getId();
                // Device id, model name and the carrier value come from DataConst, not from the
                // Facebook profile.
                String deviceNumber = DataConst.UUID;
                String modelName = DataConst.DEVICENAME;
                String sex = facebookUserInfo.getGender();
                String country = facebookUserInfo.getLocale();
                String userName = facebookUserInfo.getName();
                // Age is the lower bound of the profile's age range; for example, a range with min
                // 21 sends 21.
                int age = facebookUserInfo.getAge_range().getMin();
                String imgUrl = facebookUserInfo.getPicture().getData().getUrl();
                String carrier = DataConst.COUNTRYCODE;
                loginV.facebookLogin(facebookID, deviceNumber, modelName, sex, country, userName, age, imgUrl, carrier);
            }
        }
    }

}
