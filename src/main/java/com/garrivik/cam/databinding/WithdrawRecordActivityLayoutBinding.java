/*
 * Binds the withdraw-record screen: its root, a back image button, a layout in slot 2, and a
 * titled area with a SmartRefreshLayout around a RecyclerView. Only the image button carries a
 * click listener, and it calls close on a WithdrawRecordV presenter. The presenter is read when
 * the click happens, so it can be set before or after the first bind. setWithdrawRecordV sets
 * dirty bit 1 and requests a rebind, while the listener is attached only on a pass with bit 2 set,
 * as after construction.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.livehost.view.WithdrawRecordV;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class WithdrawRecordActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title area, refresh layout and recycler view take slots 3, 4 and 5 by id; callers
        // use these public fields to fill the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.withdraw_record_smartrefreshLayout, 4);
        sViewsWithIds.put(R.id.withdraw_record_recycle_view, 5);
    }

    /**
     * -1 sets bit 1 (presenter changed) and bit 2 (full invalidate), so the first executeBindings
     * attaches the click listener.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback151;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    private WithdrawRecordV mWithdrawRecordV;
    @NonNull
    public final AutoRelativeLayout title;
    @NonNull
    public final RecyclerView withdrawRecordRecycleView;
    @NonNull
    public final SmartRefreshLayout withdrawRecordSmartrefreshLayout;

    public WithdrawRecordActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        // Tags are cleared only on slots 0 to 2; the id-only views in slots 3 to 5 keep theirs.
        this.mboundView2.setTag(null);
        this.title = (AutoRelativeLayout) bindings[3];
        this.withdrawRecordRecycleView = (RecyclerView) bindings[5];
        this.withdrawRecordSmartrefreshLayout = (SmartRefreshLayout) bindings[4];
        setRootTag(root);
        // The only callback, with source id 1, is attached to the image button in executeBindings.
        this.mCallback151 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only id 97 is accepted, the same id setWithdrawRecordV passes to notifyPropertyChanged.
        // Other ids return false.
        if (97 != variableId) {
            z = false;
        } else {
            setWithdrawRecordV((WithdrawRecordV) variable);
        }
        return z;
    }

    public void setWithdrawRecordV(@Nullable WithdrawRecordV WithdrawRecordV) {
        this.mWithdrawRecordV = WithdrawRecordV;
        synchronized (this) {
            // ORs in bit 1 instead of assigning, so an invalidate still pending is kept; for
            // example, 2 becomes 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Nullable
    public WithdrawRecordV getWithdrawRecordV() {
        return this.mWithdrawRecordV;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WithdrawRecordV withdrawRecordV = this.mWithdrawRecordV;
        // Flags of 1, from setting the presenter alone, give 1 & 2 = 0, so the listener is not
        // attached again on that pass.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback151);
        }
    }

    /**
     * There is a single callback, so sourceId is not checked; a click while no presenter is set
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WithdrawRecordV withdrawRecordV = this.mWithdrawRecordV;
        boolean z = withdrawRecordV != null;
        if (z) {
            withdrawRecordV.close();
        }
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WithdrawRecordActivityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.withdraw_record_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind to check that the root carries
        // this layout's tag.
        return bind(inflater.inflate(R.layout.withdraw_record_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/withdraw_record_activity_layout_0".equals(view.getTag())) {
            return new WithdrawRecordActivityLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
