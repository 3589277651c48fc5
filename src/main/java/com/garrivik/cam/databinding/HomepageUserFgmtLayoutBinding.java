/*
 * Keeps typed references to the user page's root layout, its CommonTabLayout and an
 * AutoFrameLayout, with no binding expressions and no listeners. A UserV can be stored and read
 * back, but nothing in the binding pass reads it, so executeBindings only clears the dirty flags.
 * Callers work with the public tabLayout and userItemFragmentRelaceLayout fields directly.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

/**
 * Implements no listener interface, because no view in this binding receives a callback.
 */
public class HomepageUserFgmtLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tabLayout and userItemFragmentRelaceLayout are placed in slots 1 and 2 by resource id; slot
     * 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.user_item_fragment_relace_layout, 2);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout userItemFragmentRelaceLayout;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.homepage.view.UserV mUserV;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 3 slots. Only the root's tag is cleared; the two views found by id keep
     * their tags.
     */
    public HomepageUserFgmtLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (com.flyco.tablayout.CommonTabLayout) bindings[1];
        this.userItemFragmentRelaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 90 is accepted and cast to UserV; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setUserV((com.garrivik.cam.corepart.homepage.view.UserV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, nothing is notified and no rebind is
     * requested. getUserV returns the same value.
     */
    public void setUserV(@Nullable com.garrivik.cam.corepart.homepage.view.UserV UserV) {
        this.mUserV = UserV;
    }
    @Nullable
    public com.garrivik.cam.corepart.homepage.view.UserV getUserV() {
        return mUserV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomepageUserFgmtLayoutBinding)android.databinding.DataBindingUtil.<HomepageUserFgmtLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.homepage_user_fgmt_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.homepage_user_fgmt_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageUserFgmtLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageUserFgmtLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/homepage_user_fgmt_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageUserFgmtLayoutBinding(bindingComponent, view);
    }
}
