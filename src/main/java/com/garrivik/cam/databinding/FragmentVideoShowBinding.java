/*
 * Binds the fragment_video_show layout to a title text view, a back button, a SmartRefreshLayout
 * and a RecyclerView, with no bound variables. The static inflate and bind methods all reach the
 * constructor, and bind refuses a root without this layout's tag. The constructor resolves the
 * four children through the id-to-slot table and requests a bind pass. A flag word, read and
 * written under the instance lock, tracks whether a pass is pending. executeBindings clears it
 * without touching any view, so the widgets are driven by code holding the public fields.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class FragmentVideoShowBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: R.id.title_tv goes to 1, back_btn to 2, video_show_refresh
     * to 3 and video_show_recycler to 4, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.video_show_refresh, 3);
        sViewsWithIds.put(R.id.video_show_recycler, 4);
    }
    /**
     * Only zero versus nonzero matters; the all-ones start value is replaced by 1 in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView videoShowRecycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout videoShowRefresh;

    public FragmentVideoShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the root plus four mapped ids. For example, slot 3 holds the view with id
        // video_show_refresh and is cast to SmartRefreshLayout, so a different widget there throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Drops the layout tag that bind checked, once the root is mapped.
        this.mboundView0.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.videoShowRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.videoShowRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with a nonzero one, so hasPendingBindings reports
                // true until executeBindings runs.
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
        // No variables are declared; the id and value are ignored and true is returned whatever is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered in the constructor, there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags as one locked step, so an invalidateAll racing with a
            // pass is either seen before the swap or left pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, adding the view to
        // root only when attachToRoot is true.
        return (FragmentVideoShowBinding)DataBindingUtil.<FragmentVideoShowBinding>inflate(inflater, com.garrivik.cam.R.layout.fragment_video_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.fragment_video_show, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowBinding bind(@NonNull android.view.View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view or one tagged for another layout fails here with a RuntimeException
        // naming the tag found.
        if (!"layout/fragment_video_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoShowBinding(bindingComponent, view);
    }
}
