/*
 * Binds the user_new_fragment_layout view tree to an object of this class. It checks the root's
 * tag, maps the root and two id-tagged children (a SmartRefreshLayout and a RecyclerView) into
 * fields, and exposes the children publicly. The layout declares no variables or expressions. So
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears one bit and never writes to a view. Instances come from the static inflate and bind
 * methods.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserNewFragmentLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers decide where mapBindings puts each view: the refresh layout goes into
    // bindings[1] and the RecyclerView into bindings[2], which the constructor's casts rely on.
    sViewsWithIds.put(R.id.new_fgmt_smartrefreshLayout, 1);
    sViewsWithIds.put(R.id.new_fgmt_recycle_view, 2);
  }
  // views
  @NonNull
  private final AutoRelativeLayout mboundView0;

  public UserNewFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 3 is the slot count: the root at index 0 plus the two id-mapped views. No included layouts
    // are passed, since sIncludes is null.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (AutoRelativeLayout) bindings[0];
    // Clears the root's plain tag once it has been mapped; the two id-mapped children are left
    // untouched.
    this.mboundView0.setTag(null);
    this.newFgmtRecycleView = (RecyclerView) bindings[2];
    this.newFgmtSmartrefreshLayout = (SmartRefreshLayout) bindings[1];
    setRootTag(root);
    // Marks the single flag and schedules a rebind; with no expressions, that rebind only clears
    // the flag again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout has; it replaces the all-ones starting value of
        // mDirtyFlags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use, so this returns true
    // from invalidateAll until executeBindings has taken the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout has no variables: every id is reported as accepted and the value is dropped.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * No observable fields are registered, so no change is handled and every call returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock; nothing follows because no view here depends on
    // data.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public final RecyclerView newFgmtRecycleView;
  public final SmartRefreshLayout newFgmtSmartrefreshLayout;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Uses the default DataBindingComponent; the parent and the attach flag are passed through
   * unchanged.
   */
  @NonNull
  public static UserNewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserNewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Going through DataBindingUtil with the parent lets the inflater give the root the parent's
    // layout params.
    return (UserNewFragmentLayoutBinding)DataBindingUtil.<UserNewFragmentLayoutBinding>inflate(inflater, R.layout.user_new_fragment_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UserNewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses the default DataBindingComponent, then inflates with no parent below.
   */
  @NonNull
  public static UserNewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and never attaches the result, so the root gets no layout params
    // from a parent, then binds it.
    return bind(inflater.inflate(R.layout.user_new_fragment_layout, null, false), bindingComponent);
  }
  @NonNull
  public static UserNewFragmentLayoutBinding bind(@NonNull View view) {
    // Same tag check and construction as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserNewFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must still carry this exact layout tag; any other tag, null included, fails with a
    // RuntimeException that shows the tag found.
    if (!"layout/user_new_fragment_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UserNewFragmentLayoutBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
