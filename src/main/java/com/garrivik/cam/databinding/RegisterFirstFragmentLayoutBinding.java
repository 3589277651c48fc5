/*
 * Binds the first registration step layout, whose two text inputs, helper images and lines, error
 * label and moving container are exposed as fields. Only doneBt is wired: a tap calls
 * RegisterFirstStepV.done(). An inflate or bind method builds the object. The constructor maps ten
 * views and one listener, and the first executeBindings pass attaches it under bit 0x4. Two
 * variables can be set: the first-step presenter, which marks 0x2 and schedules a pass, and a
 * RegisterActivity stored under the RegisterV name, which marks nothing. Clicks read the presenter
 * when they happen, so swapping it needs no reattachment.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.loginoregister.view.RegisterActivity;
import com.garrivik.cam.corepart.loginoregister.view.RegisterFirstStepV;

public class RegisterFirstFragmentLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 9 belong to the views found by id; slot 0 is the root and slot 1 is doneBt,
        // found by their tags.
        sViewsWithIds.put(R.id.move_layout, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
        sViewsWithIds.put(R.id.email_edtv, 4);
        sViewsWithIds.put(R.id.emDoneImg, 5);
        sViewsWithIds.put(R.id.emhintLine, 6);
        sViewsWithIds.put(R.id.password_edtv, 7);
        sViewsWithIds.put(R.id.pwDoneImg, 8);
        sViewsWithIds.put(R.id.pwhintLine, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView doneBt;
    @NonNull
    public final android.widget.ImageView emDoneImg;
    @NonNull
    public final android.widget.EditText emailEdtv;
    @NonNull
    public final android.view.View emhintLine;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout moveLayout;
    @NonNull
    public final android.widget.EditText passwordEdtv;
    @NonNull
    public final android.widget.ImageView pwDoneImg;
    @NonNull
    public final android.view.View pwhintLine;
    // variables
    @Nullable
    private RegisterActivity mRegisterV;
    @Nullable
    private RegisterFirstStepV mRegisterFistStepV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public RegisterFirstFragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array; each cast throws ClassCastException if its slot holds another
        // view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.doneBt = (android.widget.TextView) bindings[1];
        this.doneBt.setTag(null);
        this.emDoneImg = (android.widget.ImageView) bindings[5];
        this.emailEdtv = (android.widget.EditText) bindings[4];
        this.emhintLine = (android.view.View) bindings[6];
        this.errorTv = (android.widget.TextView) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.passwordEdtv = (android.widget.EditText) bindings[7];
        this.pwDoneImg = (android.widget.ImageView) bindings[8];
        this.pwhintLine = (android.view.View) bindings[9];
        setRootTag(root);
        // listeners
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass attaches the listener just created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the listener bit; 0x2 comes from setRegisterFistStepV alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 69 expects a RegisterActivity and 66 a RegisterFirstStepV; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (69 == variableId) {
            setRegisterV((RegisterActivity) variable);
        }
        else if (66 == variableId) {
            setRegisterFistStepV((RegisterFirstStepV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, no property notification and no pass; nothing in this
     * class reads it back except the getter.
     */
    public void setRegisterV(@Nullable RegisterActivity RegisterV) {
        this.mRegisterV = RegisterV;
    }
    @Nullable
    public RegisterActivity getRegisterV() {
        return mRegisterV;
    }
    /**
     * Marks 0x2, notifies property 66 and schedules a pass. Worked: after construction flags are
     * 0x4, so this gives 0x6 and the pass attaches the listener; set later, flags are 0x2, and 0x2
     * & 0x4 is 0, so the pass changes nothing.
     */
    public void setRegisterFistStepV(@Nullable RegisterFirstStepV RegisterFistStepV) {
        this.mRegisterFistStepV = RegisterFistStepV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public RegisterFirstStepV getRegisterFistStepV() {
        return mRegisterFistStepV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock so a setter racing the pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field simple name: registerFistStepV
        com.garrivik.cam.corepart.loginoregister.view.RegisterFirstStepV registerFistStepV = mRegisterFistStepV;
        // The listener is attached only on passes carrying 0x4: after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.doneBt.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is copied to a local so the check and the call use one reference; when it
        // is null the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // registerFistStepV
                com.garrivik.cam.corepart.loginoregister.view.RegisterFirstStepV registerFistStepV = mRegisterFistStepV;
                // registerFistStepV != null
                boolean registerFistStepVJavaLangObjectNull = false;



                registerFistStepVJavaLangObjectNull = (registerFistStepV) != (null);
                if (registerFistStepVJavaLangObjectNull) {


                    registerFistStepV.done();
                }
                break;
            }
        }
    }

    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterFirstFragmentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.register_first_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.register_first_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different throws RuntimeException; null fails too,
        // because equals on null is false.
        if (!"layout/register_first_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterFirstFragmentLayoutBinding(bindingComponent, view);
    }
    // dirty flag

    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): registerFistStepV
        flag 2 (0x4L): null
    flag mapping end*/
}
