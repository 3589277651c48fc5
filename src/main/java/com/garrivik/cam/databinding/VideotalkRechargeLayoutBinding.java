/*
 * Wraps the inflated recharge layout, exposes its coin text view and grid view, and holds a
 * VideoTalkV reference for callers. The constructor resolves the views into slots through
 * mapBindings, marks the binding dirty and requests a rebind. executeBindings only clears the
 * dirty flags, because no view here takes a value or listener from the binding. Instances come
 * from the inflate or bind factories, and the bind path rejects any root whose tag does not name
 * this layout.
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
import android.widget.GridView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkV;
import com.zhy.autolayout.AutoLinearLayout;

public class VideotalkRechargeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the ids take slots 1 and 2 and the array size passed to mapBindings is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridview, 1);
        sViewsWithIds.put(R.id.coins_tv, 2);
    }

    @NonNull
    public final TextView coinsTv;
    /**
     * Bit flags of pending work. Starting at -1 sets every bit, and invalidateAll replaces the
     * value with 2 rather than adding to it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final GridView gridview;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @Nullable
    private VideoTalkV mVideoTalkV;

    public VideotalkRechargeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coinsTv = (TextView) bindings[2];
        this.gridview = (GridView) bindings[1];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Only the root has its tag cleared; the two id-only views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only variable id 92 is accepted; any other id returns false and leaves the field
        // untouched. A non-null object of another type throws ClassCastException at the cast.
        if (92 != variableId) {
            z = false;
        } else {
            setVideoTalkV((VideoTalkV) variable);
        }
        return z;
    }

    /**
     * Stores the reference only: unlike the setters in the withdraw bindings, it neither sets a
     * dirty bit nor requests a rebind.
     */
    public void setVideoTalkV(@Nullable VideoTalkV VideoTalkV) {
        this.mVideoTalkV = VideoTalkV;
    }

    @Nullable
    public VideoTalkV getVideoTalkV() {
        return this.mVideoTalkV;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and resets the flags under the same lock the setters use, so a bit set by another
        // thread is either seen here or kept for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VideotalkRechargeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.videotalk_recharge_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.videotalk_recharge_layout, null, false), bindingComponent);
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. A null or different tag fails the equals
        // check and throws, with the actual tag in the message.
        if ("layout/videotalk_recharge_layout_0".equals(view.getTag())) {
            return new VideotalkRechargeLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
