/*
 * Last screen of the flow. It binds itself into its layout and closes when complete is called.
 */
package com.garrivik.cam.corepart.belivehost.view;

import android.databinding.ViewDataBinding;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.databinding.BelivehostuploadcompleteActivityLayoutBinding;

/**
 *  需求分析：
 *     1. 成为主播上传完成界面
 */
public class BeLiveHostUploadCompleteActivity extends BaseActivity{

    private BelivehostuploadcompleteActivityLayoutBinding layout;

    @Override
    protected int setLayoutID() {
        return R.layout.belivehostuploadcomplete_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (BelivehostuploadcompleteActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // Exposing the activity to the layout lets a binding there call complete.
        layout.setA(this);
    }

    @Override
    protected void otherOperate() {

    }

    /**
     * 功能：
     *    1. 完成
     * 参数：
     *    1.无
     * 返回：
     *    1. void
     */
    public void complete(){
        // The email screen finished itself before opening this one, so finishing here does not go
        // back to it.
        finish();
    }

}
