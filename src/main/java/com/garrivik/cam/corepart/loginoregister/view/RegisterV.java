/*
 * Operations a registration host offers: switching step screens, going back, and collecting or
 * clearing the parameters gathered across steps.
 */
package com.garrivik.cam.corepart.loginoregister.view;

public interface RegisterV {
    void showFirstStepFragment();
    void showSecondStepFragment();
    void showThirdStepFragment();
    void showSexFragment();
    void back();
    void addRegisterParamsData(String key, Object value);
    void done();
    void clearParamsData();
}
