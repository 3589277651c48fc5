/*
 * Wraps the fragment_anchor_offline_dialog layout in a data binding that exposes its button and
 * binds no data. Every static inflate or bind overload ends in the constructor. The constructor
 * maps the view tree into a two-slot array, then calls invalidateAll so the framework schedules a
 * pass. That pass only clears the dirty flag.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garrivik.cam.R;

public class FragmentAnchorOfflineDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the button in slot 1 of the array that mapBindings fills; slot 0 holds the root,
        // which is why the constructor asks for two slots.
        sViewsWithIds.put(R.id.message_btn, 1);
    }
    // views
    @NonNull
    public final Button messageBtn;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll
     * replaces the value with 0x1, the only bit this class sets.
     */
    private long mDirtyFlags = -1;
    public FragmentAnchorOfflineDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // After this line the root's plain tag is null, so calling bind on the same root again
        // fails the tag check in bind and throws.
        this.rootLayout.setTag(null);
        this.messageBtn = (Button) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, so the first pass runs without any
        // caller action.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the same lock the setters use; with no bound
        // expressions, no view is written afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then hands the tree to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_anchor_offline_dialog, null, false), bindingComponent);
    }
    public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAnchorOfflineDialogBinding>inflate(inflater, R.layout.fragment_anchor_offline_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentAnchorOfflineDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAnchorOfflineDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // including null, raises a RuntimeException.
        if (!"layout/fragment_anchor_offline_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnchorOfflineDialogBinding(bindingComponent, view);
    }
}
