/*
 * First registration step: it collects an email and password, validates them, and asks
 * RegisterFirstVMImpl to check the email. afterTextChanged re-reads both fields on each edit,
 * updates underline colours and tick icons, and enables the done button only when both fields are
 * non-empty. done() validates the input, stores the values in the parent RegisterActivity's params
 * and starts the check. A CheckEmail broadcast routes the result to checkEmailSuccess or
 * checkEmailFailed, which dismiss the loading dialog and re-enable the button. Soft-keyboard
 * callbacks slide moveLayout up while the keyboard shows and reset it when the keyboard hides.
 */
package com.garrivik.cam.corepart.loginoregister.view;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.CallbackManager;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterFirstVM;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterFirstVMImpl;
import com.garrivik.cam.databinding.RegisterFirstFragmentLayoutBinding;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.SoftInputUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.SoftKeyBoardListener;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

public class RegisterFirstStepFragment extends BaseFragment implements RegisterFirstStepV{
    private RegisterFirstFragmentLayoutBinding layoutBinding;
    private Context c;

    /**
     * Parent activity taken from getActivity. Its parameter map and Facebook callback slot are
     * used directly.
     */
    private RegisterActivity registerV;
    private ObjectAnimator animator;
    private CallbackManager callbackManager;
    /**
     * True while moveLayout is shifted up. hasShow reads it so each keyboard show or hide triggers
     * at most one animation.
     */
    private boolean isMoveUp;

    private MyBroadcastReceiver broadcastReceiver;

    private RegisterFirstVM registerFirstVM;
    private String email;
    private String password;
    private String sex;

