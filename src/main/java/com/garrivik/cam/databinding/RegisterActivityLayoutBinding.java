/*
 * Binds the register screen layout, whose only action is a tap on backRly that calls
 * RegisterV.back(). An inflate or bind method constructs the object. Construction maps three
 * views, creates one listener with source id 1 and marks bit 0x2 dirty. The first executeBindings
 * pass attaches that listener, and a click looks up the current RegisterV only when it happens.
 * mDirtyFlags, locked on this object, carries pending work between the setter and the pass.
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
import com.garrivik.cam.corepart.loginoregister.view.RegisterV;

public class RegisterActivityLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The fragment container is the only id without a binding and takes slot 2; slot 0 is the
        // root and slot 1 is backRly, found by their tags.
        sViewsWithIds.put(R.id.register_fragment_replace_layout, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout backRly;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout registerFragmentReplaceLayout;
    // variables
    @Nullable
    private RegisterV mRegisterV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public RegisterActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array from root; the casts throw ClassCastException if a slot holds
        // another view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backRly = (android.widget.RelativeLayout) bindings[1];
        this.backRly.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerFragmentReplaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        setRootTag(root);
        // listeners
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the listener bit; 0x1, the RegisterV bit, is set by setRegisterV
                // alone.
                mDirtyFlags = 0x2L;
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
        // Id 69 is the only one accepted; others return false, and a value that is not a RegisterV
        // throws ClassCastException.
        if (69 == variableId) {
            setRegisterV((RegisterV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, notifies property 69 and schedules a pass. executeBindings acts only on 0x2, and
     * 0x1 & 0x2 is 0, so the listener is not reattached; the new value is still picked up on the
     * next click because the callback reads the field then.
     */
    public void setRegisterV(@Nullable RegisterV RegisterV) {
        this.mRegisterV = RegisterV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public RegisterV getRegisterV() {
        return mRegisterV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so bits set during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field simple name: registerV
        com.garrivik.cam.corepart.loginoregister.view.RegisterV registerV = mRegisterV;
        if ((dirtyFlags & 0x2L) != 0) {

            this.backRly.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mRegisterV into a local so the null check and the call see one reference; with no
        // RegisterV set the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // registerV
                com.garrivik.cam.corepart.loginoregister.view.RegisterV registerV = mRegisterV;
                // registerV != null
                boolean registerVJavaLangObjectNull = false;



                registerVJavaLangObjectNull = (registerV) != (null);
                if (registerVJavaLangObjectNull) {


                    registerV.back();
                }
                break;
            }
        }
    }

    @NonNull
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterActivityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.register_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.register_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws RuntimeException instead of building a binding
        // over the wrong view.
        if (!"layout/register_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterActivityLayoutBinding(bindingComponent, view);
    }
    // dirty flag

    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerV
        flag 1 (0x2L): null
    flag mapping end*/
}
