/*
 * Wraps the inflated personal-details layout so its views can be reached as fields, and sends taps
 * on its five clickable views to a NormalUserPersonalDetailsV. The static inflate and bind
 * factories end in the constructor. The constructor maps the view tree into an index-keyed array,
 * keeps the views, creates one click callback per source id and marks everything dirty. The
 * framework later runs executeBindings, which attaches those callbacks. Each tap then reaches
 * _internalCallbackOnClick, which picks a method by source id on whatever object is set at tap
 * time, and does nothing when none is set.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.livehost.view.NormalUserPersonalDetailsV;
import com.zhy.autolayout.AutoRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

public class NormalUserPersonalDetailsActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to array slots 6 to 18 for views that are only cached as fields; slots 0
        // to 5 are the root and the clickable views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_vp, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.age_place_id_tv, 8);
        sViewsWithIds.put(R.id.split_view, 9);
        sViewsWithIds.put(R.id.user_autograph_tv, 10);
        sViewsWithIds.put(R.id.like_number_tv, 11);
        sViewsWithIds.put(R.id.unlike_number_tv, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.chatImg, 14);
        sViewsWithIds.put(R.id.chat_tv, 15);
        sViewsWithIds.put(R.id.follow_tv, 16);
        sViewsWithIds.put(R.id.user_details_vp, 17);
        sViewsWithIds.put(R.id.user_details_photo_selected_number_tv, 18);
    }

    @NonNull
    public final TextView agePlaceIdTv;
    @NonNull
    public final View chatImg;
    @NonNull
    public final TextView chatTv;
    @NonNull
    public final AutoRelativeLayout followFramelayout;
    @NonNull
    public final TextView followTv;
    @NonNull
    public final View followView;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final AutoRelativeLayout sendmsgFramelayout;
    @NonNull
    public final View splitView;
    @NonNull
    public final TextView unlikeNumberTv;
    @NonNull
    public final TextView userAutographTv;
    @NonNull
    public final TextView userDetailsPhotoSelectedNumberTv;
    @NonNull
    public final ViewPager userDetailsVp;
    @NonNull
    public final ViewPager userVp;
    @Nullable
    private NormalUserPersonalDetailsV mNormalUserPersonalDetailsV;
    /**
     * Bit 0x1 marks a new NormalUserPersonalDetailsV and bit 0x2 a full rebind; it starts at -1
     * (all bits set) until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * One callback per clickable view, each holding the source id that _internalCallbackOnClick
     * switches on; being final, the same listener objects are reused on every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;

    public NormalUserPersonalDetailsActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the total slot count: 0 to 5 for the tagged views plus 6 to 18 from sViewsWithIds;
        // every cast below depends on this index-to-view layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.agePlaceIdTv = (TextView) bindings[8];
        this.chatImg = (View) bindings[14];
        this.chatTv = (TextView) bindings[15];
        this.followFramelayout = (AutoRelativeLayout) bindings[4];
        // Only slots 0 to 5, the views located by tag, have their tags cleared; views found by id
        // keep theirs.
        this.followFramelayout.setTag(null);
        this.followTv = (TextView) bindings[16];
        this.followView = (View) bindings[5];
        this.followView.setTag(null);
        this.indicator = (CircleIndicator) bindings[13];
        this.likeNumberTv = (TextView) bindings[11];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTv = (TextView) bindings[7];
        this.sendmsgFramelayout = (AutoRelativeLayout) bindings[3];
        this.sendmsgFramelayout.setTag(null);
        this.splitView = (View) bindings[9];
        this.unlikeNumberTv = (TextView) bindings[12];
        this.userAutographTv = (TextView) bindings[10];
        this.userDetailsPhotoSelectedNumberTv = (TextView) bindings[18];
        this.userDetailsVp = (ViewPager) bindings[17];
        this.userVp = (ViewPager) bindings[6];
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Must come after the callbacks are built, because the rebind it schedules reads them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full rebind already covers the variable bit 0x1, so only
            // 0x2 is kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 alone from a variable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the same id passed to notifyPropertyChanged when the variable is set; any other id
        // returns false so the caller knows the variable was not taken.
        if (50 == variableId) {
            setNormalUserPersonalDetailsV((NormalUserPersonalDetailsV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNormalUserPersonalDetailsV(@Nullable NormalUserPersonalDetailsV NormalUserPersonalDetailsV) {
        // The field is set before the dirty bit and the rebind, so click handlers, which read it
        // at tap time, see the new object at once, even before the scheduled rebind runs.
        this.mNormalUserPersonalDetailsV = NormalUserPersonalDetailsV;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public NormalUserPersonalDetailsV getNormalUserPersonalDetailsV() {
        return mNormalUserPersonalDetailsV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is nothing to match and no
        // change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during the bind sets its
        // bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;

        // Listeners are attached only on a full rebind (0x2). Setting a new
        // NormalUserPersonalDetailsV (0x1 only) does not attach them again, and does not need to,
        // because each callback looks up the current object per tap.
        if ((dirtyFlags & 0x2L) != 0) {

            // followFramelayout (source 4) and followView (source 5) both lead to
            // followOrUnFollow.
            this.followFramelayout.setOnClickListener(mCallback14);
            this.followView.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.sendmsgFramelayout.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                NormalUserPersonalDetailsV mNormalUserPersonalDetailsV = this.mNormalUserPersonalDetailsV;
                boolean mNormalUserPersonalDetailsVJavaLangObjectNull = false;
                // normalUserPersonalDetailsV
                mNormalUserPersonalDetailsVJavaLangObjectNull = mNormalUserPersonalDetailsV != null;

                // A tap while no object is set is dropped without effect.
                if (mNormalUserPersonalDetailsVJavaLangObjectNull) {
                    mNormalUserPersonalDetailsV.back();
                }
                break;
            }
            // Source 2 comes from the second ImageButton (mboundView2).
            case 2: {

                NormalUserPersonalDetailsV mNormalUserPersonalDetailsV = this.mNormalUserPersonalDetailsV;
                boolean mNormalUserPersonalDetailsVJavaLangObjectNull = false;
                // normalUserPersonalDetailsV
                mNormalUserPersonalDetailsVJavaLangObjectNull = mNormalUserPersonalDetailsV != null;

                if (mNormalUserPersonalDetailsVJavaLangObjectNull) {
                    mNormalUserPersonalDetailsV.more();
                }
                break;
            }
            // Source 3 comes from sendmsgFramelayout.
            case 3: {
                NormalUserPersonalDetailsV mNormalUserPersonalDetailsV = this.mNormalUserPersonalDetailsV;
                boolean mNormalUserPersonalDetailsVJavaLangObjectNull = false;
                // normalUserPersonalDetailsV
                mNormalUserPersonalDetailsVJavaLangObjectNull = mNormalUserPersonalDetailsV != null;

                if (mNormalUserPersonalDetailsVJavaLangObjectNull) {
                    mNormalUserPersonalDetailsV.chat();
                }
                break;
            }
            case 4: {

                NormalUserPersonalDetailsV mNormalUserPersonalDetailsV = this.mNormalUserPersonalDetailsV;
                boolean mNormalUserPersonalDetailsVJavaLangObjectNull = false;
                // normalUserPersonalDetailsV
                mNormalUserPersonalDetailsVJavaLangObjectNull = mNormalUserPersonalDetailsV != null;

                if (mNormalUserPersonalDetailsVJavaLangObjectNull) {
                    mNormalUserPersonalDetailsV.followOrUnFollow();
                }
                break;
            }
            // Source 5, from followView, calls the same method as source 4, so a tap on either
            // view has the same effect.
            case 5: {
                NormalUserPersonalDetailsV mNormalUserPersonalDetailsV = this.mNormalUserPersonalDetailsV;
                boolean mNormalUserPersonalDetailsVJavaLangObjectNull = false;
                // normalUserPersonalDetailsV
                mNormalUserPersonalDetailsVJavaLangObjectNull = mNormalUserPersonalDetailsV != null;

                if (mNormalUserPersonalDetailsVJavaLangObjectNull) {
                    mNormalUserPersonalDetailsV.followOrUnFollow();
                }
                break;
            }
        }
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding from the result.
        return (NormalUserPersonalDetailsActivityLayoutBinding)DataBindingUtil.<com.garrivik.cam.databinding.NormalUserPersonalDetailsActivityLayoutBinding>inflate(inflater, R.layout.normal_user_personal_details_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return bind(inflater.inflate(R.layout.normal_user_personal_details_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this exact tag; any other view throws
        // here, before the constructor's index-based casts could fail.
        if (!"layout/normal_user_personal_details_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalUserPersonalDetailsActivityLayoutBinding(bindingComponent, view);
    }
}