    /**
     * Read from the application context when the fragment is constructed.
     */
    private final String ERRORPASSWORD = InitialApplication.context.getString(R.string.ERRORPASSWORD);
    private final String ERROREMAIL = InitialApplication.context.getString(R.string.ERROREMAIL);
    private ImageView emDoneImg;
    private ImageView pwDoneImg;
    private View lineEm;
    private View linePw;
    private LinearLayout parentLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.register_first_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (RegisterFirstFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // The host must be a RegisterActivity, or this cast throws.
        registerV = (RegisterActivity) getActivity();
        layoutBinding.setRegisterV(registerV);
        layoutBinding.setRegisterFistStepV(this);
        callbackManager = CallbackManager.Factory.create();
        registerFirstVM = new RegisterFirstVMImpl(this);
        broadcastReceiver = new MyBroadcastReceiver();
        isMoveUp = false;
        sex = "male";
        // Each keyboard show stores its height through MyUtils.saveKeybordHeight; a hide is
        // ignored.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                MyUtils.saveKeybordHeight(height);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        emDoneImg = (ImageView) layoutBinding.getRoot().findViewById(R.id.emDoneImg);
        pwDoneImg = (ImageView) layoutBinding.getRoot().findViewById(R.id.pwDoneImg);
        lineEm = layoutBinding.getRoot().findViewById(R.id.emhintLine);
        linePw = layoutBinding.getRoot().findViewById(R.id.pwhintLine);

            // For every language except ar, the password field is set to a masked password input.
            // For ar it keeps the input type defined in the layout.
            if (!InitialApplication.getWhichLanguage().equals("ar")) {
                layoutBinding.passwordEdtv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                layoutBinding.passwordEdtv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        // The values passed are 12 for the password and 40 for the email. 12 matches the upper
        // bound of the password tick check in afterTextChanged.
        MyUtils.setEditTextInputSpace(layoutBinding.passwordEdtv,12);
        MyUtils.setEditTextInputSpace(layoutBinding.emailEdtv,40);
    }

    @Override
    protected void otherOperate() {
        // The receiver is registered on the parent activity and released in onDestroy, so its
        // lifetime follows this fragment.
        registerBroadcastReceiver();

        layoutBinding.emailEdtv.addTextChangedListener(this);
        layoutBinding.passwordEdtv.addTextChangedListener(this);

        // Focus sets the underline to purple, and losing focus sets it to gray. The next
        // afterTextChanged recolours the line by content.
        layoutBinding.emailEdtv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.Purple));
                }else {
                    lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.gray_line));
                }
            }
        });

        layoutBinding.passwordEdtv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linePw.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.Purple));
                }else {
                    linePw.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.gray_line));
                }
            }
        });

        // Gives the Facebook callback manager to the activity, whose onActivityResult forwards
        // results to it.
        registerV.callbackManager = callbackManager;
        SoftInputUtil.getSoftKeyboardHeight(layoutBinding.getRoot(),this);
        SoftInputUtil.doMonitorSoftKeyWord(layoutBinding.getRoot(),this);
    }

    @Override
    public boolean done() {
        // Returns false with no message when either field is empty. An invalid email, or a
        // password under 6 characters, shows a toast and returns false. Only the true path stores
        // the values, shows the loading dialog and disables the button.
        if (! TextUtils.isEmpty(email) && ! TextUtils.isEmpty(password)) {
            if (! Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$",email)) {

                ToastUtil.showMessage(ERROREMAIL);

                return false;
            }

            // password was trimmed in afterTextChanged, so leading or trailing spaces do not count
            // toward the 6.
            if (password.length() < 6 ) {
                ToastUtil.showMessage(ERRORPASSWORD);
                return false;
            }

            EventStatistics.onEvent(c, " _input_age_next");

            registerV.addRegisterParamsData("email", email);
            registerV.addRegisterParamsData("password", password);

            registerV.showLoadingDialog();
            // Disabled so a second tap cannot start another check. Both result callbacks enable it
            // again.
            layoutBinding.doneBt.setEnabled(false);

            registerFirstVM.checkEmail(email);

            return true;
        }else {
            return false;
        }
    }

    @Override
    public void checkEmailSuccess() {
        registerV.dissmisLoadingDialog();

        registerV.showSexFragment();

        layoutBinding.doneBt.setEnabled(true);
    }

    @Override
    public void checkEmailFailed(short EC) {
        layoutBinding.doneBt.setEnabled(true);
        registerV.dissmisLoadingDialog();

        // An error code of 0 shows no toast; any other code goes to showErrorInfo.
        if (EC != 0 ) {

            ToastUtil.showErrorInfo(c,EC);

        }
    }

    @Override
    public Context getC() {
        return c;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so it runs for edits in either one. It re-reads both
        // trimmed values, keeping email and password in step with the current text.
        MobclickAgent.onEvent(c, "_input_email_password");
        email = layoutBinding.emailEdtv.getText().toString().trim();
        password = layoutBinding.passwordEdtv.getText().toString().trim();

        if (! TextUtils.isEmpty(email) ) {
            lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.Purple));

            // Uses the same pattern as done(), so the tick shows exactly when done() would accept
            // the email.
            if (Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$",email)) {
                emDoneImg.setVisibility(View.VISIBLE);
            }else {
                emDoneImg.setVisibility(View.GONE);
            }

        }else {
            lineEm.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.gray_line));
        }

        if (! TextUtils.isEmpty(password)) {
            linePw.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.Purple));
            // The tick shows for 6 to 12 trimmed characters. 5 shows none, 6 and 12 show it, and
            // 13 hides it.
            if (password.length() >= 6 && password.length() <= 12) {
                pwDoneImg.setVisibility(View.VISIBLE);
            }else {
                pwDoneImg.setVisibility(View.GONE);
            }
        }else {
            linePw.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.gray_line));
        }

        // The button depends only on both fields being non-empty; format errors surface when
        // done() runs.
        if (! TextUtils.isEmpty(email) && ! TextUtils.isEmpty(password)) {

            layoutBinding.doneBt.setEnabled(true);

        }else {
            layoutBinding.doneBt.setEnabled(false);
        }
    }

    @Override
    public void onShowed(int softInputHeight) {

        DataConst.SOFTINPUTHEIGHT = softInputHeight;   //得到软输入框高度
    }

    @Override
    public void hasShow(boolean isShow) {

        if (isShow && ! isMoveUp)   //当软键盘显示，且屏幕没有上移时
        {
            moveUpLayout();
        } else if (! isShow && isMoveUp)   //当软键盘隐藏，屏幕还是上移状态则设置为下移
        {
            moveDownLayout();
        }
    }

    private void moveUpLayout() {
        // Moves the layout up by 250/1334 of PHONEHEIGHT. On a 1334-pixel-tall screen that is
        // -250, and at 1920 it is about -360.
        float translationY = - ( DataConst.PHONEHEIGHT* 250 / 1334);
        animator = ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0,translationY);
        animator.setDuration(150);
        animator.start();
        isMoveUp = true;
    }

    /**
     * Both animation endpoints are 0, so translationY is set straight to 0 for the 150 ms run, and
     * isMoveUp is cleared.
     */
    private void moveDownLayout() {
        //界面整体向下移动
        animator = ObjectAnimator.ofFloat(layoutBinding.moveLayout,"translationY",0,0);
        animator.setDuration(150);
        animator.start();
        isMoveUp = false;
    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("CheckEmail");
        // Registered through the parent activity, so unregistering must also go through registerV,
        // as unRegisterBroadcastReceiver does.
        registerV.registerReceiver(broadcastReceiver,intentFilter);
    }

    private void unRegisterBroadcastReceiver () {
        registerV.unregisterReceiver(broadcastReceiver);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("CheckEmail".equals(intent.getAction())) {
                // A missing extra defaults to 100, which is nonzero, so it goes to
                // checkEmailFailed.
                short ec = intent.getShortExtra("CheckEmailcode",(short)100);

                if ( ec == 0 ) {
                    checkEmailSuccess();
                }else {
                    checkEmailFailed(ec);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the CheckEmail receiver registered in otherOperate.
        unRegisterBroadcastReceiver();
    }
}
