/*
 * Binds the confirm-withdraw layout to a ConfirmWithdrawV: clicking the image button calls its
 * close method, and clicking the bound text view calls apply. The constructor creates two click
 * listeners once, with source ids 1 and 2; a full rebind attaches them to the views, and both
 * route back into _internalCallbackOnClick, which reads the current ConfirmWithdrawV at click
 * time. The setter only stores the variable and marks it dirty, so changing it needs no view
 * update. The two id-mapped text views are exposed as fields and are not written here.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class ConfirmwithdrawActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two text views exposed as fields are found by id; the root, the image button
        // and the clickable text view sit at slots 0 to 2 and are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_cash_tv, 3);
        sViewsWithIds.put(R.id.paypal_id_tv, 4);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView paypalIdTv;
    @NonNull
    public final android.widget.TextView withdrawCashTv;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawV mConfirmWithDrawV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public ConfirmwithdrawActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.paypalIdTv = (android.widget.TextView) bindings[4];
        this.withdrawCashTv = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback152 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback153 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag and the only bit that attaches the listeners.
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
        // Id 13 is the same id the setter passes to notifyPropertyChanged; any other id sets
        // nothing and returns false.
        if (13 == variableId) {
            setConfirmWithDrawV((com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmWithDrawV(@Nullable com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawV ConfirmWithDrawV) {
        this.mConfirmWithDrawV = ConfirmWithDrawV;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but executeBindings checks only 0x2, so no view changes;
            // the click handlers pick up the new value the next time they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawV getConfirmWithDrawV() {
        return mConfirmWithDrawV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set once per full rebind rather than on each variable change, because they
        // reach the variable through the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback152);
            this.mboundView2.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // confirmWithDrawV
                com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;
                // confirmWithDrawV != null
                boolean confirmWithDrawVJavaLangObjectNull = false;

                // Copying the field to a local keeps the null check and the call on the same
                // object even if the setter runs meanwhile; a click while no ConfirmWithdrawV is
                // set does nothing.
                confirmWithDrawVJavaLangObjectNull = (confirmWithDrawV) != (null);
                if (confirmWithDrawVJavaLangObjectNull) {


                    confirmWithDrawV.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // confirmWithDrawV
                com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;
                // confirmWithDrawV != null
                boolean confirmWithDrawVJavaLangObjectNull = false;

                // Same pattern for the text view bound to source id 2, which calls apply instead
                // of close.
                confirmWithDrawVJavaLangObjectNull = (confirmWithDrawV) != (null);
                if (confirmWithDrawVJavaLangObjectNull) {


                    confirmWithDrawV.apply();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmWithDrawV
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ConfirmwithdrawActivityLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.confirmwithdraw_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.confirmwithdraw_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, null included, throws instead of being mapped
        // with the wrong slot indices.
        if (!"layout/confirmwithdraw_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmwithdrawActivityLayoutBinding(bindingComponent, view);
    }
}
