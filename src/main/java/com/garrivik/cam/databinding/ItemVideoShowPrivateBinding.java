/*
 * Binds a single action image to a VideoShowItemViewModel so that taps call its onClicked, without
 * watching any observable fields. Two dirty bits exist: 0x1 when the view model is replaced and
 * 0x2 on full invalidation. executeBindings acts only on 0x2, attaching the click listener,
 * because the click path reads mViewModel at tap time. Instances come from inflate or bind, which
 * check the root's layout tag.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemVideoShowPrivateBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView actionImg;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoShowPrivateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, because nothing in this layout is registered with
        // updateRegistration.
        super(bindingComponent, root, 0);
        // With no id map, both slots (the root at 0 and actionImg at 1) are filled from the
        // layout's tagged views, whose tags are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImg = (android.widget.ImageView) bindings[1];
        this.actionImg.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this leads the next pass to
                // attach the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the variable id of viewModel
        if (93 == variableId) {
            setViewModel((com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting 0x1 schedules a pass, but that pass updates nothing, since the click
            // callback reads mViewModel only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached on the first pass after construction and on any later invalidateAll; the
            // same clickCallback instance is reused each time.
            this.actionImg.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClicked()

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Uses the view model captured above; a tap with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClicked();
        }
    }

    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVideoShowPrivateBinding>inflate(inflater, com.garrivik.cam.R.layout.item_video_show_private, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.item_video_show_private, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideoShowPrivateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoShowPrivateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag is rejected with a RuntimeException that
        // shows the tag it found.
        if (!"layout/item_video_show_private_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoShowPrivateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
