/*
 * Base fragment with one lazily created LoadingDialog that subclasses show and dismiss, and that
 * onDestroy dismisses and destroys.
 */
package com.garrivik.cam.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.garrivik.cam.weidget.LoadingDialog;

public class WatcherFragment extends Fragment {

    //普通的加载框
    public LoadingDialog loadingDialog;

    /**
     * Created on the first call and reused afterwards, so getActivity() must be non-null at that
     * first call.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dissmisLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissAndDestroy();
        }
    }
}
