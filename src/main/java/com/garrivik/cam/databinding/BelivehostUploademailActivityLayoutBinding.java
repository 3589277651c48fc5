/*
 * Binds the email upload layout to a BeLiveHostUploadEmailV. The constructor takes six views from
 * the inflated tree, builds two click listeners with source ids 1 and 2, and invalidates so the
 * first binding pass attaches them. A click on mboundView1 calls close and a click on uploadTv
 * calls upLoadEmail, each on the BeLiveHostUploadEmailV set at the time of the click. emailEdtv
 * and errorTv are only exposed as public fields for callers to read or change. mDirtyFlags is
 * shared by the setter, invalidateAll and executeBindings, and it is guarded by the instance lock.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUploadEmailV;

public class BelivehostUploademailActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the id-only views to slots 3 to 5. Slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.autoRelativeLayout, 3);
        sViewsWithIds.put(R.id.email_edtv, 4);
        sViewsWithIds.put(R.id.error_tv, 5);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout autoRelativeLayout;
    @NonNull
    public final EditText emailEdtv;
    @NonNull
    public final TextView errorTv;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    public final TextView uploadTv;
    // variables
    @Nullable
    private BeLiveHostUploadEmailV mBeLiveHostUploadEmailV;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public BelivehostUploademailActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is one more than the highest slot, 5, which errorTv uses. A smaller count
        // would put that slot out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.autoRelativeLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.emailEdtv = (EditText) bindings[4];
        this.errorTv = (TextView) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only views found through binding tags have their tag cleared; the three found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.uploadTv = (TextView) bindings[2];
        this.uploadTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback148 reports id 1 and mCallback149 reports id 2 to _internalCallbackOnClick.
        mCallback149 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last so that both listeners exist before the pass that attaches them is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Of the all-ones start value, only bit 0x2 survives, and that is the bit that
                // makes executeBindings attach the listeners.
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
        // Only variable id 9 maps to the setter. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setBeLiveHostUploadEmailV((BeLiveHostUploadEmailV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeLiveHostUploadEmailV(@Nullable BeLiveHostUploadEmailV BeLiveHostUploadEmailV) {
        this.mBeLiveHostUploadEmailV = BeLiveHostUploadEmailV;
        synchronized(this) {
            // Bit 0x1 triggers a pass, but no view reads the variable during it. The new value is
            // picked up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public BeLiveHostUploadEmailV getBeLiveHostUploadEmailV() {
        return mBeLiveHostUploadEmailV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with super, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a flag set by a concurrent
            // setter is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;

        // Listeners are attached only when the 0x2 bit from invalidateAll is present.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback148);
            this.uploadTv.setOnClickListener(mCallback149);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null BeLiveHostUploadEmailV, both cases do nothing rather than dereference it.
        switch(sourceId) {
            case 1: {
                BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;
                boolean beLiveHostUploadEmailVJavaLangObjectNull = false;

                beLiveHostUploadEmailVJavaLangObjectNull = (beLiveHostUploadEmailV) != (null);
                if (beLiveHostUploadEmailVJavaLangObjectNull) {

                    beLiveHostUploadEmailV.close();
                }
                break;
            }
            case 2: {
                BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;
                boolean beLiveHostUploadEmailVJavaLangObjectNull = false;

                beLiveHostUploadEmailVJavaLangObjectNull = (beLiveHostUploadEmailV) != (null);
                if (beLiveHostUploadEmailVJavaLangObjectNull) {

                    beLiveHostUploadEmailV.upLoadEmail();
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BelivehostUploademailActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.belivehost_uploademail_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.belivehost_uploademail_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static BelivehostUploademailActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostUploademailActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged with anything but this layout's tag makes bind throw a RuntimeException.
        if (!"layout/belivehost_uploademail_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BelivehostUploademailActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): beLiveHostUploadEmailV
        flag 1 (0x2L): null
    flag mapping end*/
}
