/*
 * Collects the nickname and age for the second sign-up step, registers the account by email and
 * then logs in with the same credentials. The host RegisterActivity's map from getParams_2 is the
 * shared state: text changes write age and nickname into it, and register, login and
 * saveAccountData read email, password and sex from it. Server results come back as "Register" and
 * "Login" broadcasts, which MyBroadcastReceiver routes to the success and failure handlers. A
 * soft-keyboard listener slides the form up while the keyboard is open and back down when it
 * closes.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.facebook.CallbackManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterSecondVM;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterSecondVMImpl;
import com.garrivik.cam.databinding.RegisterSecondFragmentLayoutBinding;
import com.garrivik.cam.network.AccountReceiver;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.ApprovalStatus;
import com.garrivik.cam.ui.WelcomeActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.HashUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.SoftInputUtil;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.AgeChosePopupwindow;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class RegisterSecondStepFragment extends BaseFragment implements RegisterSecondV, AgeChosePopupwindow.ChoseAge {

    private RegisterSecondFragmentLayoutBinding layoutBinding;
    private RegisterActivity registerV;
    private RegisterSecondVM registerSecondVM;
    private Context context;
    private ObjectAnimator animator;//移动动画
    private CallbackManager callbackManager;


    /**
     * True while the form is translated upward, so hasShow animates only when the keyboard state
     * actually changes.
     */
    private boolean isMoveUp;//是否上移
    /**
     * Stays true until onShowed first reports a keyboard height, and until then hasShow ignores
     * keyboard events.
     */
    private boolean isFirstComeIn;//是否首次进来

    private MyBroadcastReceiver broadcastReceiver;

    private EditText ageEd;
    private EditText nameEd;
    private View lineEm;
    private View linePw;
    private ImageView emDoneImg;
    private ImageView pwDoneImg;
    /**
     * Trimmed copies of both fields, refreshed on every text change and used to decide whether the
     * done button is enabled.
     */
    private String agestr;
    private String nickname;

    private AgeChosePopupwindow popupwindow;

    @Override
    protected int setLayoutID() {
        return R.layout.register_second_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {
        layoutBinding = (RegisterSecondFragmentLayoutBinding) viewDatabinding;
    }

    @Override
    protected void initial() {
        //初始化变量
        registerV = (RegisterActivity) getActivity();
        layoutBinding.setRegisterV(registerV);
        layoutBinding.setRegisterSecondV(this);
        registerSecondVM = new RegisterSecondVMImpl(this);
        callbackManager = CallbackManager.Factory.create();
        isMoveUp = false;
        isFirstComeIn = true;
        //注册广播
        registerBroadcastReceiver();
        //获取控件对象并初始化数据
        emDoneImg = (ImageView) layoutBinding.getRoot().findViewById(R.id.emDoneImg);
        pwDoneImg = (ImageView) layoutBinding.getRoot().findViewById(R.id.pwDoneImg);
        lineEm = layoutBinding.getRoot().findViewById(R.id.emhintLine);
        linePw = layoutBinding.getRoot().findViewById(R.id.pwhintLine);
        ageEd = (EditText) layoutBinding.getRoot().findViewById(R.id.age_edtv);
        // The age field cannot take focus or show a cursor, so the keyboard never opens for it and
        // its text is set only by code, here or in sureAge.
        ageEd.setCursorVisible(false);
        ageEd.setFocusable(false);
        ageEd.setFocusableInTouchMode(false);
        nameEd = (EditText) layoutBinding.getRoot().findViewById(R.id.nickname_edtv);
        nameEd.addTextChangedListener(this);//设置监听
        ageEd.addTextChangedListener(this);
        // Set after the watcher is attached, so afterTextChanged runs at once and shows the age
        // tick; 22 is also the fallback age in register.
        ageEd.setText("22");
        popupwindow = new AgeChosePopupwindow(getActivity(), this);
        ageEd.setOnClickListener(new View.OnClickListener() {//点击年龄输入框，显示选择列表
            @Override
            public void onClick(View view) {
                // parseInt relies on the field holding only digits written by code, as described
                // above.
                int age = Integer.parseInt(ageEd.getText().toString());
                popupwindow.showPopWindow(age);
            }
        });
        HashMap<String, Object> params = registerV.getParams_2();
        String email = (String) params.get("email");
        if (email != null) {
            int index = email.indexOf("@");
            if (index > 0) {
                int minIndex = index;
                email = email.substring(0, minIndex);
            }
            if(email.length() > 10){
                email = email.substring(0, 10);
            }
            nameEd.setText(email);
        }

        //为edittext获取焦点时设置相关控件颜色
        ageEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.Purple));
                } else {
                    lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_line));
                }
            }
        });
        nameEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    linePw.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.Purple));
                } else {
                    linePw.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_line));
                }
            }
        });
    }

    @Override
    protected void otherOperate() {
        // Gives the activity this fragment's CallbackManager.
        registerV.callbackManager = callbackManager;
        SoftInputUtil.doMonitorSoftKeyWord(layoutBinding.getRoot(), this);//开始监听键盘
        SoftInputUtil.getSoftKeyboardHeight(layoutBinding.getRoot(), this);//获取软键盘的高度
        MobclickAgent.onEvent(context, "_register_second");
    }

    @Override
    public void done() {
        // Disabled first so repeated taps cannot send duplicate register requests; registerFailed
        // enables it again.
        layoutBinding.doneBt.setEnabled(false);
        SoftInputUtil.hideSoftInput(context, nameEd);
        EventStatistics.onEvent(context, "_chosesex_next");
        register(registerV.getParams_2());
    }

    @Override
    public void ageChoose() {
        MobclickAgent.onEvent(context, "_input_age");
        SoftInputUtil.hideSoftInput(context, nameEd);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both watchers share this method, so it re-reads both fields whatever changed and records
        // "_input_name" for either field.
        MobclickAgent.onEvent(context, "_input_name");
        agestr = ageEd.getText().toString().trim();
        nickname = nameEd.getText().toString().trim().trim();
        /*年龄不为空时下划线颜色改变并显示“√”，否则颜色为浅色；
        昵称同理，为空时隐藏“√”；
        两者都不为空时注册按钮可用*/
        if (!TextUtils.isEmpty(agestr)) {
            lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.Purple));
            emDoneImg.setVisibility(View.VISIBLE);
        } else {
            lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_line));
        }
        if (!TextUtils.isEmpty(nickname)) {
            linePw.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.Purple));
            pwDoneImg.setVisibility(View.VISIBLE);
        } else {
            pwDoneImg.setVisibility(View.GONE);
            linePw.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_line));
        }
        // Age and nickname are copied into the register params only when both ticks are visible;
        // the emptiness checks below then decide the button state.
        if (pwDoneImg.getVisibility() == View.VISIBLE &&
                emDoneImg.getVisibility() == View.VISIBLE) {
            int age = Integer.parseInt(ageEd.getText().toString());
            registerV.addRegisterParamsData("age", age);
            registerV.addRegisterParamsData("nickname", nickname);
        }
        if (TextUtils.isEmpty(agestr)||TextUtils.isEmpty(nickname)) {
            layoutBinding.doneBt.setEnabled(false);
        } else {
            layoutBinding.doneBt.setEnabled(true);
        }
    }

    @Override
    public void onShowed(int height) {
        // Saves the keyboard height globally and ends the first-entry state, which lets hasShow
        // start moving the layout.
        DataConst.SOFTINPUTHEIGHT = height;
        isFirstComeIn = false;//不是首次进来了
    }

    @Override
    public void hasShow(boolean hasShow) {//软键盘隐藏与否监听
        // Moves only on a real transition: up when the keyboard appears while the form is down,
        // and down when it hides while the form is up.
        if (hasShow && !isMoveUp && !isFirstComeIn) {
            moveUpLayout();
        } else if (!hasShow && isMoveUp && !isFirstComeIn) {
            moveDownLayout();
        }
    }

    private void moveUpLayout() {//键盘弹起执行此方法
        // Scales a shift of 180 on a 1334-high screen to the current height, so when PHONEHEIGHT
        // is 1334 the form moves up by 180.
        float moveHeight = -(DataConst.PHONEHEIGHT * 180 / 1334);//布局上移高度
        animator = ObjectAnimator.ofFloat(layoutBinding.moveLayout, "translationY", 0, moveHeight);
        animator.setDuration(150);
        animator.start();
        isMoveUp = true;
    }

    private void moveDownLayout() {//键盘收起执行此方法
        // Animating from 0 to 0 resets translationY to 0, which undoes the upward shift.
        animator = ObjectAnimator.ofFloat(layoutBinding.moveLayout, "translationY", 0, 0);
        animator.setDuration(150);
        animator.start();
        isMoveUp = false;//上下移动标志为不移动
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    public void saveAccountData() {
        // Writes the email and password from the params into the "account" store after
        // registration succeeds.
        HashMap<String, Object> params_2 = registerV.getParams_2();
        String account = (String) params_2.get("email");
        String password = (String) params_2.get("password");
        StoreUtil.store(context, "account", account, "email");
        StoreUtil.store(context, "account", password, "password");
    }

    private void uploadOnesignalUerID() {
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }

    private void registerBroadcastReceiver() {
        broadcastReceiver = new MyBroadcastReceiver();
        // One receiver handles both actions. Senders must hold
        // AccountReceiver.BROADCAST_PERMISSION, and onDestroy unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter("Register");
        intentFilter.addAction("Login");
        registerV.registerReceiver(broadcastReceiver, intentFilter, AccountReceiver.BROADCAST_PERMISSION, null);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("Register".equals(intent.getAction())) {
                // A missing code defaults to 100, so an intent without a result counts as a
                // failure.
                short code = intent.getShortExtra("Registercode", (short) 100);
                String errorInfo = intent.getStringExtra("RegistererrorInfo");
                Log.i("qiuqiu", "????????1" + code);
                if (code == 0) {
                    registerSuccess();
                } else {
                    registerFailed(code, errorInfo);
                }
            } else if ("Login".equals(intent.getAction())) {
                short code = intent.getShortExtra("Logincode", (short) 100);
                Log.i("qiuqiu", "????????2" + code);
                if (code == 0) {
                    loginSuccess(intent.getByteArrayExtra("Login"));
                } else {
                    loginFailed(code);
                }
            }
        }
    }

    private void unRegisterBroadcastReceiver() {
        registerV.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Unlike registerFailed, this closes the whole register activity instead of keeping the user
     * on the form.
     */
    public void loginFailed(short code) {
        registerV.dissmisLoadingDialog();
        ToastUtil.showErrorInfo(context, code);
        registerV.finish();
        LogUtil.log(true, "登录失败");
    }

    @Override
    public void registerFailed(short code, String errorInfo) {
        registerV.dissmisLoadingDialog();
        // The button was disabled in done; it is enabled again here so the user can retry.
        layoutBinding.doneBt.setEnabled(true);
        ToastUtil.showErrorInfo(context, code);
        LogUtil.log(true, "注册失败");
        HashMap<String, String > map = new HashMap<>();
        map.put("error", errorInfo);
        MobclickAgent.onEvent(context, "_register_failed", map);
    }

    @Override
    public void registerSuccess() {
        MobclickAgent.onEvent(context, "_register_success");
        LogUtil.log(true, "注册成功");
        saveAccountData();
        ToastUtil.makeText(getString(R.string.RegisterSuccess)).show();
        // Logs in right after registering, using the same email and password from the params.
        login(registerV.getParams_2());
    }

    /**
     * Parses the login reply. When roleType is not 2, it stores the user's email, display id and
     * apply-anchor flag, opens ApprovalStatus or WelcomeActivity based on that flag, and finishes
     * the activity. When roleType is 2, it stores the full account, uploads the OneSignal id,
     * closes the loading dialog, broadcasts the finish intents for the register and login screens
     * and opens HomePageActivity with the raw reply bytes. A reply that fails to parse is handled
     * as loginFailed with code 100.
     */
    public void loginSuccess(byte[] temp) {
        try {
            Account.LoginRsp accountmessage = Account.LoginRsp.parseFrom(temp);
            if(accountmessage.getRoleType() != 2){
                Account.User accountMessage = accountmessage.getUser();
                AccountConst.USEEMAIL = accountMessage.getEmail();
                AccountConst.USERDISPLAYID = accountMessage.getDisplayAccountId();
                AccountConst.ISAPPLYANCHOR = accountMessage.getIsApplyAnchor();
                if (accountMessage.getIsApplyAnchor()) {
                    startActivity(new Intent(this.context, ApprovalStatus.class));
                }else {
                    startActivity(new Intent(this.context, WelcomeActivity.class));
                }
                getActivity().finish();
            }else {
                Log.i("qiuqiu", "不会出现此情况");
                MyUtils.setAccountMessage(temp);
                MobclickAgent.onEvent(context, "_login_success");
                uploadOnesignalUerID();//上传OneSignalid
                registerV.dissmisLoadingDialog();
                context.sendBroadcast(new Intent("FinishRegisterActivity"));
                context.sendBroadcast(new Intent("FinishLoginRegisterActivity"));
                Intent intent = new Intent(registerV, HomePageActivity.class);
                intent.putExtra("account", temp);
                startActivity(intent);
            }
            LogUtil.log(true, "登录成功");
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            loginFailed((short) 100);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcastReceiver in initial, so the receiver does not outlive the
        // fragment.
        unRegisterBroadcastReceiver();
    }


    /**
     * Shows the loading dialog and hashes the password with MD5 before sending. The request goes
     * out only when a nickname is present.
     */
    public void register(HashMap<String, Object> params) {
        registerV.showLoadingDialog();
        String email = (String) params.get("email");
        String password = (String) params.get("password");
        password = HashUtil.getMD5String(password);
        String sex = (String) params.get("sex");
        String nickname = (String) params.get("nickname");
        // Falls back to 22 when "age" is missing or not an Integer: unboxing null or a failed cast
        // throws, and the empty catch keeps the default.
        int age = 22;
        try {
            age = (Integer) params.get("age");
        } catch (Exception e) {

        }
        // Sets the NetManager context before the nickname check, so it is updated even when no
        // request is sent.
        NetManager.getInstance().setC(registerV);
        if(nickname == null){
            return;
        }
        LogUtil.log(true, "注册中。。。。" + age);
        NetManager.getInstance().registerWithEamil(email, password, sex, nickname, age,
                "", DataConst.UUID, DataConst.COUNTRYCODE);
    }

    public void login(HashMap<String, Object> params) {
        String email = (String) params.get("email");
        String password = (String) params.get("password");
        // Hashed the same way as in register, so the login credentials match the registered ones.
        password = HashUtil.getMD5String(password);

        NetManager.getInstance().loginWithEmail(email, password, DataConst.UUID, DataConst.DEVICENAME);
        LogUtil.log(true, "登陆中。。。。" + email + ";;" +
                DataConst.UUID + ";;" + DataConst.DEVICENAME);
    }

    /**
     * Callback from the age popup; setText triggers afterTextChanged, which updates the age tick,
     * the params and the button state.
     */
    @Override
    public void sureAge(int age) {
        ageEd.setText(age + "");
    }
}
