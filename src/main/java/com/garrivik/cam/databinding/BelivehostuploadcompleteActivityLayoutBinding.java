/*
 * Binds the upload-complete layout to a BeLiveHostUploadCompleteActivity, held as variable A. The
 * constructor takes four views, creates two click listeners with ids 1 and 2, and invalidates so
 * the first pass attaches them to mboundView1 and uploadTv. Both ids end in complete() on the
 * activity set at click time, so the button and the text behave the same. Setting A does not touch
 * any view; mDirtyFlags, guarded by the instance lock, only tracks that a pass is due.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUploadCompleteActivity;

public class BelivehostuploadcompleteActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only autoRelativeLayout is found by id, in slot 3. Slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.autoRelativeLayout, 3);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout autoRelativeLayout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    public final TextView uploadTv;
    // variables
    @Nullable
    private BeLiveHostUploadCompleteActivity mA;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public BelivehostuploadcompleteActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, cover every view this class keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.autoRelativeLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Views found through binding tags have their tags cleared; autoRelativeLayout keeps its
        // own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.uploadTv = (TextView) bindings[2];
        this.uploadTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback92 reports id 1 and mCallback93 reports id 2 to _internalCallbackOnClick.
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, because the scheduled pass attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps bit 0x2 alone, which is the bit that marks the listener pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 maps to setA. The caller gets false for any other id.
        if (1 == variableId) {
            setA((BeLiveHostUploadCompleteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setA(@Nullable BeLiveHostUploadCompleteActivity A) {
        this.mA = A;
        synchronized(this) {
            // Bit 0x1 asks for a pass that binds nothing, since the activity is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BeLiveHostUploadCompleteActivity getA() {
        return mA;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so this method never has a field to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps any flag set in the meantime for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeLiveHostUploadCompleteActivity a = mA;

        // The listeners are reattached only after invalidateAll, not after setA.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback92);
            this.uploadTv.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 differ only in which view was clicked. With A unset, clicks do nothing.
        switch(sourceId) {
            case 1: {
                BeLiveHostUploadCompleteActivity a = mA;
                boolean aJavaLangObjectNull = false;

                aJavaLangObjectNull = (a) != (null);
                if (aJavaLangObjectNull) {

                    a.complete();
                }
                break;
            }
            case 2: {
                BeLiveHostUploadCompleteActivity a = mA;
                boolean aJavaLangObjectNull = false;

                aJavaLangObjectNull = (a) != (null);
                if (aJavaLangObjectNull) {

                    a.complete();
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, and the result is cast to this
        // class.
        return (BelivehostuploadcompleteActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.belivehostuploadcomplete_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind, which checks the tag.
        return bind(inflater.inflate(R.layout.belivehostuploadcomplete_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw a RuntimeException that shows the tag
        // it found.
        if (!"layout/belivehostuploadcomplete_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BelivehostuploadcompleteActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): a
        flag 1 (0x2L): null
    flag mapping end*/
}
