/*
 * Contract for the second sign-up step: a text watcher, soft-keyboard listener and click handler,
 * plus the done, age and register result callbacks.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import android.text.TextWatcher;
import android.view.View;

import com.garrivik.cam.utils.SoftInputUtil;

public interface RegisterSecondV extends TextWatcher,
        SoftInputUtil.OnSoftKeyWordShowListener,
        SoftInputUtil.OnGetSoftHeightListener, View.OnClickListener {

    void done();//注册
    void ageChoose();
    void registerFailed(short code, String errorInfo);//注册失败
    void registerSuccess();
}
