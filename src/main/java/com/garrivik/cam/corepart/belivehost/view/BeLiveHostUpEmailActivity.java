/*
 * Email step of the flow. The data-bound layout triggers upLoadEmail, which checks the text
 * against a pattern and either passes it to the view model or shows an error. The success callback
 * shows a toast and opens the completion screen, and a text watcher hides the error and enables
 * upload as the user types.
 */
package com.garrivik.cam.corepart.belivehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVM;
import com.garrivik.cam.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVMImpl;
import com.garrivik.cam.databinding.BelivehostUploademailActivityLayoutBinding;
import com.garrivik.cam.utils.ToastUtil;

import java.util.regex.Pattern;

/**
 *  需求分析：
 *     1. 成为主播上传Email界面
 */
public class BeLiveHostUpEmailActivity extends BaseActivity implements BeLiveHostUploadEmailV{

    private BelivehostUploademailActivityLayoutBinding layout;

    private BeLiveHostUploadEmailVM beLiveHostUploadEmailVM;

    private final String ERROREMAIL = "E-mail format is wrong.";

    @Override
    protected int setLayoutID() {
        return R.layout.belivehost_uploademail_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        // initial, otherOperate and afterTextChanged all read this binding, so it must be assigned
        // before they run.
        layout = (BelivehostUploademailActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        beLiveHostUploadEmailVM = new BeLiveHostUploadEmailVMImpl(this);
        // Hands this activity to the layout as its view, so the layout's bindings can reach close
        // and upLoadEmail.
        layout.setBeLiveHostUploadEmailV(this);
    }

    @Override
    protected void otherOperate() {
        // The activity is itself the watcher, so edits reach the three TextWatcher callbacks
        // below.
        layout.emailEdtv.addTextChangedListener(this);
    }

    /**
     * 功能：
     *    1. 关闭
     * 参数：
     *    1.无
     * 返回：
     *    1. void
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * 功能：
     *    1.上传Email
     * 参数：
     *    1.无
     * 返回：
     *    1. void
     */
    @Override
    public void upLoadEmail() {
        String email = layout.emailEdtv.getText().toString();
        if (Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email)) {
            beLiveHostUploadEmailVM.upLoadEmail(email);
        } else {
            layout.errorTv.setVisibility(View.VISIBLE);
            layout.errorTv.setText(ERROREMAIL);
        }
    }

    @Override
    public void upLoadEmailSuccess() {
        ToastUtil.makeText("上传成功Email！", Toast.LENGTH_LONG).show();
        startActivity(new Intent(BeLiveHostUpEmailActivity.this, BeLiveHostUploadCompleteActivity.class));
        // Finishing drops this screen, so going back from the completion screen does not return to
        // it.
        finish();
    }

    @Override
    public void upLoadEmailFailed() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides a shown format error; a non-empty field enables the upload button.
        layout.errorTv.setVisibility(View.GONE);
        String email = layout.emailEdtv.getText().toString();
        if (!"".equals(email) && email != null){
            layout.uploadTv.setEnabled(true);
        }
    }
}
