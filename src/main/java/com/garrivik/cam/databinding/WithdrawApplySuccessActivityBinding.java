/*
 * Binds a five-slot layout in which an image button and a text view forward clicks to close and ok
 * on a WithdrawApplySuccessV presenter, while two id-only text views are exposed for callers to
 * fill. Clicks travel through per-view OnClickListener objects that carry source ids 1 and 2 into
 * _internalCallbackOnClick, which reads the presenter only when the click happens. Setting the
 * presenter sets dirty bit 1 and requests a rebind. The listeners are attached only on a pass
 * where bit 2 is set, which the constructor ensures through invalidateAll.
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
import com.garrivik.cam.corepart.livehost.view.WithdrawApplySuccessV;
import com.zhy.autolayout.AutoLinearLayout;

public class WithdrawApplySuccessActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The cash and PayPal id views take slots 3 and 4 by id; slots 0 to 2 are the root, the
        // image button and the clickable text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_cash_tv, 3);
        sViewsWithIds.put(R.id.paypal_id_tv, 4);
    }

    /**
     * -1 sets both meaningful bits: 1 for a new presenter and 2 for a full invalidate.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback130;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView paypalIdTv;
    @NonNull
    public final TextView withdrawCashTv;
    @Nullable
    private WithdrawApplySuccessV mWithdrawApplySuccessV;

    public WithdrawApplySuccessActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Only the three views with bindings lose their tags; withdrawCashTv and paypalIdTv keep
        // theirs.
        this.mboundView2.setTag(null);
        this.paypalIdTv = (TextView) bindings[4];
        this.withdrawCashTv = (TextView) bindings[3];
        setRootTag(root);
        // Source id 1 maps to close via the image button and 2 to ok via the text view in slot 2.
        // The id chooses the case, so it must match the switch below.
        this.mCallback129 = new OnClickListener(this, 1);
        this.mCallback130 = new OnClickListener(this, 2);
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
        // Id 95 is the only accepted variable and matches the id used in notifyPropertyChanged.
        // For any other id the method returns false without touching state.
        if (95 != variableId) {
            z = false;
        } else {
            setWithdrawApplySuccessV((WithdrawApplySuccessV) variable);
        }
        return z;
    }

    public void setWithdrawApplySuccessV(@Nullable WithdrawApplySuccessV WithdrawApplySuccessV) {
        this.mWithdrawApplySuccessV = WithdrawApplySuccessV;
        synchronized (this) {
            // ORs in bit 1 so an invalidate still pending is kept; flags of 2 become 3, and
            // executeBindings then sees bit 2 and attaches the listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public WithdrawApplySuccessV getWithdrawApplySuccessV() {
        return this.mWithdrawApplySuccessV;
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
        WithdrawApplySuccessV withdrawApplySuccessV = this.mWithdrawApplySuccessV;
        // A presenter change alone (flags of 1) skips this block. The listeners set earlier stay
        // in place and read the new presenter at click time.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback129);
            this.mboundView2.setOnClickListener(this.mCallback130);
        }
    }

    /**
     * Both cases quietly ignore the click while no presenter is set, and unknown ids fall to the
     * default case.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        WithdrawApplySuccessV withdrawApplySuccessV;
        switch (sourceId) {
            case 1:
                withdrawApplySuccessV = this.mWithdrawApplySuccessV;
                if (withdrawApplySuccessV == null) {
                    z = false;
                }
                if (z) {
                    withdrawApplySuccessV.close();
                    return;
                }
                return;
            case 2:
                withdrawApplySuccessV = this.mWithdrawApplySuccessV;
                if (withdrawApplySuccessV == null) {
                    z = false;
                }
                if (z) {
                    withdrawApplySuccessV.ok();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WithdrawApplySuccessActivityBinding) DataBindingUtil.inflate(inflater, R.layout.withdraw_apply_success_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent returns a detached tree; bind still checks its tag.
        return bind(inflater.inflate(R.layout.withdraw_apply_success_activity, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted; anything else, including a null
        // tag, throws with the tag in the message.
        if ("layout/withdraw_apply_success_activity_0".equals(view.getTag())) {
            return new WithdrawApplySuccessActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
