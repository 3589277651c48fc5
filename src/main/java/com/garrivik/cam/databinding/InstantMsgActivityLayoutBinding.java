/*
 * Binds the views of the instant-message activity layout to fields and sends three click targets
 * to an InstantMsgV. The constructor maps the inflated view tree into 17 slots, attaches the
 * included input layout as a child binding, creates three click callbacks and marks the binding
 * dirty. setInstantV sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * dirty bits under the object lock, attaches the listeners after a full invalidation, then rebinds
 * the included layout. Clicks return through _internalCallbackOnClick, whose source id picks
 * back() or getAnchorInfo() on the current InstantMsgV.
 */
package com.garrivik.cam.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garrivik.cam.R;

public class InstantMsgActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 17 matches the binding slots mapBindings fills in the constructor. The
        // included input layout sits inside the view in slot 1 and receives slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"instant_msg_talk_input_layout"}, new int[] {5},
                new int[] {R.layout.instant_msg_talk_input_layout});
        // Maps view ids with no binding expressions to slots 6 through 16, so mapBindings can find
        // them by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_relativelayout, 6);
        sViewsWithIds.put(R.id.Tolkavatar, 7);
        sViewsWithIds.put(R.id.OnlineState, 8);
        sViewsWithIds.put(R.id.name_tv, 9);
        sViewsWithIds.put(R.id.warning_layout, 10);
        sViewsWithIds.put(R.id.warning_iv, 11);
        sViewsWithIds.put(R.id.warning_tv, 12);
        sViewsWithIds.put(R.id.talk_ui_refreshlayout, 13);
        sViewsWithIds.put(R.id.talk_ui_recycleview, 14);
        sViewsWithIds.put(R.id.bg_view, 15);
        sViewsWithIds.put(R.id.voice_sending, 16);
    }

    @Nullable
    public final com.garrivik.cam.databinding.InstantMsgTalkInputLayoutBinding inputLayout;
    @NonNull
    public final android.widget.ImageView OnlineState;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView Tolkavatar;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout backBt;
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout callFrameLayout;
    @NonNull
    public final android.widget.RelativeLayout inputMethodLayout;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView talkUiRecycleview;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout talkUiRefreshlayout;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout titleRelativelayout;
    @NonNull
    public final com.garrivik.cam.weidget.VoiceSendingView voiceSending;
    @NonNull
    public final android.widget.ImageView warningIv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout warningLayout;
    @NonNull
    public final android.widget.TextView warningTv;
    @Nullable
    private String mOtherName;
    @Nullable
    private com.garrivik.cam.corepart.instantmsg.view.InstantMsgV mInstantV;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Each callback carries a source id (64 is 1, 65 is 2, 66 is 3) that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public InstantMsgActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 is the number of observed local fields. Only the included inputLayout is watched,
        // as local field 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 5 are views or includes found through binding tags. Slots 6 to 16 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.OnlineState = (android.widget.ImageView) bindings[8];
        this.Tolkavatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[7];
        this.backBt = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        // Clearing the tag removes the binding marker from a tagged view after it has been mapped.
        this.backBt.setTag(null);
        this.bgView = (android.view.View) bindings[15];
        this.callFrameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.callFrameLayout.setTag(null);
        this.inputLayout = (com.garrivik.cam.databinding.InstantMsgTalkInputLayoutBinding) bindings[5];
        // Registers the included binding as a child, so its lifecycle and pending state follow
        // this binding.
        setContainedBinding(this.inputLayout);
        this.inputMethodLayout = (android.widget.RelativeLayout) bindings[0];
        this.inputMethodLayout.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[9];
        this.talkUiRecycleview = (android.support.v7.widget.RecyclerView) bindings[14];
        this.talkUiRefreshlayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[13];
        this.titleRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.voiceSending = (com.garrivik.cam.weidget.VoiceSendingView) bindings[16];
        this.warningIv = (android.widget.ImageView) bindings[11];
        this.warningLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[10];
        this.warningTv = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The field initializer has already run by this point, so this call replaces the all-ones
        // starting value with the single full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 means full invalidation. executeBindings checks it to attach the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        // Cascades to the child so the included layout is also fully rebound.
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 51 and 38 are accepted. Any other id returns false and leaves the
        // binding untouched.
        if (51 == variableId) {
            setOtherName((String) variable);
        }
        else if (38 == variableId) {
            setInstantV((com.garrivik.cam.corepart.instantmsg.view.InstantMsgV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtherName(@Nullable String OtherName) {
        this.mOtherName = OtherName;
    }
    @Nullable
    public String getOtherName() {
        return mOtherName;
    }

    public void setInstantV(@Nullable com.garrivik.cam.corepart.instantmsg.view.InstantMsgV InstantV) {
        // Marks bit 0x4 and notifies property 38, so observers and the next executeBindings pass
        // see the new InstantV.
        this.mInstantV = InstantV;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.instantmsg.view.InstantMsgV getInstantV() {
        return mInstantV;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the child binding so both share the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included inputLayout registered in the constructor. Other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayout((com.garrivik.cam.databinding.InstantMsgTalkInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayout(com.garrivik.cam.databinding.InstantMsgTalkInputLayoutBinding InputLayout, int fieldId) {
        // A fieldId of 0 means the whole child object changed. That sets bit 0x1 and returns true,
        // which tells the base class the change matters. Changes to single properties of the child
        // are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while binding is
        // in progress then sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;

        // Listeners are attached only on a full invalidation, such as the one the constructor
        // triggers. Replacing InstantV sets only 0x4 and does not reattach them. The callbacks
        // read mInstantV at click time, so they pick up the new value anyway.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backBt.setOnClickListener(mCallback64);
            this.callFrameLayout.setOnClickListener(mCallback66);
            this.mboundView3.setOnClickListener(mCallback65);
        }
        // Runs for every pass, whatever the dirty bits, so the included layout can flush its own
        // pending bindings.
        executeBindingsOn(inputLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is backBt and source 2 is the image in slot 3: both call back(). Source 3 is
        // callFrameLayout and calls getAnchorInfo().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean instantVJavaLangObjectNull = false;
                // mInstantV is read once into a local, so a concurrent setInstantV(null) between
                // the check and the call can't cause a null dereference. With no InstantV set, the
                // click does nothing.
                com.garrivik.cam.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;

                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {
                    instantV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean instantVJavaLangObjectNull = false;
                com.garrivik.cam.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;

                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {
                    instantV.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean instantVJavaLangObjectNull = false;
                com.garrivik.cam.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;

                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {
                    instantV.getAnchorInfo();
                }
                break;
            }
        }
    }

    @NonNull
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil inflates the layout and returns this
        // binding type for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstantMsgActivityLayoutBinding>inflate(inflater, R.layout.instant_msg_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly. The
        // caller must add the root view to a hierarchy.
        return bind(inflater.inflate(R.layout.instant_msg_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static InstantMsgActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantMsgActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker. For example, a view inflated from
        // another layout carries a different tag and makes this throw.
        if (!"layout/instant_msg_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstantMsgActivityLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
