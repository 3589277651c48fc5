/*
 * Binds the fragment_svipupgrade_dialog layout to three typed child views and declares no bound
 * variables. inflate and bind both end in the constructor, which needs the root tagged for this
 * layout, resolves the children by id and requests a bind pass. A dirty-flag word, guarded by the
 * instance lock, tracks whether a pass is pending. executeBindings only clears it, so no view is
 * changed by a bind pass.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class FragmentSvipupgradeDialogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id its slot in the bindings array: R.id.bg_img gets 1, R.id.upgrade_btn 2
     * and R.id.close_btn 3, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_img, 1);
        sViewsWithIds.put(R.id.upgrade_btn, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
    }
    /**
     * Nonzero means a bind pass is pending; it starts all ones and the constructor's invalidateAll
     * replaces that with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.ImageView bgImg;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.Button upgradeBtn;

    public FragmentSvipupgradeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three mapped ids. A view of a different type at a
        // mapped id makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgImg = (android.widget.ImageView) bindings[1];
        this.closeBtn = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Removes the layout tag that bind matched, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.upgradeBtn = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so hasPendingBindings turns false once a pass
        // has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSvipupgradeDialogBinding)DataBindingUtil.<FragmentSvipupgradeDialogBinding>inflate(inflater, com.garrivik.cam.R.layout.fragment_svipupgrade_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.fragment_svipupgrade_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSvipupgradeDialogBinding bind(@NonNull android.view.View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSvipupgradeDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException when the root has no tag or a tag for another layout.
        if (!"layout/fragment_svipupgrade_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSvipupgradeDialogBinding(bindingComponent, view);
    }
}
