/*
 * Binds a video play fragment's layout to a VideoShowPlayViewModel. The name and follower-count
 * texts, the avatar image, and the checked state of the like and follow check boxes follow the
 * view model's observable fields, while taps on call, like and follow invoke view model methods.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose masks they hit. The two check boxes are two-way, so user toggles write back into
 * isFollowing and isLiking through inverse listeners. Instances come from inflate or bind, which
 * check the root tag before constructing.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel;

public class FragmentVideoShowPlayBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to splice into the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expression to slots 7 through 11 of the bindings array,
     * so the constructor can still expose them as public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrivik.cam.R.id.video_view, 7);
        sViewsWithIds.put(com.garrivik.cam.R.id.thumb_img, 8);
        sViewsWithIds.put(com.garrivik.cam.R.id.callLayout, 9);
        sViewsWithIds.put(com.garrivik.cam.R.id.follow_layout, 10);
        sViewsWithIds.put(com.garrivik.cam.R.id.follower_img, 11);
    }

    // views
    @NonNull
    public final com.garrivik.cam.selfdefine.view.MyShapeImageView avatarImg;
    @NonNull
    public final android.widget.ImageView callBtn;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout callLayout;
    @NonNull
    public final android.widget.CheckBox followCb;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout followLayout;
    @NonNull
    public final android.widget.ImageView followerImg;
    @NonNull
    public final android.widget.CheckBox likeCb;
    /**
     * Root layout. The text views in slots 5 and 6 show the name and follower count; they stay
     * private because only executeBindings writes them.
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView thumbImg;
    @NonNull
    public final com.devbrackets.android.exomedia.ui.widget.VideoView videoView;
    // variables
    @Nullable
    private VideoShowPlayViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener followCbandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when followCb's checked state changes on the view side and copies the new state
        // into viewModel.isFollowing. With no view model, or a null isFollowing, the toggle is
        // dropped and the check box keeps its new look with no model value behind it.
        @Override
        public void onChange() {
            // Inverse of viewModel.isFollowing.get()
            //         is viewModel.isFollowing.set((boolean) callbackArg_0)
            boolean callbackArg_0 = followCb.isChecked();
            // viewModel.isFollowing != null
            boolean viewModelIsFollowingJavaLangObjectNull = false;
            // viewModel
            VideoShowPlayViewModel viewModel = mViewModel;
            // viewModel.isFollowing
            android.databinding.ObservableBoolean viewModelIsFollowing = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsFollowing = viewModel.isFollowing;

                viewModelIsFollowingJavaLangObjectNull = (viewModelIsFollowing) != (null);
                if (viewModelIsFollowingJavaLangObjectNull) {




                    // ObservableBoolean only notifies when the value actually differs. A real
                    // change comes back through slot 0, sets bit 0x1, and the rebind calls
                    // setChecked with the value the box already shows, so the round trip settles.
                    viewModelIsFollowing.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener likeCbandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirror of the follow listener for likeCb and viewModel.isLiking, with the same silent
        // drop when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLiking.get()
            //         is viewModel.isLiking.set((boolean) callbackArg_0)
            boolean callbackArg_0 = likeCb.isChecked();
            // viewModel.isLiking != null
            boolean viewModelIsLikingJavaLangObjectNull = false;
            // viewModel
            VideoShowPlayViewModel viewModel = mViewModel;
            // viewModel.isLiking
            android.databinding.ObservableBoolean viewModelIsLiking = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsLiking = viewModel.isLiking;

                viewModelIsLikingJavaLangObjectNull = (viewModelIsLiking) != (null);
                if (viewModelIsLikingJavaLangObjectNull) {




                    // A real change returns through registration slot 3 as bit 0x8, and the rebind
                    // rechecks likeCb with the value it already has.
                    viewModelIsLiking.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each click callback carries the source id that _internalCallbackOnClick switches on:
     * mCallback73 is id 1 (call), mCallback74 is id 2 (like) and mCallback75 is id 3 (follow). The
     * field numbers do not follow that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentVideoShowPlayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable registration slots, matching local field ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 12 is the size of the bindings array, slots 0 to 11. Slots 0 to 6 are views with bound
        // expressions, and their tags are cleared below. Slots 7 to 11 come from sViewsWithIds and
        // are left untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarImg = (com.garrivik.cam.selfdefine.view.MyShapeImageView) bindings[3];
        this.avatarImg.setTag(null);
        this.callBtn = (android.widget.ImageView) bindings[1];
        this.callBtn.setTag(null);
        this.callLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.followCb = (android.widget.CheckBox) bindings[4];
        this.followCb.setTag(null);
        this.followLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[10];
        this.followerImg = (android.widget.ImageView) bindings[11];
        this.likeCb = (android.widget.CheckBox) bindings[2];
        this.likeCb.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.thumbImg = (com.sunfusheng.glideimageview.GlideImageView) bindings[8];
        this.videoView = (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback74 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x40, so the first executeBindings runs every block,
        // including the listener block that only this bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask in executeBindings contains 0x40, so this bit alone
        // refreshes all views. It is also the only bit that reattaches the click and inverse
        // listeners.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 held before the constructor's
            // invalidateAll. executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted, and it is cast to the view model type. Any other id
        // returns false without touching state, and an object of the wrong type for id 93 throws
        // ClassCastException.
        if (93 == variableId) {
            setViewModel((VideoShowPlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 lies in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so swapping the view model
     * rereads all five observables and moves their registrations, but leaves the listeners alone.
     * Null is accepted; the reads then yield null or false, so the texts get null and the boxes
     * are unchecked.
     */
    public void setViewModel(@Nullable VideoShowPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding see the view
        // model change.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Nullable
    public VideoShowPlayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from registration slot localFieldId, assigned by
        // updateRegistration in executeBindings, to the handler for that field. Returning true
        // makes the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollowing((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowerCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLiking((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowing(android.databinding.ObservableBoolean ViewModelIsFollowing, int fieldId) {
        // Only field id 0, which a whole-value set notifies with, marks bit 0x1. Any other field
        // id is reported as no change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same pattern for name with bit 0x2. The handlers below use 0x4 for followerCount, 0x8
        // for isLiking and 0x10 for avatar, in slot order.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFollowerCount(android.databinding.ObservableField<java.lang.String> ViewModelFollowerCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLiking(android.databinding.ObservableBoolean ViewModelIsLiking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags inside the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost. Example:
        // isLiking.set(true) marks 0x8; only the 0x68 blocks match, so just likeCb is rechecked,
        // and the other fields are neither reread nor re-registered.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isLiking
        android.databinding.ObservableBoolean viewModelIsLiking = null;
        // viewModel
        VideoShowPlayViewModel viewModel = mViewModel;
        // viewModel.followerCount.get()
        java.lang.String viewModelFollowerCountGet = null;
        // viewModel.isFollowing
        android.databinding.ObservableBoolean viewModelIsFollowing = null;
        // viewModel.avatar
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        // viewModel.isFollowing.get()
        boolean viewModelIsFollowingGet = false;
        // viewModel.followerCount
        android.databinding.ObservableField<java.lang.String> viewModelFollowerCount = null;
        // viewModel.name
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.avatar.get()
        java.lang.String viewModelAvatarGet = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.isLiking.get()
        boolean viewModelIsLikingGet = false;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines isFollowing (0x1), a new view model (0x20) and a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollowing
                    viewModelIsFollowing = viewModel.isFollowing;
                }
                // Points slot 0 at the current observable, or clears it when null. A replaced view
                // model's old field therefore stops marking this binding dirty.
                updateRegistration(0, viewModelIsFollowing);

                // A null field leaves the value false, so followCb ends up unchecked.
                if (viewModelIsFollowing != null) {
                    // read viewModel.isFollowing.get()
                    viewModelIsFollowingGet = viewModelIsFollowing.get();
                }
            }
            // 0x62 combines name, a new view model and a full invalidate; the masks below follow
            // the same scheme with bits 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followerCount
                    viewModelFollowerCount = viewModel.followerCount;
                }
                updateRegistration(2, viewModelFollowerCount);

                if (viewModelFollowerCount != null) {
                    // read viewModel.followerCount.get()
                    viewModelFollowerCountGet = viewModelFollowerCount.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLiking
                    viewModelIsLiking = viewModel.isLiking;
                }
                updateRegistration(3, viewModelIsLiking);

                if (viewModelIsLiking != null) {
                    // read viewModel.isLiking.get()
                    viewModelIsLikingGet = viewModelIsLiking.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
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
        }

        // Runs for an avatar change, a new view model or a full invalidate. The URL passed may be
        // null when the view model or its avatar field is missing.
        if ((dirtyFlags & 0x70L) != 0) {

            com.garrivik.cam.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGet, false);
        }
        // Listeners are attached only on a full invalidate, because they call through mViewModel
        // at tap time and do not depend on which view model is set.
        if ((dirtyFlags & 0x40L) != 0) {

            this.callBtn.setOnClickListener(mCallback73);
            this.followCb.setOnClickListener(mCallback75);
            // Passes no plain checked-change listener, only the inverse one, so user toggles flow
            // back into isFollowing. A tap on followCb also runs mCallback75 and thus
            // onFollowClicked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, followCbandroidCheckedAttrChanged);
            this.likeCb.setOnClickListener(mCallback74);
            // Same wiring for likeCb: toggles reach isLiking, and mCallback74 calls onLikeClicked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likeCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, likeCbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applied on 0x61 changes, so a new view model or a full invalidate also resyncs the
            // box with the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followCb, viewModelIsFollowingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeCb, viewModelIsLikingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView5 shows the name; mboundView6 below shows the follower count string
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFollowerCountGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at tap time, so a tap with no view model set does nothing.
        // Source ids other than 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VideoShowPlayViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCallClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VideoShowPlayViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLikeClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VideoShowPlayViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFollowClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVideoShowPlayBinding>inflate(inflater, com.garrivik.cam.R.layout.fragment_video_show_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.fragment_video_show_play, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowPlayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowPlayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws
        // RuntimeException before any binding is built.
        if (!"layout/fragment_video_show_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoShowPlayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isFollowing
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.followerCount
        flag 3 (0x8L): viewModel.isLiking
        flag 4 (0x10L): viewModel.avatar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
