/*
 * Binds a ProfileViewModel to the fragment_profile layout, filling name, mood, price, like and
 * unlike counts and an info line. Listeners on nine observable fields each set one bit in a shared
 * dirty mask. Replacing the view model or calling invalidateAll sets a bit that every update group
 * tests. executeBindings takes and clears that mask under the lock and re-reads only the groups
 * whose bits are set. It writes only the views those groups feed. Visibility of the price and
 * like/unlike views follows the isAnchor flag.
 */
package com.garrivik.cam.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.personaldetails.viewmodel.ProfileViewModel;

public class FragmentProfileBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // divider and center_base have ids but no expressions, so they take the last two slots of
        // the 12-slot array; slots 0 to 9 belong to tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.center_base, 11);
    }
    // views
    @NonNull
    public final View centerBase;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView infoTv;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @NonNull
    public final TextView mood;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout priceLayout;
    @NonNull
    public final TextView pricePerMinuteCoinsTv;
    @NonNull
    public final ImageView unlikeImg;
    @NonNull
    public final TextView unlikeNumberTv;
    // variables
    @Nullable
    private ProfileViewModel mViewModel;



    /**
     * All bits start set; invalidateAll then narrows the mask to 0x400, which every update group
     * still matches, so the first pass refreshes everything.
     */
    private long mDirtyFlags = -1;
    public FragmentProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves nine observable listener slots, numbered 0 to 8, matching the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.centerBase = (View) bindings[11];
        this.divider = (View) bindings[10];
        this.infoTv = (TextView) bindings[4];
        this.infoTv.setTag(null);
        this.likeImg = (ImageView) bindings[6];
        this.likeImg.setTag(null);
        this.likeNumberTv = (TextView) bindings[5];
        this.likeNumberTv.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mood = (TextView) bindings[9];
        this.mood.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.nameTv.setTag(null);
        this.priceLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.pricePerMinuteCoinsTv = (TextView) bindings[2];
        this.pricePerMinuteCoinsTv.setTag(null);
        this.unlikeImg = (ImageView) bindings[7];
        this.unlikeImg.setTag(null);
        this.unlikeNumberTv = (TextView) bindings[8];
        this.unlikeNumberTv.setTag(null);
        // setRootTag runs after the view tags are cleared; a second bind on this root would then
        // see a null tag and throw.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for a full refresh because each group mask, 0x601 through
                // 0x700, includes it; for example 0x620 & 0x400 is non-zero, so the name is
                // re-read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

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
        switch (variableId) {
            // viewModel variable id
            case 93 :
                setViewModel((ProfileViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfileViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is also in every group mask, so a new view model re-reads all nine fields and
            // moves each listener to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Id 93 matches the case in setVariable, so observers of this binding hear of the swap
        // under the same id.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration; returning true tells the base class
     * to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnlike((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLike((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAge((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAnchor((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnlike(android.databinding.ObservableField<java.lang.String> ViewModelUnlike, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLike(android.databinding.ObservableField<java.lang.String> ViewModelLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(android.databinding.ObservableInt ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Age maps to 0x8, which only the 0x61a group tests, so an age change rebuilds
                    // the info line and nothing else.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayId(android.databinding.ObservableField<java.lang.String> ViewModelDisplayId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnchor(android.databinding.ObservableBoolean ViewModelIsAnchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(android.databinding.ObservableField<java.lang.String> ViewModelMood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving mid-pass sets a fresh bit and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelUnlike = null;
        ObservableInt viewModelAge = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelLike = null;
        ObservableField<java.lang.String> viewModelMood = null;
        ObservableField<java.lang.String> viewModelDisplayId = null;
        ObservableField<java.lang.String> viewModelAddress = null;
        ObservableField<java.lang.String> viewModelPrice = null;
        ObservableBoolean viewModelIsAnchor = null;
        java.lang.String viewModelUnlikeGet = null;
        int viewModelAgeGet = 0;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelLikeGet = null;
        java.lang.String viewModelMoodGet = null;
        int viewModelIsAnchorVisibility = 0;
        java.lang.String viewModelDisplayIdGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelIsAnchorGet = false;
        // A null view model leaves every observable null; strings then stay null, age stays 0 and
        // isAnchor stays false.
        com.garrivik.cam.corepart.personaldetails.viewmodel.ProfileViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0x1 to 0x400, so the whole read phase is skipped when no known bit is
        // set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is unlike (0x1) plus the view-model and full-refresh bits; for example, a mask
            // of 0x1 matches here and in no other group.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unlike
                        viewModelUnlike = viewModel.unlike;
                    }
                    // Called even when the observable is null, which drops any listener left from
                    // an earlier view model.
                    updateRegistration(0, viewModelUnlike);
                    if (viewModelUnlike != null) {
                        viewModelUnlikeGet = viewModelUnlike.get();
                    }
            }
            // 0x61a joins address (0x2), age (0x8) and displayId (0x10), since all three feed one
            // formatted string; a change to any of them re-reads all three.
            if ((dirtyFlags & 0x61aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                        // read viewModel.displayId
                        viewModelDisplayId = viewModel.displayId;
                    }
                    updateRegistration(1, viewModelAddress);
                    updateRegistration(3, viewModelAge);
                    updateRegistration(4, viewModelDisplayId);
                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.get();
                    }
                    if (viewModelAge != null) {
                        viewModelAgeGet = viewModelAge.get();
                    }
                    if (viewModelDisplayId != null) {
                        viewModelDisplayIdGet = viewModelDisplayId.get();
                    }


                    // read @{@string/profileInfo(viewModel.age, viewModel.address, viewModel.displayId)}
                    viewModelDisplayIdGet = infoTv.getResources().getString(R.string.profileInfo, viewModelAgeGet, viewModelAddressGet, viewModelDisplayIdGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.like
                        viewModelLike = viewModel.like;
                    }
                    updateRegistration(2, viewModelLike);
                    if (viewModelLike != null) {
                        viewModelLikeGet = viewModelLike.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(5, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(6, viewModelPrice);
                    if (viewModelPrice != null) {
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAnchor
                        viewModelIsAnchor = viewModel.isAnchor;
                    }
                    updateRegistration(7, viewModelIsAnchor);
                    if (viewModelIsAnchor != null) {
                        viewModelIsAnchorGet = viewModelIsAnchor.get();
                    }
                // This repeats the enclosing test and is always true here; it records in the local
                // copy whether the true or false branch was taken.
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsAnchorGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isAnchor ? View.VISIBLE : View.INVISIBLE
                    viewModelIsAnchorVisibility = ((viewModelIsAnchorGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x700 is mood (0x100) plus the two refresh bits.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mood
                        viewModelMood = viewModel.mood;
                    }
                    updateRegistration(8, viewModelMood);
                    if (viewModelMood != null) {
                        viewModelMoodGet = viewModelMood.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is set only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x61aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, viewModelDisplayIdGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The five anchor-only views share one visibility value, so they always appear or hide
            // together.
            this.likeImg.setVisibility(viewModelIsAnchorVisibility);
            this.likeNumberTv.setVisibility(viewModelIsAnchorVisibility);
            this.priceLayout.setVisibility(viewModelIsAnchorVisibility);
            this.unlikeImg.setVisibility(viewModelIsAnchorVisibility);
            this.unlikeNumberTv.setVisibility(viewModelIsAnchorVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumberTv, viewModelLikeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mood, viewModelMoodGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerMinuteCoinsTv, viewModelPriceGet);
        }
        // A dirty bit of 0x20 alone, a name change, matches only 0x620 above, so only nameTv is
        // rewritten in that pass.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlikeNumberTv, viewModelUnlikeGet);
        }
    }
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the typed binding for this
        // layout.
        return android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this layout's marker tag, or bound already and so left with a null tag,
        // causes a RuntimeException.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
}
