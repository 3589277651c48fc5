/*
 * Binds the activity_video_show_detail layout and exposes the refresh layout, the paging recycler
 * and the progress bar as final fields. It declares no variables, so its dirty flags only record
 * that a rebind is pending, and executeBindings just clears them. Instances come from inflate or
 * bind, which check the root's layout tag before the constructor maps the views and calls
 * invalidateAll.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class ActivityVideoShowDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to array slots 1 to 3; slot 0 is the root frame layout, located through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_show_refresh, 1);
        sViewsWithIds.put(R.id.video_show_vp, 2);
        sViewsWithIds.put(R.id.loading_bg, 3);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar loadingBg;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout videoShowRefresh;
    @NonNull
    public final com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager videoShowVp;

    public ActivityVideoShowDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 must exceed the largest slot index used, or mapping the progress bar at slot
        // 3 would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingBg = (android.widget.ProgressBar) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Clearing the mapped tag before setRootTag lets the root carry this binding instead.
        this.mboundView0.setTag(null);
        this.videoShowRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.videoShowVp = (com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the
                // next executeBindings.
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
        // Returns true for every id; nothing is stored because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock that invalidateAll uses, so an invalidate
        // during this call stays pending; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVideoShowDetailBinding>inflate(inflater, com.garrivik.cam.R.layout.activity_video_show_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.activity_video_show_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoShowDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoShowDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; any other tag, null included, throws
        // before any view is mapped.
        if (!"layout/activity_video_show_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoShowDetailBinding(bindingComponent, view);
    }
}
