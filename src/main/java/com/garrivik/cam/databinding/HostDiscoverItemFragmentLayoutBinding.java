/*
 * Wraps the inflated host_discover_item_fragment_layout and exposes its refresh container and
 * recycler view as public fields for callers to set up. Every static inflate and bind overload
 * ends in the constructor, which maps the view tree into three slots and casts each slot to its
 * view type. No layout variables are bound, so a rebind only clears the dirty flags and writes
 * nothing to the views.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class HostDiscoverItemFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to the slot indexes the constructor reads: the refresh layout goes to slot 1
     * and the recycler view to slot 2, while slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_discover_smartrefreshLayout, 1);
        sViewsWithIds.put(R.id.host_discover_recycle_view, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView hostDiscoverRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout hostDiscoverSmartrefreshLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HostDiscoverItemFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills a three-slot array using the id map
        // above; the casts below rely on those slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hostDiscoverRecycleView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.hostDiscoverSmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker string that bind checks, so
        // passing this same root to bind again throws.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stands for a full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false
        // afterward; nothing is written because no view expressions exist.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding for it.
        return android.databinding.DataBindingUtil.<HostDiscoverItemFragmentLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.host_discover_item_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.host_discover_item_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HostDiscoverItemFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverItemFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, or a root whose tag the
        // constructor already cleared, throws RuntimeException.
        if (!"layout/host_discover_item_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HostDiscoverItemFragmentLayoutBinding(bindingComponent, view);
    }
}
