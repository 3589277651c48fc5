/*
 * Binds the views of register_third_fragment_layout and routes two taps, on the avatar image and
 * the done button, to a RegisterThirdV. Construction maps four slots and keeps the view
 * references. It also creates one listener per clickable view, with source ids 1 and 2, and calls
 * invalidateAll so the first executeBindings attaches them. Both listeners lead into
 * _internalCallbackOnClick, which picks pickAvatar or done by source id and reads the current
 * RegisterThirdV at tap time. The static inflate and bind overloads reach the constructor after a
 * root-tag check.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.garrivik.cam.R;
import com.garrivik.cam.corepart.loginoregister.view.RegisterThirdV;
import com.garrivik.cam.selfdefine.view.MyShapeImageView;

public class RegisterThirdFragmentLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the login button is found by view id, in slot 3. The root, the avatar and the done
        // button come from binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.fb_login_bt, 3);
    }

    /**
     * mCallback137 reports source id 2 (done) and mCallback136 reports source id 1 (avatar). These
     * ids must match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback136;

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private RegisterThirdV mRegisterThirdV;

    @NonNull
    public final TextView doneBt;

    @NonNull
    public final LoginButton fbLoginBt;

    @NonNull
    public final MyShapeImageView upAvatarIv;

    @NonNull
    private final RelativeLayout mboundView0;

    public RegisterThirdFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0);

        // Four slots: 0 root, 1 avatar image, 2 done button, 3 login button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        doneBt = (TextView) bindings[2];
        doneBt.setTag(null);

        // fbLoginBt is not tag-cleared: it was matched by view id, not by a binding tag.
        fbLoginBt = (LoginButton) bindings[3];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        upAvatarIv = (MyShapeImageView) bindings[1];
        upAvatarIv.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);

        // Source ids are fixed here and reported back as sourceId on each click.
        mCallback136 = new OnClickListener(this, 1);
        mCallback137 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the listener-wiring bit tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the only variable id accepted. Any other id returns false.
        if (68 == variableId) {
            setRegisterThirdV((RegisterThirdV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterThirdV(@Nullable RegisterThirdV RegisterThirdV) {
        this.mRegisterThirdV = RegisterThirdV;
        synchronized (this) {
            // executeBindings never tests 0x1, so this rebind leaves the listeners as they are.
            // Taps still use the new object because the click handler reads mRegisterThirdV
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public RegisterThirdV getRegisterThirdV() {
        return mRegisterThirdV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit that a setter sets during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterThirdV registerThirdV = mRegisterThirdV;
        // Runs on the first pass after invalidateAll. Both listeners are attached together because
        // they share bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.doneBt.setOnClickListener(mCallback137);
            this.upAvatarIv.setOnClickListener(mCallback136);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean registerThirdVJavaLangObjectNull = false;
        // Example: a tap on upAvatarIv arrives with sourceId 1 and calls pickAvatar. A tap on
        // doneBt arrives with 2 and calls done. Any other id, or a null RegisterThirdV, does
        // nothing.
        switch (sourceId) {
            case 1:
                RegisterThirdV registerThirdV = mRegisterThirdV;
                registerThirdVJavaLangObjectNull = (registerThirdV) != (null);
                if (registerThirdVJavaLangObjectNull) {
                    registerThirdV.pickAvatar();
                    break;
                }
                break;
            case 2:
                RegisterThirdV registerThirdV1 = mRegisterThirdV;
                registerThirdVJavaLangObjectNull = (registerThirdV1) != (null);
                if (registerThirdVJavaLangObjectNull) {
                    registerThirdV1.done();
                    break;
                }
                break;
        }
    }

    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterThirdFragmentLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.register_third_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.register_third_fragment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterThirdFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterThirdFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of register_third_fragment_layout carries this tag. Any other tag,
        // including null, throws.
        if (!"layout/register_third_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterThirdFragmentLayoutBinding(bindingComponent, view);
    }
}
