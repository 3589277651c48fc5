/*
 * Wraps the inflated account-entry layout so its two text inputs and note view can be reached as
 * fields, and sends taps on its back button and withdraw view to a PaypalV. The constructor maps
 * six views by index, builds two click callbacks and schedules a full rebind. executeBindings then
 * attaches the callbacks. Each tap is routed by source id to the PaypalV set at tap time, and is
 * dropped when none is set. setPaypalV only swaps that target and sets bit 0x1.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.livehost.view.PaypalV;
import com.zhy.autolayout.AutoLinearLayout;

public class PaypalActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are views found by id; slots 0 to 2 are the root, the ImageButton whose tap
        // calls back(), and withdrawTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_tv, 3);
        sViewsWithIds.put(R.id.paypal_account_edtv, 4);
        sViewsWithIds.put(R.id.confirm_paypal_account_edtv, 5);
    }

    @NonNull
    public final EditText confirmPaypalAccountEdtv;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    public final TextView noteTv;
    @NonNull
    public final EditText paypalAccountEdtv;
    @NonNull
    public final TextView withdrawTv;
    @Nullable
    private PaypalV mPaypalV;
    /**
     * Bit 0x1 marks a new PaypalV and bit 0x2 a full rebind; it stays -1 only until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback146;
    @Nullable
    private final View.OnClickListener mCallback147;

    public PaypalActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in total; the indices must match both sViewsWithIds and the tagged slots 0 to
        // 2, or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmPaypalAccountEdtv = (EditText) bindings[5];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Tags are cleared only on slots 0 to 2, the views located by tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.noteTv = (TextView) bindings[3];
        this.paypalAccountEdtv = (EditText) bindings[4];
        this.withdrawTv = (TextView) bindings[2];
        this.withdrawTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 1);
        mCallback147 = new OnClickListener(this, 2);
        // Runs last, because the rebind it schedules needs both callbacks to exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, since a full rebind also covers the variable bit.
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
        // 54 matches the id given to notifyPropertyChanged in setPaypalV; any other id returns
        // false and leaves the binding unchanged.
        if (54 == variableId) {
            setPaypalV((PaypalV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaypalV(@Nullable PaypalV PaypalV) {
        // Set before the rebind is requested, so a tap right after this call already reaches the
        // new PaypalV.
        this.mPaypalV = PaypalV;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public PaypalV getPaypalV() {
        return mPaypalV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the super constructor), so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock stops a setter running mid-bind from losing
        // its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PaypalV paypalV = mPaypalV;

        // Callbacks are attached only when the full-rebind bit is set; a later setPaypalV sets
        // only 0x1, and the existing callbacks already pick up the new object on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback146);
            this.withdrawTv.setOnClickListener(mCallback147);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PaypalV mPaypalV = this.mPaypalV;
                boolean mPaypalVJavaLangObjectNull = false;
                // paypalV
                mPaypalVJavaLangObjectNull = mPaypalV != null;

                // The local copy keeps the null check and the back() call on one object; with no
                // PaypalV set, the tap does nothing.
                if (mPaypalVJavaLangObjectNull) {
                    mPaypalV.back();
                }
                break;
            }
            // Source 2 comes from withdrawTv.
            case 2: {

                PaypalV mPaypalV = this.mPaypalV;
                boolean mPaypalVJavaLangObjectNull = false;
                // paypalV
                mPaypalVJavaLangObjectNull = mPaypalV != null;

                if (mPaypalVJavaLangObjectNull) {
                    mPaypalV.withdraw();
                }
                break;
            }
        }
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalActivityLayoutBinding)DataBindingUtil.<com.garrivik.cam.databinding.PaypalActivityLayoutBinding>inflate(inflater, R.layout.paypal_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.paypal_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PaypalActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this exact tag; a view from any other layout throws here
        // instead of failing later on a cast.
        if (!"layout/paypal_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaypalActivityLayoutBinding(bindingComponent, view);
    }
}
