/*
 * Collects an email address and submits an application with it. The done button is enabled only
 * while the field has text. On tap the text must match an email pattern before applyToBeAnchor is
 * sent with the stored cover value. The reply comes back as EventBus event 133. Code 0 saves the
 * email in AccountConst.USEEMAIL, where ApprovalStatus reads it for display, and opens that
 * screen. Any other code shows an error toast.
 */
package com.garrivik.cam.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmEmailActivity extends MyBaseActivity implements View.OnClickListener {

    private EditText editText;
    private TextView doneTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_email;
    }
    @Override
    protected void initTitleBar() {

    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        editText = (EditText) findViewById(R.id.email_edtv);
        doneTv = (TextView) findViewById(R.id.done_bt);
        doneTv.setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the done button in step with the field: enabled for any text, disabled
                // when empty.
                if (TextUtils.isEmpty(s.toString())) {
                    doneTv.setEnabled(false);
                } else {
                    doneTv.setEnabled(true);
                }
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_btn:
                finish();
                break;
            case R.id.done_bt:
                // Empty input is also rejected here, so a tap while the field is blank sends
                // nothing.
                if (TextUtils.isEmpty(editText.getText().toString())) return;
                String eml = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";
                if (!Pattern.matches(eml, editText.getText().toString())) {
                    ToastUtil.showMessage(getString(R.string.ERROREMAIL));
                    return ;
                }
                EventStatistics.onEvent(this," _click_ok_inapply_inputemail");
                showLoadingDialog();
                LogUtil.log("qiuqiuTestUP",""+AccountConst.COVER);
                // The last two arguments are sent as empty strings.
                NetManager.getInstance().applyToBeAnchor(editText.getText().toString(), AccountConst.COVER,"","");
                break;
        }

    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what == 133) {
            dissmisLoadingDialog();
            LogUtil.log("onresume","获取到个人信息FFFF");
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                // The field is read when the reply arrives, so any edit made while waiting is what
                // gets stored.
                AccountConst.USEEMAIL=editText.getText().toString();
                startActivity(new Intent(this, ApprovalStatus.class));
            }else {
                ToastUtil.showErrorInfo(this,(short)bean.getCode());
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Dismisses any pending loading dialog and unregisters, so a late 133 reply no longer
        // reaches this screen.
        super.onDestroy();
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);
    }
}
