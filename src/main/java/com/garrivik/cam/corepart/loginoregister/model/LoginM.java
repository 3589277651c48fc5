package com.garrivik.cam.corepart.loginoregister.model;

/**
 * Description: loginModel层的接口。
 */

public interface LoginM {

    /**
     * 登陆操作。
     *
     * @param email    user email.
     * @param password user password.
     */
    void login(String email, String password);
}
