/*
 * Binds one screen layout to a BeLiveHostUploadCoverV. The constructor pulls eight views out of
 * the inflated tree, creates five click listeners that each carry a source id, and calls
 * invalidateAll so the first executeBindings pass attaches those listeners. A click comes back
 * through _internalCallbackOnClick, which reads whatever BeLiveHostUploadCoverV is set at that
 * moment and calls close, pickCover or nextStep on it. mDirtyFlags is the state shared by the
 * setter, invalidateAll and executeBindings, and it is only touched under the instance lock.
 * Instances come from the static inflate and bind methods, and bind rejects a root whose tag does
 * not match this layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUploadCoverV;

public class BelivehostActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, each mapped to its slot in the
     * bindings array: autoRelativeLayout to 6 and prompt_tv to 7. Slots 0 to 5 are filled from the
     * layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoRelativeLayout, 6);
        sViewsWithIds.put(R.id.prompt_tv, 7);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout autoRelativeLayout;
    @NonNull
    public final TextView continueTv;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView coverIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView2;
    @NonNull
    public final TextView promptTv;
    @NonNull
    public final ImageView uploadIv;
    // variables
    @Nullable
    private BeLiveHostUploadCoverV mBeLiveHostUploadCoverV;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public BelivehostActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 8 must cover the highest slot used, which is 7. A smaller count would leave
        // bindings[7] out of range for promptTv.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.autoRelativeLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.continueTv = (TextView) bindings[5];
        // Clearing the tag drops the marker that the lookup found this view by. autoRelativeLayout
        // and promptTv were found by id, so they keep their tags.
        this.continueTv.setTag(null);
        this.coverIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[3];
        this.coverIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.promptTv = (TextView) bindings[7];
        this.uploadIv = (ImageView) bindings[4];
        this.uploadIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on.
        // mCallback52 to mCallback56 hold ids 1 to 5, so, for example, mCallback55 reports id 4
        // and ends in pickCover.
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // This call must come after the listeners are built, because the pass it schedules is the
        // one that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x2, the one bit executeBindings
                // acts on, so the pending pass sets every click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x1 bit a setter leaves, until
            // executeBindings clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id leaves this binding unchanged and returns
        // false, so the caller knows the variable was not used.
        if (8 == variableId) {
            setBeLiveHostUploadCoverV((BeLiveHostUploadCoverV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeLiveHostUploadCoverV(@Nullable BeLiveHostUploadCoverV BeLiveHostUploadCoverV) {
        this.mBeLiveHostUploadCoverV = BeLiveHostUploadCoverV;
        synchronized(this) {
            // Marks the variable as changed. No view reads it during executeBindings, so this bit
            // only causes a pass that clears it; clicks see the new value because they read the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public BeLiveHostUploadCoverV getBeLiveHostUploadCoverV() {
        return mBeLiveHostUploadCoverV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so no field change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a flag set by another thread after
            // this point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;

        // Listeners are set only after a full invalidation. A setter alone sets only 0x1 and
        // leaves the attached listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueTv.setOnClickListener(mCallback56);
            this.coverIv.setOnClickListener(mCallback54);
            this.mboundView1.setOnClickListener(mCallback52);
            this.mboundView2.setOnClickListener(mCallback53);
            this.uploadIv.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 is mboundView1 (close); 2 is mboundView2, 3 is
        // coverIv and 4 is uploadIv (all pickCover); 5 is continueTv (nextStep). With no
        // BeLiveHostUploadCoverV set, a click does nothing.
        switch(sourceId) {
            case 1: {
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;

                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {

                    beLiveHostUploadCoverV.close();
                }
                break;
            }
            case 2: {
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;

                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {

                    beLiveHostUploadCoverV.pickCover();
                }
                break;
            }
            case 3: {
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;

                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {

                    beLiveHostUploadCoverV.pickCover();
                }
                break;
            }
            case 4: {
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;

                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {

                    beLiveHostUploadCoverV.pickCover();
                }
                break;
            }
            case 5: {
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;

                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {

                    beLiveHostUploadCoverV.nextStep();
                }
                break;
            }
            // Ids outside 1 to 5 are ignored.
            default:
                break;
        }
    }
    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, and the result is cast to this
        // class.
        return (BelivehostActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.belivehost_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the tag check still runs.
        return bind(inflater.inflate(R.layout.belivehost_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static BelivehostActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/belivehost_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BelivehostActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): beLiveHostUploadCoverV
        flag 1 (0x2L): null
    flag mapping end*/
}
