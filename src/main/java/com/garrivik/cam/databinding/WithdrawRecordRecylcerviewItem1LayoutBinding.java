/*
 * Fills one list-row layout from a WithdrawRecordPojo, showing its time and its cash as "- $"
 * followed by the cash value. Changes reach the views through one shared bit mask, mDirtyFlags.
 * Replacing the pojo, the pojo's own change callbacks routed through onFieldChange, and
 * invalidateAll each set bits and then ask for a rebind. executeBindings later takes and clears
 * the mask and rewrites only the texts whose bits are set. The static inflate and bind methods
 * create the binding, and bind rejects any view whose tag does not belong to this layout.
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

public class WithdrawRecordRecylcerviewItem1LayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag; zw1 lands in slot 3 of the
        // bindings array and no binding ever writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zw1, 3);
    }
    // views
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView withdrawCashTv;
    @NonNull
    public final TextView zw1;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    // variables
    @Nullable
    private WithdrawRecordPojo mWithdrawRecordPojo;
    // dirty flags: 0x1 pojo, 0x2 cash, 0x4 time, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root layout, and slots 1 and 2 are the cash and time texts found through their
     * binding tags. Clearing those tags returns the views to ordinary use, and the closing
     * invalidateAll queues the first full fill.
     */
    public WithdrawRecordRecylcerviewItem1LayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects, which matches the single registration slot 0
        // used for the pojo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag(null);
        this.withdrawCashTv = (TextView) bindings[1];
        this.withdrawCashTv.setTag(null);
        this.zw1 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it, setting the all-views bit 0x8 that every mask
     * in executeBindings includes, so the next pass rewrites both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Starts out true because mDirtyFlags is initialised to -1, with all bits set, and stays true
     * until executeBindings clears the mask.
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
     * Only variable id 96 is accepted, and any other id returns false and changes nothing. A value
     * of the wrong type fails the cast with ClassCastException.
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
     * Moves the change listener from the old pojo to the new one in slot 0 before storing it, so
     * the new object's field changes arrive in onFieldChange. Passing null simply drops the
     * listener.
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
     * Only slot 0 is ever registered, so changes from any other slot are ignored with false.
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
     * Field id 0 means the whole object changed and sets the same bit as replacing it. The other
     * two ids set only the cash bit or the time bit, and an unknown id returns false, so no rebind
     * is scheduled.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawRecordPojo withdrawRecordPojo = mWithdrawRecordPojo;
        java.lang.String androidDatabindingUtilsStringConcat1 = null;

        java.lang.String withdrawRecordPojoTime = null;
        java.lang.String withdrawRecordPojoCash = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers pojo, time and invalidate-all. For example, a lone cash change gives
            // flags 0x2, and 0x2 & 0xd is 0, so time is neither read nor reset.
            if ((dirtyFlags & 0xdL) != 0) {
                if (withdrawRecordPojo != null) {
                    // read withdrawRecordPojo.time
                    withdrawRecordPojoTime = withdrawRecordPojo.getTime();
                }
            }
            // 0xb covers pojo, cash and invalidate-all. The concatenation runs even without a
            // pojo, so a null pojo or a null cash shows "- $null".
            if ((dirtyFlags & 0xbL) != 0) {
                if (withdrawRecordPojo != null) {
                    // read withdrawRecordPojo.cash
                    withdrawRecordPojoCash = withdrawRecordPojo.getCash();
                }

                // read ("- $") + (withdrawRecordPojo.cash)
                androidDatabindingUtilsStringConcat1 = ("- $") + (withdrawRecordPojoCash);
            }
        }
        // Writes use the same masks as the reads, so a view whose bits are clear keeps its current
        // text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, withdrawRecordPojoTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.withdrawCashTv, androidDatabindingUtilsStringConcat1);
        }
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into an optional parent through DataBindingUtil, which builds the binding for this
     * layout id.
     */
    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawRecordRecylcerviewItem1LayoutBinding>inflate(inflater, R.layout.withdraw_record_recylcerview_item1_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check still applies.
     */
    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.withdraw_record_recylcerview_item1_layout, null, false), bindingComponent);
    }
    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry this layout's tag. A view from another layout, or one with no tag,
     * throws RuntimeException instead of producing a binding whose casts would be wrong.
     */
    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/withdraw_record_recylcerview_item1_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordRecylcerviewItem1LayoutBinding(bindingComponent, view);
    }
}
