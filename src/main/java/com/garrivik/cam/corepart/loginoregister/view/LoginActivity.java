/*
 * Email login screen. An edit to either field updates the held email and password, the check icons
 * and the done button. login checks the address format and a six-character minimum, shows a
 * loading dialog and hands off to LoginVMImpl. MyBroadcastReceiver turns a "Login" broadcast into
 * loginSuccess or loginFailed: role type 2 opens the home page, and other roles open the approval
 * or welcome screen. A second receiver finishes the screen on FINISHACTION, and the soft keyboard
 * callbacks slide the form up or down.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import Protoco.Account;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.loginoregister.viewmodel.LoginVM;
import com.garrivik.cam.corepart.loginoregister.viewmodel.LoginVMImpl;
import com.garrivik.cam.databinding.LoginActivityLayoutBinding;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.AccountReceiver;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.ApprovalStatus;
import com.garrivik.cam.ui.WelcomeActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.SoftInputUtil;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.SoftKeyBoardListener;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements LoginV {

    /**
     * Intent action that makes this screen finish; registerReceiver listens for it.
     */
    public static final String FINISHACTION = "FinishLoginActivity";

    private View lineEm, linePw;

    /**
     * error messages.
     */
    private final String ERRORPASSWORD = InitialApplication.context.getString(R.string.ERRORPASSWORD);
    /**
     * These strings are read from InitialApplication.context when the activity object is created,
     * so that context must already be set at that point.
     */
    private final String ERRORLOGIN = InitialApplication.context.getString(R.string.ERRORLOGIN);
    private final String ERROREMAIL = InitialApplication.context.getString(R.string.ERROREMAIL);
    /**
     * login data binding layouts.
     */
    private LoginActivityLayoutBinding layoutBinding;
    /**
     * login view model.
     */
    private LoginVM loginVM;
    /**
     * account.
     */
    private String email;
    /**
     * Both hold the trimmed text of the two fields. They are refreshed on every text change and
     * are what login validates and saveAccountData stores.
     */
    private String password;

    private BroadcastReceiver receiver;
    private BaseActivity activity;
    private EditText emEd, PwEd;
    private TextView done_bt;
    private ImageView emDoneImg, pwDoneImg;
    private CallbackManager callbackManager;
    private ObjectAnimator animator;
    private LinearLayout moveLayout;
    /**
     * True while moveLayout is shifted up; hasShow uses it so that each keyboard show or hide
     * animates only once.
     */
    private boolean isMoveUp;

    /**
     * Receives the "Login" outcome broadcast. It is created in initial and registered in
     * otherOperate, so initial must run first.
     */
    private MyBroadcastReceiver broadcastReceiver;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.layoutBinding = (LoginActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        activity = this;
        // Needed by onActivityResult, which forwards every result to it.
        callbackManager = CallbackManager.Factory.create();
        broadcastReceiver = new MyBroadcastReceiver();
        loginVM = new LoginVMImpl(this);
        layoutBinding.setLoginV(this);

        isMoveUp = false;

        // Each keyboard show saves its height through MyUtils; a hide does nothing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil.log("devtagkeyBoardShow", height + "");
                MyUtils.saveKeybordHeight(height);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        emDoneImg = (ImageView) findViewById(R.id.emDoneImg);
        pwDoneImg = (ImageView) findViewById(R.id.pwDoneImg);

        lineEm = findViewById(R.id.emhintLine);
        linePw = findViewById(R.id.pwhintLine);
        emEd = (EditText) findViewById(R.id.login_email_edtv);
        PwEd = (EditText) findViewById(R.id.login_password_edtv);
        // Password masking is applied only when the app language is not "ar"; for "ar" the field
        // keeps the input type set in the layout.
        if (!InitialApplication.getWhichLanguage().equals("ar")) {
            PwEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            PwEd.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }

        MyUtils.setEditTextInputSpace(emEd, 40);
        MyUtils.setEditTextInputSpace(PwEd, 12);

        done_bt = (TextView) findViewById(R.id.done_bt);
        moveLayout = (LinearLayout) findViewById(R.id.move_layout);

        // Gaining focus turns the field's underline purple, and losing focus turns it gray even
        // when text remains; afterTextChanged repaints it on the next edit.
        emEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lineEm.setBackgroundColor(ContextCompat.getColor(activity, R.color.Purple));
                } else {
                    lineEm.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_line));
                }
            }
        });
        PwEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    linePw.setBackgroundColor(ContextCompat.getColor(activity, R.color.Purple));
                } else {
                    linePw.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_line));
                }
            }
        });
    }

    @Override
    protected int setLayoutID() {
        return R.layout.login_activity_layout;
    }

    @Override
    protected void otherOperate() {
        // Both receivers are registered here and removed in onDestroy.
        registerReceiver();
        registerBroadcastReceiver();
        // The activity watches both fields, so afterTextChanged runs after an edit to either one
        // and rereads both.
        PwEd.addTextChangedListener(this);
        emEd.addTextChangedListener(this);
        SoftInputUtil.getSoftKeyboardHeight(layoutBinding.getRoot(), this);
        SoftInputUtil.doMonitorSoftKeyWord(layoutBinding.getRoot(), this);
        MobclickAgent.onEvent(this, "_into_login");
    }

    @Override
    public void fbLoginSuccess(byte[] account) {
    }

    @Override
    public void fbLoginFailed(short code) {
    }

    @Override
    public Context getC() {
        return this;
    }

    @Override
    public void facebookLogin(String id, String token, String name, String email, String avatar, String gender, int age, String country, String language) {
    }

    @Override
    public void login() {
        // Empty fields return without any message.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return;
        }
        // 判断邮箱是否正确
        String RegExp = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";
        // The check fails when the last domain label is one character or longer than six. It also
        // fails when the local part contains anything other than letters, digits, underscore, dot
        // or hyphen.
        if (!Pattern.matches(RegExp, email)) {
            ToastUtil.showMessage(ERROREMAIL);
            return;
        }
        // This is only a lower bound: a 13-character password passes here, although
        // afterTextChanged hides the check icon above 12.
        if (password.length() < 6) {
            ToastUtil.showMessage(ERRORPASSWORD);
            return;
        }
        EventStatistics.onEvent(activity, "_click_login");
        // The dialog is dismissed in loginSuccess and loginFailed. The button is re-enabled by
        // loginFailed and by the branch of loginSuccess for roles other than 2.
        showLoadingDialog();
        loginVM.done(email, password);
        done_bt.setEnabled(false);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void loginSuccess(byte[] account) {
        EventStatistics.onEvent(activity, "login_success");
        dissmisLoadingDialog();
        try {
            // The bytes are a serialized Account.LoginRsp. If parsing fails, only the stack trace
            // is printed, no screen opens and done_bt stays as login left it.
            Account.LoginRsp rsp = Account.LoginRsp.parseFrom(account);
            // Role type 2 passes the raw bytes to HomePageActivity as the "account" extra,
            // broadcasts FinishLoginRegisterActivity and finishes this screen. Any other role
            // leaves this screen open beneath the next one.
            if (rsp.getRoleType() == 2) {
                // 用户走主播登录途径
                MyUtils.setAccountMessage(account);
                // 友盟统计消息
                MobclickAgent.onEvent(this, "_loginSucess_from_login");
                uploadOnesignalUerID();
                dissmisLoadingDialog();
                sendBroadcast(new Intent("FinishLoginRegisterActivity"));
                Intent i = new Intent(this, HomePageActivity.class);
                i.putExtra("account", account);
                startActivity(i);
                // The account is saved after startActivity but before finish, using the email and
                // password currently held from the fields.
                saveAccountData();
                finish();
            } else {

                // Other roles publish the user's email and display id in AccountConst before the
                // next screen is chosen.
                Account.User user = rsp.getUser();
                AccountConst.USEEMAIL = user.getEmail();
                AccountConst.USERDISPLAYID = user.getDisplayAccountId();
                LogUtil.log(true, "本地登录成功" + user.getAccountId());
                saveAccountData();
                done_bt.setEnabled(true);
                // When getIsApplyAnchor is true, ApprovalStatus opens; otherwise WelcomeActivity
                // opens.
                if (user.getIsApplyAnchor()) {
                    startActivity(new Intent(this, ApprovalStatus.class));
                } else {
                    startActivity(new Intent(this, WelcomeActivity.class));
                }

            }
            LogUtil.log(true, "登录成功");
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loginFailed(short code) {
        // Restores the form for another try and shows error info for the code through ToastUtil.
        dissmisLoadingDialog();
        done_bt.setEnabled(true);
        ToastUtil.showErrorInfo(activity, code);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Both fields are reread and trimmed on every change, so leading or trailing spaces never
        // count toward the length checks.
        email = emEd.getText().toString().trim();
        password = PwEd.getText().toString().trim();
        if (!TextUtils.isEmpty(email)) {
            lineEm.setBackgroundColor(ContextCompat.getColor(activity, R.color.Purple));
            if (Pattern
                    .matches(
                            "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email)) {
                emDoneImg.setVisibility(View.VISIBLE);
            } else {
                emDoneImg.setVisibility(View.GONE);
            }
        } else {
            // An empty field stays purple while focused and turns gray only when it loses focus.
            if (!emEd.isFocused()) {
                lineEm.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_line));
            }
        }

        if (!TextUtils.isEmpty(password)) {
            linePw.setBackgroundColor(ContextCompat.getColor(activity, R.color.Purple));
            // The check icon shows only for 6 to 12 characters; a password of 5 or 13 hides it.
            if (password.length() < 6 || password.length() > 12) {
                pwDoneImg.setVisibility(View.GONE);
            } else {
                pwDoneImg.setVisibility(View.VISIBLE);
            }
        } else {
            if (!PwEd.isFocused()) {
                linePw.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_line));
            }
        }

        // The button is enabled as soon as both fields hold text, before any format check; login
        // does the validation.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            done_bt.setEnabled(false);
        } else {
            done_bt.setEnabled(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the Facebook callback manager, whose login callbacks in this class
        // are empty.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    protected void registerReceiver() {
        receiver = new FinishActivityRecevier();
        IntentFilter i = new IntentFilter(FINISHACTION);
        registerReceiver(receiver, i);
    }

    @Override
    protected void onMyReceive(Context context, Intent i) {
        // The base handling runs first, then FINISHACTION finishes the screen.
        super.onMyReceive(context, i);
        String action = i.getAction();
        if (FINISHACTION.equals(action)) {
            finish();
        }
    }

    private class FinishActivityRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onMyReceive(context, intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissmisLoadingDialog();
        // Unregistering assumes otherOperate ran, because both receivers are registered only
        // there.
        unregisterReceiver(receiver);
        unRegisterBroadcastReceiver();
    }

    @Override
    public void onShowed(int height) {
        // The height is stored in the static DataConst.SOFTINPUTHEIGHT.
        DataConst.SOFTINPUTHEIGHT = height;
    }

    @Override
    public void hasShow(boolean hasShow) {
        // Only a change of state animates: a show while already up, or a hide while already down,
        // does nothing.
        if (hasShow && !isMoveUp) {
            moveUpLayout();
        } else if (!hasShow && isMoveUp) {
            moveDownLayout();
        }
    }

    private void moveUpLayout() {
        // The offset is PHONEHEIGHT times 250/1334, negated to move up: a height of 1334 gives
        // -250, and 2668 gives -500.
        float offset = -DataConst.PHONEHEIGHT * 250 / 1334;
        animator = ObjectAnimator.ofFloat(moveLayout, "translationY", 0, offset);
        animator.setDuration(150);
        animator.start();
        isMoveUp = true;
    }

    private void moveDownLayout() {
        // Animates translationY from 0 to 0, which puts the layout back at its resting position.
        animator = ObjectAnimator.ofFloat(moveLayout, "translationY", 0, 0);
        animator.setDuration(150);
        animator.start();
        isMoveUp = false;
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("Login".equals(action)) {
                // A missing Logincode extra reads as 100 and counts as a failure. Only 0 counts as
                // success, with the response bytes carried in the "Login" extra.
                short code = intent.getShortExtra("Logincode", (short) 100);
                if (code == 0) {
                    loginSuccess(intent.getByteArrayExtra("Login"));
                } else {
                    loginFailed(code);
                }
            }
        }
    }

    private void registerBroadcastReceiver() {
        IntentFilter i = new IntentFilter("Login");
        // The receiver is registered with AccountReceiver.BROADCAST_PERMISSION, so only senders
        // holding that permission reach it.
        registerReceiver(broadcastReceiver, i, AccountReceiver.BROADCAST_PERMISSION, null);
    }

    private void unRegisterBroadcastReceiver() {
        unregisterReceiver(broadcastReceiver);
    }

    private void saveAccountData() {
        // Writes the current trimmed email and password through StoreUtil under "account".
        StoreUtil.store(this, "account", email, "email");
        StoreUtil.store(this, "account", password, "password");
    }

    private void uploadOnesignalUerID() {
        // Called only from the role-type-2 branch of loginSuccess.
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }
}
