/*
 * Fills one list-row layout from a WithdrawRecordPojo, showing its time, its PayPal id and its
 * cash as "- $" followed by the cash value. Every change goes through the shared bit mask
 * mDirtyFlags. setWithdrawRecordPojo, the pojo's change callbacks routed through onFieldChange,
 * and invalidateAll set bits and request a rebind. executeBindings then takes and clears the mask
 * and rewrites only the texts whose bits are set. The static inflate and bind methods create the
 * binding, and bind accepts only a root view tagged for this layout.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.livehost.pojo.WithdrawRecordPojo;
import com.zhy.autolayout.AutoRelativeLayout;

public class WithdrawRecordRecylcerviewItem2LayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag; zw lands in slot 4 of the
        // bindings array and no binding writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zw, 4);
    }
    // views
    @NonNull
    public final TextView paypalIdTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView withdrawCashTv;
    @NonNull
    public final TextView zw;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    // variables
    @Nullable
    private WithdrawRecordPojo mWithdrawRecordPojo;
    // dirty flags: 0x1 pojo, 0x2 cash, 0x4 time, 0x8 paypalID, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root layout, and slots 1, 2 and 3 are the cash, time and PayPal texts found
     * through their binding tags. Their tags are cleared once they are mapped, and the closing
     * invalidateAll queues the first full fill.
     */
    public WithdrawRecordRecylcerviewItem2LayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects, which matches the single registration slot 0
        // used for the pojo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paypalIdTv = (TextView) bindings[3];
        this.paypalIdTv.setTag(null);
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag(null);
        this.withdrawCashTv = (TextView) bindings[1];
        this.withdrawCashTv.setTag(null);
        this.zw = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x10, the all-views bit present in all three write masks, so the
     * next pass rewrites every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction because mDirtyFlags starts at -1 with every bit set, and it stays
     * true until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 96 is recognised; other ids return false and change nothing. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setWithdrawRecordPojo((WithdrawRecordPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers slot 0 on the new pojo before storing it, so its field changes are delivered to
     * onFieldChange. A null argument removes the listener and later shows empty texts, apart from
     * the cash prefix.
     */
    public void setWithdrawRecordPojo(@Nullable WithdrawRecordPojo withdrawRecordPojo) {
        updateRegistration(0, withdrawRecordPojo);
        this.mWithdrawRecordPojo = withdrawRecordPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public WithdrawRecordPojo getWithdrawRecordPojo() {
        return mWithdrawRecordPojo;
    }

    /**
     * Only slot 0 is observed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawRecordPojo((WithdrawRecordPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 flags the whole object and sets the same bit as replacing it. The other three ids each
     * set one view's bit, and an unknown id returns false, so no rebind follows.
     */
    private boolean onChangeWithdrawRecordPojo(WithdrawRecordPojo WithdrawRecordPojo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // cash
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // time
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // paypalID
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so changes made while the
        // views are written are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawRecordPojo withdrawRecordPojo = mWithdrawRecordPojo;
        java.lang.String androidDatabindingUtilsStringConcat2 = null;

        java.lang.String withdrawRecordPojoCash = null;
        java.lang.String withdrawRecordPojoTime = null;
        java.lang.String withdrawRecordPojoPaypalID = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each mask joins one field bit with the pojo bit 0x1 and the all-views bit 0x10. Here
            // 0x15 is for time, 0x19 for PayPal and 0x13 for cash. For example, a lone PayPal
            // change gives flags 0x8, which passes only the 0x19 test, so the time and cash texts
            // are left alone.
            if ((dirtyFlags & 0x15L) != 0) {
                if (withdrawRecordPojo != null) {
                    // read withdrawRecordPojo.time
                    withdrawRecordPojoTime = withdrawRecordPojo.getTime();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (withdrawRecordPojo != null) {
                    // read withdrawRecordPojo.paypalID
                    withdrawRecordPojoPaypalID = withdrawRecordPojo.getPaypalID();
                }
            }
            // The concatenation runs whether or not a pojo is present, so a null pojo or a null
            // cash displays "- $null".
            if ((dirtyFlags & 0x13L) != 0) {
                if (withdrawRecordPojo != null) {
                    // read withdrawRecordPojo.cash
                    withdrawRecordPojoCash = withdrawRecordPojo.getCash();
                }

                // read ("- $") + (withdrawRecordPojo.cash)
                androidDatabindingUtilsStringConcat2 = ("- $") + (withdrawRecordPojoCash);
            }
        }
        // The writes use the same masks as the reads, so no view is set from a value that was not
        // read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.paypalIdTv, withdrawRecordPojoPaypalID);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, withdrawRecordPojoTime);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.withdrawCashTv, androidDatabindingUtilsStringConcat2);
        }
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into an optional parent through DataBindingUtil for this layout id.
     */
    @NonNull
    public static WithdrawRecordRecylcerviewItem2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawRecordRecylcerviewItem2LayoutBinding>inflate(inflater, R.layout.withdraw_record_recylcerview_item2_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawRecordRecylcerviewItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then passes through bind, so the tag check is enforced here
     * too.
     */
    @NonNull
    public static WithdrawRecordRecylcerviewItem2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.withdraw_record_recylcerview_item2_layout, null, false), bindingComponent);
    }
    @NonNull
    public static WithdrawRecordRecylcerviewItem2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root view that does not carry this layout's tag throws RuntimeException, which includes
     * the tag actually found, instead of producing a binding whose casts could fail.
     */
    @NonNull
    public static WithdrawRecordRecylcerviewItem2LayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/withdraw_record_recylcerview_item2_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordRecylcerviewItem2LayoutBinding(bindingComponent, view);
    }
}
