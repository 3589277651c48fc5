/*
 * Keeps a follow-list item row in step with a FollowListItemViewModel, showing its avatar image,
 * name and mood text. setViewModel and the three ObservableField listeners each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes the flags, reads only the fields
 * whose bits are set, and moves the listener registrations to the model's current fields. Only the
 * affected views are updated. The layout check and inflate helpers follow the same tag-guarded
 * bind path as the other bindings.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class ItemFollowListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The row container is found by id in slot 4. Slots 0–3 are located through binding tags.
        sViewsWithIds.put(R.id.item_layout, 4);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout itemLayout;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final com.sunfusheng.glideimageview.GlideImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.follow.viewmodel.FollowListItemViewModel mViewModel;

    public ItemFollowListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable local fields: avatar, name and mood, registered as ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // itemLayout keeps no binding tag because it is matched by id, so its tag is not cleared
        // like the others.
        this.itemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full rebind. Every mask in executeBindings includes it, so
                // all three views refresh.
                mDirtyFlags = 0x10L;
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
        // Only the view-model id is accepted. Other ids return false.
        if (93 == variableId) {
            setViewModel((com.garrivik.cam.corepart.follow.viewmodel.FollowListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrivik.cam.corepart.follow.viewmodel.FollowListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 (the whole view model) is part of all three view masks, so replacing the
            // model refreshes avatar, name and mood together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.follow.viewmodel.FollowListItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is avatar, 1 is name, 2 is
        // mood.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Any other id is ignored
        // and does not mark the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(android.databinding.ObservableField<java.lang.String> ViewModelMood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMood = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelMoodGet = null;
        // The model is read once outside the lock. A setViewModel call made during this pass sets
        // 0x8 again and is handled by the next pass.
        com.garrivik.cam.corepart.follow.viewmodel.FollowListItemViewModel viewModel = mViewModel;

        // 0x1f is the OR of all five bits. With nothing dirty the whole read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = avatar 0x1 + viewModel 0x8 + full 0x10. For example, a name change alone
            // leaves only 0x2 set: it passes the 0x1a test but not this one or 0x1c, so only the
            // name text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Moves slot 0's listener to the current avatar field. When the model or its
                    // field is null, the registration is cleared, so a replaced model's old field
                    // no longer triggers rebinds.
                    updateRegistration(0, viewModelAvatar);


                    // With no model or no avatar field the string stays null and null is passed on
                    // to the image loader.
                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Slot 1 follows the current name field in the same way slot 0 follows avatar.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mood
                        viewModelMood = viewModel.mood;
                    }
                    // Slot 2 follows the current mood field.
                    updateRegistration(2, viewModelMood);


                    if (viewModelMood != null) {
                        // read viewModel.mood.get()
                        viewModelMoodGet = viewModelMood.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.garrivik.cam.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.mboundView1, viewModelAvatarGet, false);
        }
        // The same 0x1a mask as the read above, so the view is written exactly when
        // viewModelNameGet was recomputed. When the model is null it is written with null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // The mood text follows the 0x1c mask and uses the value read under that same mask.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMoodGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.mood
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFollowListBinding>inflate(inflater, com.garrivik.cam.R.layout.item_follow_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFollowListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then checks the tag in
        // bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.item_follow_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFollowListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag (including a null tag) causes a RuntimeException.
        if (!"layout/item_follow_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowListBinding(bindingComponent, view);
    }
}
