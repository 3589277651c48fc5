/*
 * Contract for the first registration step: done() starts validation, and the email check reports
 * back as success or a short error code.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import android.content.Context;
import android.text.TextWatcher;

import com.garrivik.cam.utils.SoftInputUtil;

public interface RegisterFirstStepV extends TextWatcher,SoftInputUtil.OnSoftKeyWordShowListener,SoftInputUtil.OnGetSoftHeightListener{
    boolean done();

    Context getC();

    void checkEmailSuccess();

    void checkEmailFailed(short EC);
}
