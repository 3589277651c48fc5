/*
 * Sends an email login through the NetManager singleton. The password is first hashed with
 * HashUtil.getMD5String, then sent together with the device UUID and device name from DataConst.
 */
package com.garrivik.cam.corepart.loginoregister.model;

import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.loginoregister.viewmodel.LoginVM;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.HashUtil;
import com.garrivik.cam.utils.LogUtil;

/**
 * Description:  LoginM接口的实现。
 */

public class LoginMImpl implements LoginM {

    /**
     * LoginVM的引用。
     */
    private LoginVM loginVM;
    /**
     * NetManager的管理。
     */
    private NetManager netManager;

    /**
     * 构造函数。
     *
     * @param loginVM 赋值LoginVM。
     */
    public LoginMImpl(LoginVM loginVM) {
        this.loginVM = loginVM;
        netManager = NetManager.getInstance();
        // NetManager is a shared instance, so this call replaces any context an earlier caller set
        // with the view's context.
        netManager.setC(this.loginVM.getC());
    }

    @Override
    public void login(String email, String password) {
        password = HashUtil.getMD5String(password);
        String deviceName = DataConst.DEVICENAME;
        String uuid = DataConst.UUID;
        // In this call the UUID is passed before the device name.
        netManager.loginWithEmail(email, password, uuid, deviceName);
        LogUtil.log(true, "登陆中。。。。");
        LogUtil.log("devtagUID", DataConst.UUID);
    }
}
