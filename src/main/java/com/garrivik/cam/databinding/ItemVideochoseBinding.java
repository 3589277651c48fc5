/*
 * Holds typed references to the views of one video-choice row (a thumbnail, three text views and
 * their container). It has no variables, observables or bound expressions, so callers fill the
 * views themselves. The single dirty bit only tracks a pending invalidation; executeBindings
 * clears it and updates no view. Instances come from inflate or bind, which check the root's
 * layout tag.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class ItemVideochoseBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each child is found by resource id and placed in slots 1 to 4; slot 0 is left for the
        // root container.
        sViewsWithIds.put(R.id.videoImg, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.bigTv, 3);
        sViewsWithIds.put(R.id.use, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView bigTv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView use;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView videoImg;
    @NonNull
    public final android.widget.RelativeLayout videoItem;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideochoseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 entries: the root at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bigTv = (android.widget.TextView) bindings[3];
        this.nameTv = (android.widget.TextView) bindings[2];
        this.use = (android.widget.TextView) bindings[4];
        this.videoImg = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.videoItem = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped children keep their tags for the caller.
        this.videoItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 only marks a pass as pending, and that pass changes no view.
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
            // No variable is stored; the method returns true whatever the id is.
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags here is the pass's only effect, which turns hasPendingBindings
            // back to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ItemVideochoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideochoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVideochoseBinding>inflate(inflater, com.garrivik.cam.R.layout.item_videochose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideochoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideochoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.item_videochose, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideochoseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideochoseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // that shows what was found.
        if (!"layout/item_videochose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideochoseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
