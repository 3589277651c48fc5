/*
 * First-step contract with a single request: check an email address.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

public interface RegisterFirstVM {
    void checkEmail(String email);
}
