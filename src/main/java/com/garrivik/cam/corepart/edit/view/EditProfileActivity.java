/*
 * Screen for editing nickname, age and signature. getViewDataBinding stores the binding, initial
 * wires it and builds the view model, otherOperate starts the model, and onDestroy stops it.
 * upLoadProfile checks the fields and hands them to the view model, whose result returns as
 * upLoadProfileSuccess or upLoadProfileFailed. Age is picked in a popup wheel: the wheel callbacks
 * keep the pending value in age, and the done button copies it into ageTv.
 */
package com.garrivik.cam.corepart.edit.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.edit.viewmodel.EditProfileVMImpl;
import com.garrivik.cam.databinding.EditprofileActivityLayoutBinding;
import com.garrivik.cam.utils.AgeChooseUtil;
import com.garrivik.cam.utils.SoftInputUtil;
import com.garrivik.cam.utils.ToastUtil;

public class EditProfileActivity extends BaseActivity implements EditProfileV{

    private EditprofileActivityLayoutBinding layout;
    private EditProfileVMImpl editProfileVM;
    private PopupWindow popupWindow;
    /**
     * Pending age from the wheel; it reaches the screen only when done is clicked.
     */
    private String age;
    private Account.Anchor anchor;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (EditprofileActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        layout.setEditProfileV(this);
        editProfileVM = new EditProfileVMImpl(this);
    }

    @Override
    protected void otherOperate() {
        if (editProfileVM != null){
            editProfileVM.start();
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.editprofile_activity_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and reloads the fields from AccountConst, so text typed but not
        // uploaded is replaced when the screen comes back.
        refreshUI();
    }

    private void refreshUI(){
        layout.signatureEdtv.setText(AccountConst.USERMOOD);
        layout.nameEdtv.setText(AccountConst.USERNICKNAME);
        layout.ageTv.setText(AccountConst.USERAGE + "");
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void upLoadProfileFailed() {
        ToastUtil.makeText("Failed").show();
    }

    @Override
    public void upLoadProfileSuccess() {
        ToastUtil.makeText(getString(R.string.success)).show();
        String name = layout.nameEdtv.getText().toString();
        String signature = layout.signatureEdtv.getText().toString();
        Intent intent = new Intent();
        // The caller gets a two-element array under this key: index 0 is the name and index 1 is
        // the signature, both read from the fields at success time.
        intent.putExtra("name&signature",new String[]{name, signature});
        // Result code 2000 tells the caller that the profile was saved.
        setResult(2000, intent);
        finish();
    }

    @Override
    public void upLoadProfile() {
        // Trimming means a whitespace-only name counts as empty and is rejected.
        String name = layout.nameEdtv.getText().toString().trim();
        String age = layout.ageTv.getText().toString();
        String signature = layout.signatureEdtv.getText().toString();
        if (TextUtils.isEmpty(name)){
            ToastUtil.makeText(getString(R.string.namecannotbenull)).show();
        }else if(age == null || age.equals("")){
            ToastUtil.makeText(getString(R.string.agecannotbenull)).show();
        }else{
            showLoadingDialog();
            editProfileVM.upLoadProfile(name, age, signature);
        }
    }

    @Override
    public void ageChoose() {
        // The activity serves as context, click listener and wheel-select listener for the popup.
        popupWindow = AgeChooseUtil.showPopupWindow(this, this, this);
        // Hides the keyboard so it does not cover the wheel.
        SoftInputUtil.hideSoftInput(this, layout.nameEdtv);
    }

    @Override
    public void onClick(View view) {
        // Every click closes the popup, but only done_tv applies the chosen age, so any other
        // button acts as cancel.
        popupWindow.dismiss();
        if (view.getId() == R.id.done_tv){
            layout.ageTv.setText(age);
        }
    }

    @Override
    public void endSelect(int index, String text) {
        age = text;
    }

    @Override
    public void selecting(int index, String text) {
        if (text.equals("55")){
            age = "18";
        }else{
            // The stored age is the wheel text plus one: "20" becomes "21", and "55" wraps to "18"
            // instead of "56".
            age = ((Integer.parseInt(text) + 1) +"");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check because stop may run when initial did not create the view model.
        if (editProfileVM != null){
            editProfileVM.stop();
        }
    }
}
