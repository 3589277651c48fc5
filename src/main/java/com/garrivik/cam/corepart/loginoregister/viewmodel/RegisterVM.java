/*
 * Switches the registration screen among its first, second, third and sex steps.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

public interface RegisterVM {
    void showFirstStepFragment();

    void showSecondStepFragment();

    void showThirdStepFragment();

    void showSexStepFragment();
}
