/*
 * Holds typed references to one video-library row: a thumbnail, a path text view and their
 * container. It has no variables, observables or bound expressions, so callers fill the views
 * themselves. Invalidation sets one dirty bit that executeBindings simply clears. Instances come
 * from inflate or bind, which check the root's layout tag.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class ItemVideolibrarylistBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // videoImg and imgpath are found by resource id into slots 1 and 2; slot 0 is left for the
        // root container.
        sViewsWithIds.put(R.id.videoImg, 1);
        sViewsWithIds.put(R.id.imgpath, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView imgpath;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView videoImg;
    @NonNull
    public final android.widget.RelativeLayout videoItem;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideolibrarylistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 3 entries: the root at 0 and the two id-mapped views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgpath = (android.widget.TextView) bindings[2];
        this.videoImg = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.videoItem = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped children keep theirs.
        this.videoItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pending pass, which updates nothing.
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
            // No variable is stored; the method returns true for any id.
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only zeroes the flags, which is enough to make hasPendingBindings report
            // false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ItemVideolibrarylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideolibrarylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVideolibrarylistBinding>inflate(inflater, com.garrivik.cam.R.layout.item_videolibrarylist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideolibrarylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideolibrarylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root has no layout params from a container, before bind
        // checks its tag.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.item_videolibrarylist, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideolibrarylistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideolibrarylistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_videolibrarylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideolibrarylistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
