/*
 * Sends profile edits to the network layer and applies them locally once the reply arrives on the
 * EventBus. upLoadProfile stores the name, age and signature in fields before calling NetManager.
 * onMessageEvent later copies those fields into AccountConst only when the reply's code is 0, then
 * reports success or failure to the view model. start must be called before a request so the reply
 * is received, and stop unregisters.
 */
package com.garrivik.cam.corepart.edit.model;

import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.edit.viewmodel.EditProfileVM;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditProfileMImpl implements EditProfileM {

    private EditProfileVM editProfileVM;
    /**
     * These fields carry the submitted values from the request to its reply; each upLoadProfile
     * call overwrites them, so a reply is applied with the most recent values.
     */
    public String age;
    public String name;
    public String signature;

    public EditProfileMImpl(EditProfileVM editProfileVM) {
        this.editProfileVM = editProfileVM;
    }


    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        switch (event.what) {
            // result of the edit-profile request
            case 132:
                LogUtil.log("onresume", "获取到个人信息FFFF");
                NetBaseBean obj = (NetBaseBean) event.object;
                if (obj.getCode() == 0) {
                    // The age string was already parsed once in upLoadProfile before the request
                    // went out, so it parses here as well.
                    AccountConst.USERAGE = Integer.parseInt(age);
                    AccountConst.USERMOOD = signature;
                    AccountConst.USERNICKNAME = name;
                    editProfileVM.upLoadProfileSuccess();
                } else {
                    editProfileVM.upLoadProfileFailed();
                }
                break;
        }
    }


    @Override
    public void upLoadProfile(String inputName, String string, String signature) {
        name = inputName;
        this.age = string;
        this.signature = signature;
        LogUtil.log("upLoadProfile",  inputName+";" +string + ";" + signature);
        // A non-numeric age throws NumberFormatException here after the fields are set, and no
        // request is sent.
        NetManager.getInstance().editProfile(inputName, Integer.parseInt(string), signature);

    }

}
