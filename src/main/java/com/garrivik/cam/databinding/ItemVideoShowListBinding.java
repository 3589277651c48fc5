/*
 * Binds one list row to a VideoShowItemViewModel: an avatar, a thumbnail, three text views, and a
 * thumbnail click that is forwarded to the view model. Each of the six observable fields read from
 * the view model gets its own listener slot (0 to 5). A change to one of them sets its bit in
 * mDirtyFlags, while replacing the view model sets 0x40 and a full invalidation sets 0x80.
 * executeBindings takes and clears those bits under the instance lock, then refreshes only the
 * views whose masks meet them. Instances come from the static inflate or bind methods, which check
 * the root view's layout tag before constructing.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

/**
 * Implements the click Listener interface so that clickCallback can route thumbnail taps back into
 * _internalCallbackOnClick with source id 1.
 */
public class ItemVideoShowListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only like_img is looked up by resource id, into slot 6 of the bindings array; slots 0 to 5
     * hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_img, 6);
    }
    // views
    @NonNull
    public final com.garrivik.cam.selfdefine.view.MyShapeImageView avatarImg;
    @NonNull
    public final android.widget.ImageView likeImg;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @NonNull
    private final com.sunfusheng.glideimageview.GlideImageView thumbnailView;
    @NonNull
    private final android.widget.TextView likeCountTv;
    @NonNull
    private final android.widget.TextView moodTv;
    @NonNull
    public final android.widget.TextView nameTv;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoShowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to super is the number of observable slots, matching the ids 0 to 5 used
        // with updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // The array has 7 entries (indices 0 to 6): the root at 0, the five bound views at 1 to 5,
        // and like_img at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImg = (com.garrivik.cam.selfdefine.view.MyShapeImageView) bindings[2];
        this.avatarImg.setTag(null);
        // likeImg is reached by id only and gets no binding updates, so its tag is left as it is.
        this.likeImg = (android.widget.ImageView) bindings[6];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.likeCountTv = (android.widget.TextView) bindings[4];
        this.likeCountTv.setTag(null);
        this.moodTv = (android.widget.TextView) bindings[5];
        this.moodTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        // Associates this binding with the root view so that later binding lookups on that view
        // return this object.
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x80 and schedules the first pass; every mask
        // in executeBindings includes 0x80, so that pass reads and sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending field bits, which loses
                // nothing because 0x80 alone already selects every update block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change or invalidation until executeBindings zeroes the flags.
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
            // Any id other than 93 is refused with false, so a caller can tell that this binding
            // holds no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel viewModel) {
        // The field is written outside the lock; bit 0x40 is what makes the next pass re-read it.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every read mask (0xc3, 0xc4, 0xc8, 0xd0, 0xe0), so a new view model
            // makes all six observables be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 93 changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // slot 3 holds likeCount, so its changes arrive in onChangeViewModelLikeCount. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCrop((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThumbnail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLikeCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no flags and asks for no rebind.
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelIsCrop(android.databinding.ObservableBoolean ViewModelIsCrop, int fieldId) {
        // Each handler sets only its own bit from the flag mapping (isCrop 0x1 through mood 0x20);
        // any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(android.databinding.ObservableField<java.lang.String> ViewModelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(android.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(android.databinding.ObservableField<java.lang.String> ViewModelMood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that a change arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel viewModel = mViewModel;
        boolean viewModelIsCropGet = false;
        java.lang.String viewModelMoodGet = null;
        java.lang.String viewModelThumbnailGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelLikeCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMood = null;
        android.databinding.ObservableBoolean viewModelIsCrop = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelThumbnail = null;

        // 0xff covers all eight bits. With none set, nothing is read, and each update block below
        // is skipped as well, since its mask is a subset of these bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // isCrop and thumbnail are read together because the thumbnail load uses both. Mask
            // 0xc3 is 0x80, 0x40, 0x2 and 0x1, so a change to isCrop alone (0x1) still reloads the
            // thumbnail.
            if ((dirtyFlags & 0xc3L) != 0) {

                    // With no view model, both observables stay null, and the reads below keep
                    // their defaults of false and null.
                    if (viewModel != null) {
                        // read viewModel.isCrop
                        viewModelIsCrop = viewModel.isCrop;
                        // read viewModel.thumbnail
                        viewModelThumbnail = viewModel.thumbnail;
                    }
                    // Points slot 0 at the current isCrop observable in place of whatever it
                    // watched before; passing null leaves the slot watching nothing.
                    updateRegistration(0, viewModelIsCrop);
                    updateRegistration(1, viewModelThumbnail);


                    // A null observable leaves the crop flag false and the url null, and these are
                    // still passed to loadImageUrl below.
                    if (viewModelIsCrop != null) {
                        // read viewModel.isCrop.get()
                        viewModelIsCropGet = viewModelIsCrop.get();
                    }
                    if (viewModelThumbnail != null) {
                        // read viewModel.thumbnail.get()
                        viewModelThumbnailGet = viewModelThumbnail.get();
                    }
            }
            // Mask 0xc4 selects a name change (0x4), a new view model or a full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    updateRegistration(3, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
            // Mask 0xd0 covers an avatar change (0x10) and the two whole-row bits; the same mask
            // gates the avatar load below.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(4, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            // Mask 0xe0 covers a mood change (0x20) plus the view-model and invalidation bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mood
                        viewModelMood = viewModel.mood;
                    }
                    updateRegistration(5, viewModelMood);


                    if (viewModelMood != null) {
                        // read viewModel.mood.get()
                        viewModelMoodGet = viewModelMood.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // The avatar always passes false as the third argument, whereas the thumbnail passes
            // the view model's isCrop value.
            com.garrivik.cam.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGet, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on full invalidation. The click path reads mViewModel
            // when the tap happens, so swapping view models needs no new listener.
            this.thumbnailView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            com.garrivik.cam.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.thumbnailView, viewModelThumbnailGet, viewModelIsCropGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The like count is bound as a String observable, so it is set as text with no
            // formatting here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTv, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moodTv, viewModelMoodGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelNameGet);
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
        // Reading mViewModel once keeps the null check and the call on the same object. With no
        // view model set, a tap does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClicked();
        }
    }

    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding, and attaches it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemVideoShowListBinding>inflate(inflater, com.garrivik.cam.R.layout.item_video_show_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // through bind for the tag check.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.item_video_show_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideoShowListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoShowListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/item_video_show_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoShowListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isCrop
        flag 1 (0x2L): viewModel.thumbnail
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.likeCount
        flag 4 (0x10L): viewModel.avatar
        flag 5 (0x20L): viewModel.mood
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
