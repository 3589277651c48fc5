/*
 * Binds a layout whose root holds three text views and an image view, each found by id and exposed
 * as a public field for callers to fill. A BaseHostDiscoverV can be stored through
 * setBaseHostDicoverV or setVariable id 7, but a rebind never reads it, so it changes no view.
 * executeBindings only clears the dirty flags. Every static inflate and bind overload reaches the
 * constructor after the root's layout tag is checked.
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
import com.garrivik.cam.base.BaseHostDiscoverV;

public class HostDiscoverSendmessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4, with slot 0 for the root; the constructor casts each slot by
        // these numbers.
        sViewsWithIds.put(R.id.zw1, 1);
        sViewsWithIds.put(R.id.onlineNumber, 2);
        sViewsWithIds.put(R.id.hiimg, 3);
        sViewsWithIds.put(R.id.TimeSeconds, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView TimeSeconds;
    @NonNull
    public final android.widget.ImageView hiimg;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView onlineNumber;
    @NonNull
    public final android.widget.TextView zw1;
    // variables
    @Nullable
    private BaseHostDiscoverV mBaseHostDicoverV;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HostDiscoverSendmessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.TimeSeconds = (android.widget.TextView) bindings[4];
        this.hiimg = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared, which removes the marker that bind checks, so rebinding
        // this root through bind throws.
        this.mboundView0.setTag(null);
        this.onlineNumber = (android.widget.TextView) bindings[2];
        this.zw1 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single bit used, meaning a full refresh that still writes nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: baseHostDicoverV
        if (7 == variableId) {
            setBaseHostDicoverV((BaseHostDiscoverV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseHostDicoverV(@Nullable BaseHostDiscoverV BaseHostDicoverV) {
        // Only stored: no dirty bit, no notification and no rebind.
        this.mBaseHostDicoverV = BaseHostDicoverV;
    }
    @Nullable
    public BaseHostDiscoverV getBaseHostDicoverV() {
        return mBaseHostDicoverV;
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
        synchronized(this) {
            // Clearing the flags under the lock lets hasPendingBindings return false; no view is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HostDiscoverSendmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverSendmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns this binding.
        return android.databinding.DataBindingUtil.<HostDiscoverSendmessageBinding>inflate(inflater, com.garrivik.cam.R.layout.host_discover_sendmessage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HostDiscoverSendmessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverSendmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.host_discover_sendmessage, null, false), bindingComponent);
    }
    @NonNull
    public static HostDiscoverSendmessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverSendmessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise RuntimeException is thrown
        // before any binding exists.
        if (!"layout/host_discover_sendmessage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HostDiscoverSendmessageBinding(bindingComponent, view);
    }
}
