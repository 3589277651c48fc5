/*
 * Binds the fragment_upgrade_svipdialog layout to a text view and a button and declares no bound
 * variables. Callers reach the constructor through inflate or bind. The constructor checks nothing
 * itself; bind first confirms the root's layout tag, then the constructor maps the two children by
 * id and schedules a pass. The pending state is a single lock-guarded flag word that invalidateAll
 * sets and executeBindings clears, and no view is changed during a pass.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class FragmentUpgradeSvipdialogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.info_tv maps to slot 1 and R.id.upgrade_btn to slot 2 of the bindings array, and slot 0
     * is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_tv, 1);
        sViewsWithIds.put(R.id.upgrade_btn, 2);
    }
    /**
     * Starts with every bit set and is reset to 1 by the constructor's invalidateAll; only zero
     * versus nonzero is tested.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.TextView infoTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.Button upgradeBtn;

    public FragmentUpgradeSvipdialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two mapped ids. The casts below fail if the layout puts
        // another widget type at either id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.infoTv = (android.widget.TextView) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout tag that bind compared, after the root has been mapped.
        this.mboundView0.setTag(null);
        this.upgradeBtn = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero value marks a pass pending before requestRebind schedules it.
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
        boolean variableSet = true;
        // There are no variables, so every id is reported as set and the value is dropped.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock makes a concurrent invalidateAll either visible
            // before the swap or left pending for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUpgradeSvipdialogBinding)DataBindingUtil.<FragmentUpgradeSvipdialogBinding>inflate(inflater, com.garrivik.cam.R.layout.fragment_upgrade_svipdialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, then hands the view to bind so the tag check runs.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.fragment_upgrade_svipdialog, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUpgradeSvipdialogBinding bind(@NonNull android.view.View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpgradeSvipdialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag compares unequal too, so an untagged view also ends in the
        // RuntimeException.
        if (!"layout/fragment_upgrade_svipdialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpgradeSvipdialogBinding(bindingComponent, view);
    }
}
