/*
 * Collects a PayPal account entered twice and submits a withdrawal through PaypalVMImpl. A text
 * watcher on both fields keeps the withdraw button enabled only while both are non-empty; withdraw
 * requires an exact match before calling the view model. On success the account is stored in
 * AccountConst.PAYPALID and ConfirmWithdrawActivity is opened. A tappable mail link is appended to
 * the note text.
 */
package com.garrivik.cam.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.livehost.viewmodel.PaypalVM;
import com.garrivik.cam.corepart.livehost.viewmodel.PaypalVMImpl;
import com.garrivik.cam.databinding.PaypalActivityLayoutBinding;
import com.garrivik.cam.utils.ToastUtil;

public class PayPalActivity extends BaseActivity implements PaypalV {
    private PaypalActivityLayoutBinding layout;
    private PaypalVM paypalVM;
    private String paypalAccount;
    private String confirmPaypalAccount;
    @Override
    protected int setLayoutID() {
        return R.layout.paypal_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        this.layout= (PaypalActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        paypalVM=new PaypalVMImpl(this);
    }

    @Override
    protected void otherOperate() {
        setNoteTVText();
        layout.setPaypalV(this);
        layout.paypalAccountEdtv.addTextChangedListener(this);
        layout.confirmPaypalAccountEdtv.addTextChangedListener(this);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void withdraw() {
       // The comparison is exact and case-sensitive, so a trailing space or a different case
       // counts as a mismatch.
       if(paypalAccount.equals(confirmPaypalAccount)){
           paypalVM.withdraw();
       }else {
           ToastUtil.makeText(this.getString(R.string.Differentaccountsenteredtwice),Toast.LENGTH_LONG).show();
       }

    }

    @Override
    public void withdrawSuccess() {
        // Stored in a static field so the next screen can read it after this activity finishes.
        AccountConst.PAYPALID=paypalAccount;
        Intent intent=new Intent(PayPalActivity.this,ConfirmWithdrawActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void withdrawFailed() {
        ToastUtil.makeText(this.getString(R.string.LoginFailed)).show();
    }

    private class EmailTextClickable extends ClickableSpan{

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@mail.example"));
            startActivity(Intent.createChooser(intent, PayPalActivity.this.getString(R.string.sendYourwords)));
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#5749FF"));
        }
    }
    private void setNoteTVText(){
        SpannableString textSpan = new SpannableString("mailto:contact@mail.example");
        EmailTextClickable emailTextClickable = new EmailTextClickable();
        // The span covers the whole appended string, so any character in it opens the mail
        // chooser.
        textSpan.setSpan(emailTextClickable, 0 ,"mailto:contact@mail.example".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        layout.noteTv.append(textSpan);
        // LinkMovementMethod is needed for the span to receive taps, and the transparent highlight
        // hides the tap flash.
        layout.noteTv.setMovementMethod(LinkMovementMethod.getInstance());
        layout.noteTv.setHighlightColor(Color.TRANSPARENT);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read whichever one changed, so the two cached values always match the
        // current text.
        paypalAccount=layout.paypalAccountEdtv.getText().toString();
        confirmPaypalAccount=layout.confirmPaypalAccountEdtv.getText().toString();
        if(paypalAccount==null||confirmPaypalAccount==null||"".equals(paypalAccount)||"".equals(confirmPaypalAccount) ){
            layout.withdrawTv.setEnabled(false);
        }else {
            layout.withdrawTv.setEnabled(true);
        }
    }
}
