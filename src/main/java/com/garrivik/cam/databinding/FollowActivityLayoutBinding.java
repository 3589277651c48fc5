/*
 * Binds a FollowListViewModel to a layout: one TextView shows "Followers" or "Following" depending
 * on the model's isFollower, and a second TextView is visible only while isEmpty is true. The
 * refresh layout and the RecyclerView are just exposed as fields found by id. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and changes to the two
 * ObservableBooleans come in through onFieldChange, which sets bits of their own. executeBindings
 * then takes the bits under the lock, re-registers listeners on the model's current observables
 * and rewrites only the views whose masks were hit.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class FollowActivityLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no expressions and are found by id at slots 3 and 4; slots 1 and 2
        // hold the TextViews that executeBindings writes.
        sViewsWithIds.put(R.id.follow_refresh, 3);
        sViewsWithIds.put(R.id.follower_recycle_view, 4);
    }
    // views
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout followRefresh;
    @NonNull
    public final android.support.v7.widget.RecyclerView followerRecycleView;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.follow.viewmodel.FollowListViewModel mViewModel;

    public FollowActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: slot 0 for viewModel.isFollower and slot 1 for
        // viewModel.isEmpty, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.followRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.followerRecycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind flag; both the text mask 0xd and the visibility
                // mask 0xe contain it, so every bound view is rewritten.
                mDirtyFlags = 0x8L;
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
        // 93 is the id this binding uses for viewModel; any other id returns false to report that
        // it was not handled here.
        if (93 == variableId) {
            setViewModel((com.garrivik.cam.corepart.follow.viewmodel.FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrivik.cam.corepart.follow.viewmodel.FollowListViewModel ViewModel) {
        // Sets 0x4, which is in both 0xd and 0xe, so a new model refreshes the text and the
        // visibility. notifyPropertyChanged(93) tells listeners on this binding that the variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.follow.viewmodel.FollowListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // knows its object is an ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollower((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollower(android.databinding.ObservableBoolean ViewModelIsFollower, int fieldId) {
        // An ObservableBoolean reports its changes with field id 0; 0x1 lies only in the 0xd mask,
        // so only the Followers/Following text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // 0x2 lies only in the 0xe mask, so only the empty-state visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean viewModelIsFollowerGet = false;
        boolean viewModelIsEmptyGet = false;
        android.databinding.ObservableBoolean viewModelIsFollower = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        java.lang.String viewModelIsFollowerFollowersFollowing = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        com.garrivik.cam.corepart.follow.viewmodel.FollowListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a change to isEmpty alone sets 0x2, and 0x2 & 0xd
            // is 0, so this block and the setText below are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollower
                        viewModelIsFollower = viewModel.isFollower;
                    }
                    // Runs even when viewModel is null; registering null removes the listener from
                    // the previous model's isFollower, so the old model stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelIsFollower);


                    // With a null model or null field this stays false, so the text becomes
                    // "Following".
                    if (viewModelIsFollower != null) {
                        // read viewModel.isFollower.get()
                        viewModelIsFollowerGet = viewModelIsFollower.get();
                    }


                    // read viewModel.isFollower.get() ? "Followers" : "Following"
                    viewModelIsFollowerFollowersFollowing = ((viewModelIsFollowerGet) ? ("Followers") : ("Following"));
            }
            // 0xe is 0x2|0x4|0x8: isEmpty changed, the model was replaced, or a full rebind was
            // asked for.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Slot 1 follows the current model's isEmpty in the same way slot 0 follows
                    // isFollower.
                    updateRegistration(1, viewModelIsEmpty);


                    // When the value is true the view is VISIBLE; when it is false, or the model
                    // is null, it is GONE.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }


                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIsFollowerFollowersFollowing);
        }
        // Uses the same mask that computed the value, so the GONE default of the local is never
        // applied unless this pass actually computed it.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFollower
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isFollower.get() ? "Followers" : "Following"
        flag 5 (0x20L): viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FollowActivityLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.follow_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.follow_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FollowActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or a root already bound, no longer carries this tag
        // and is rejected with a RuntimeException.
        if (!"layout/follow_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowActivityLayoutBinding(bindingComponent, view);
    }
}
