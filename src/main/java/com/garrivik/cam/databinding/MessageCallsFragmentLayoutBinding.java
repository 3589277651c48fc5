/*
 * Gives typed access to the views of one inflated layout: a refresh container, a RecyclerView, a
 * text view and the root layout. Every static inflate and bind overload ends in the constructor.
 * The constructor looks up the views once through the id table and then marks the binding dirty.
 * The layout declares no variables, so no view is written here. The single dirty bit only drives
 * the pending-binding state, which executeBindings clears.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class MessageCallsFragmentLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the three id-only views take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vtr_smartrefreshLayout, 1);
        sViewsWithIds.put(R.id.video_talk_record_recycle_view, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView videoTalkRecordRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout vtrSmartrefreshLayout;

    public MessageCallsFragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns four views, indexed as in the id table. Each view
        // is cast to its declared type, so a layout edit that changes a view's class fails here
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.empty = (android.widget.TextView) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // The root's layout tag is no longer needed once mapping is done, so it is cleared.
        this.mboundView0.setTag(null);
        this.videoTalkRecordRecycleView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.vtrSmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, and replaces them with
        // the single full-rebind bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass. With no variables there is no
            // view to update, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static MessageCallsFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can add the view to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<MessageCallsFragmentLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.message_calls_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageCallsFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against a
        // parent. The view then goes through the tag check in bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.message_calls_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageCallsFragmentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsFragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout, throwing RuntimeException with
        // the tag it found. An untagged view shows as "null" in the message.
        if (!"layout/message_calls_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageCallsFragmentLayoutBinding(bindingComponent, view);
    }
}
