/*
 * Binds the withdraw screen: it resolves seven view slots, exposes the coin, cash, warning and
 * withdraw text views, and forwards clicks on two image buttons and the withdraw text to back,
 * record and withdraw on a WithdrawV presenter. Each clickable view gets its own OnClickListener
 * carrying a source id, and a click ends in _internalCallbackOnClick, which reads the presenter at
 * that moment. setWithdrawV stores the presenter and sets bit 1. executeBindings attaches the
 * listeners only when bit 2 is set, which holds after construction or invalidateAll.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.livehost.view.WithdrawV;
import com.zhy.autolayout.AutoLinearLayout;

public class WithdrawActivtityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 are located by view id; slots 0 to 3 are the root and the three clickable
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coins_tv, 4);
        sViewsWithIds.put(R.id.crash_tv, 5);
        sViewsWithIds.put(R.id.warning_tv, 6);
    }

    @NonNull
    public final TextView coinsTv;
    @NonNull
    public final TextView crashTv;
    /**
     * Bit 1 means the presenter changed and bit 2 means a full invalidate. Starting at -1 sets
     * both, so the first pass attaches the listeners.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback61;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @Nullable
    private WithdrawV mWithdrawV;
    @NonNull
    public final TextView toWithdraw;
    @NonNull
    public final TextView warningTv;

    public WithdrawActivtityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.coinsTv = (TextView) bindings[4];
        this.crashTv = (TextView) bindings[5];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Tags are cleared on slots 0 to 3, the views with bindings; the id-only text views in
        // slots 4 to 6 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toWithdraw = (TextView) bindings[3];
        this.toWithdraw.setTag(null);
        this.warningTv = (TextView) bindings[6];
        setRootTag(root);
        // Source ids choose the case in _internalCallbackOnClick: 1 is the first image button
        // (back), 2 the second (record), 3 the withdraw text (withdraw).
        this.mCallback62 = new OnClickListener(this, 2);
        this.mCallback63 = new OnClickListener(this, 3);
        this.mCallback61 = new OnClickListener(this, 1);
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
        // Accepts only id 98, the same id setWithdrawV reports through notifyPropertyChanged;
        // other ids return false and change nothing.
        if (98 != variableId) {
            z = false;
        } else {
            setWithdrawV((WithdrawV) variable);
        }
        return z;
    }

    public void setWithdrawV(@Nullable WithdrawV WithdrawV) {
        this.mWithdrawV = WithdrawV;
        synchronized (this) {
            // ORs in bit 1 rather than overwriting, so a pending invalidate survives; for example,
            // flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Nullable
    public WithdrawV getWithdrawV() {
        return this.mWithdrawV;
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
        WithdrawV withdrawV = this.mWithdrawV;
        // Example: after the first pass the flags are 0, and setWithdrawV makes them 1. Since 1 &
        // 2 is 0, the listeners are not attached again. Clicks still reach the new presenter
        // because each click reads mWithdrawV when it happens.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback61);
            this.mboundView2.setOnClickListener(this.mCallback62);
            this.toWithdraw.setOnClickListener(this.mCallback63);
        }
    }

    /**
     * With no presenter set, a click on any of the three views does nothing. An unknown source id
     * is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        WithdrawV withdrawV;
        switch (sourceId) {
            case 1:
                withdrawV = this.mWithdrawV;
                if (withdrawV == null) {
                    z = false;
                }
                if (z) {
                    withdrawV.back();
                    return;
                }
                return;
            case 2:
                withdrawV = this.mWithdrawV;
                if (withdrawV == null) {
                    z = false;
                }
                if (z) {
                    withdrawV.record();
                    return;
                }
                return;
            case 3:
                withdrawV = this.mWithdrawV;
                if (withdrawV == null) {
                    z = false;
                }
                if (z) {
                    withdrawV.withdraw();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WithdrawActivtityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.withdraw_activtity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.withdraw_activtity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, ends in a RuntimeException naming
        // the tag found.
        if ("layout/withdraw_activtity_layout_0".equals(view.getTag())) {
            return new WithdrawActivtityLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
