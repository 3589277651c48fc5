/*
 * Gives typed access to the RecyclerView in the fragment_anchor_video_show layout through a data
 * binding with no variables. The inflate overloads either inflate then bind, or go through
 * DataBindingUtil. Both paths reach the constructor, which stores the root in slot 0 and the list
 * in slot 1. It then requests a binding pass that does nothing except reset the dirty flag.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class FragmentAnchorVideoShowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 of the mapped array is the RecyclerView; the root takes slot 0, matching the
        // count of two given to mapBindings.
        sViewsWithIds.put(R.id.video_list_rv, 1);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout rootLayout;
    @NonNull
    public final RecyclerView videoListRv;

    /**
     * All bits set at start, so a pending pass is reported even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    public FragmentAnchorVideoShowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Clearing the plain tag means a later bind on this root finds null instead of the marker
        // string and throws.
        this.rootLayout.setTag(null);
        this.videoListRv = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit here; any non-zero value makes hasPendingBindings
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and reports success without keeping the object.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * The switch has no cases, so every field change returns false and schedules nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock; nothing is then applied to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the view is created detached and checked by bind.
        return bind(inflater.inflate(R.layout.fragment_anchor_video_show, null, false), bindingComponent);
    }
    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation with the given parent and attach choice and
        // returns the typed binding.
        return android.databinding.DataBindingUtil.<FragmentAnchorVideoShowBinding>inflate(inflater, R.layout.fragment_anchor_video_show, root, attachToRoot, bindingComponent);
    }
    public static FragmentAnchorVideoShowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAnchorVideoShowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not carrying this layout's marker tag, including views from other
        // layouts.
        if (!"layout/fragment_anchor_video_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnchorVideoShowBinding(bindingComponent, view);
    }
}
