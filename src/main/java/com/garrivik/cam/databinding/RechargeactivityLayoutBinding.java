/*
 * Holds the views of the recharge screen layout and routes taps on four of them to a RechargeV
 * presenter through the Android data binding library. An inflate or bind method builds the object.
 * The constructor pulls the views out of the inflated tree, creates one click listener per source
 * id and marks the listener bit dirty. The first executeBindings pass installs those listeners.
 * Each tap then lands in _internalCallbackOnClick, which reads the current RechargeV at click
 * time. mDirtyFlags, guarded by this object's lock, is the state shared between the setters and
 * the binding pass.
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
import com.garrivik.cam.corepart.recharge.view.RechargeV;

public class RechargeactivityLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pay_layout, 5);
        sViewsWithIds.put(R.id.recharge_tv, 6);
        sViewsWithIds.put(R.id.coins_layout, 7);
        sViewsWithIds.put(R.id.coins_tv, 8);
        sViewsWithIds.put(R.id.prompt_tv, 9);
        sViewsWithIds.put(R.id.recharge_replace_layout, 10);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout coinsLayout;
    @NonNull
    public final android.widget.TextView coinsTv;
    @NonNull
    public final android.widget.TextView creditCardPayBt;
    /**
     * Unnamed frame layout at slot 4; a tap on it calls RechargeV.close().
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView4;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout payLayout;
    @NonNull
    public final android.widget.TextView paypalBt;
    @NonNull
    public final android.widget.TextView promptTv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout rechargeReplaceLayout;
    @NonNull
    public final android.widget.TextView rechargeTv;
    @NonNull
    public final android.widget.TextView googleBt;
    // variables
    @Nullable
    private RechargeV mRechargeV;
    /**
     * Only stored: no binding reads it, and setting it marks nothing dirty and schedules no pass.
     */
    @Nullable
    private String mFirstPrice;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks root and fills an 11-slot array; each cast below assumes its slot holds
     * that view type and throws ClassCastException otherwise.
     */
    public RechargeactivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.coinsLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[7];
        this.coinsTv = (android.widget.TextView) bindings[8];
        this.creditCardPayBt = (android.widget.TextView) bindings[2];
        // Clears the binding tag by which mapBindings located this view; the same is done for each
        // tagged view.
        this.creditCardPayBt.setTag(null);
        this.googleBt = (android.widget.TextView) bindings[3];
        this.googleBt.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.payLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.paypalBt = (android.widget.TextView) bindings[1];
        this.paypalBt.setTag(null);
        this.promptTv = (android.widget.TextView) bindings[9];
        this.rechargeReplaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[10];
        this.rechargeTv = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs last, after the listeners exist, so the first binding pass has something to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with just 0x4, the listener bit; executeBindings acts on no
                // other bit, so leaving 0x2 clear loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 27 and 65 select the two setters; any other id returns false so the caller knows
        // nothing was applied. A value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setFirstPrice((String) variable);
        }
        else if (65 == variableId) {
            setRechargeV((RechargeV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstPrice(@Nullable String FirstPrice) {
        this.mFirstPrice = FirstPrice;
    }
    @Nullable
    public String getFirstPrice() {
        return mFirstPrice;
    }
    /**
     * Sets bit 0x2, notifies observers of property 65 and schedules a pass. Worked: right after
     * construction flags are 0x4, so this makes 0x6 and the next pass still attaches listeners; a
     * later call leaves only 0x2, and 0x2 & 0x4 is 0, so the listeners stay as they are.
     */
    public void setRechargeV(@Nullable RechargeV RechargeV) {
        this.mRechargeV = RechargeV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public RechargeV getRechargeV() {
        return mRechargeV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change in a bound object ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running during the pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field simple name: rechargeV
        com.garrivik.cam.corepart.recharge.view.RechargeV rechargeV = mRechargeV;
        // Listeners are attached only on a pass that carries 0x4, which happens after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.creditCardPayBt.setOnClickListener(mCallback95);
            this.googleBt.setOnClickListener(mCallback96);
            this.mboundView4.setOnClickListener(mCallback97);
            this.paypalBt.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mRechargeV into a local so the null check and the call use the same
        // reference even if setRechargeV runs meanwhile; with no RechargeV set the tap is dropped,
        // and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // rechargeV
                com.garrivik.cam.corepart.recharge.view.RechargeV rechargeV = mRechargeV;
                // rechargeV != null
                boolean rechargeVJavaLangObjectNull = false;



                rechargeVJavaLangObjectNull = (rechargeV) != (null);
                if (rechargeVJavaLangObjectNull) {


                    rechargeV.showPaypalFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // rechargeV
                com.garrivik.cam.corepart.recharge.view.RechargeV rechargeV = mRechargeV;
                // rechargeV != null
                boolean rechargeVJavaLangObjectNull = false;



                rechargeVJavaLangObjectNull = (rechargeV) != (null);
                if (rechargeVJavaLangObjectNull) {


                    rechargeV.showCreditCardFragment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // rechargeV
                com.garrivik.cam.corepart.recharge.view.RechargeV rechargeV = mRechargeV;
                // rechargeV != null
                boolean rechargeVJavaLangObjectNull = false;



                rechargeVJavaLangObjectNull = (rechargeV) != (null);
                if (rechargeVJavaLangObjectNull) {


                    rechargeV.showGoogleInAppFragment();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // rechargeV
                com.garrivik.cam.corepart.recharge.view.RechargeV rechargeV = mRechargeV;
                // rechargeV != null
                boolean rechargeVJavaLangObjectNull = false;



                rechargeVJavaLangObjectNull = (rechargeV) != (null);
                if (rechargeVJavaLangObjectNull) {


                    rechargeV.close();
                }
                break;
            }
        }
    }

    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RechargeactivityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.rechargeactivity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.rechargeactivity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RechargeactivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeactivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different fails this check, since equals on null returns
        // false, and gets a RuntimeException naming the tag.
        if (!"layout/rechargeactivity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeactivityLayoutBinding(bindingComponent, view);
    }
    // dirty flag

    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): rechargeV
        flag 2 (0x4L): null
    flag mapping end*/
}
