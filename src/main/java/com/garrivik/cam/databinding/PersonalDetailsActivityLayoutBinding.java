/*
 * Binds the views of personal_details_activity_layout to a PersonalDetailsV and an isHost flag.
 * Five views get click listeners with source ids 1 to 5. Each tap goes through one switch in
 * _internalCallbackOnClick to a different PersonalDetailsV method, read from the field at tap
 * time. isHost only controls whether mboundView3 is visible, and the views found by id are exposed
 * for callers to drive directly. Setters set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits under the lock before touching any view.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.garrivik.cam.R;
import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsV;
import com.garrivik.cam.selfdefine.view.MyShapeImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

public class PersonalDetailsActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views found by id get indices 7 to 13. Indices 0 to 6 are views found by binding tag,
     * which makes the 14 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_photo_vp, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.info_tab, 9);
        sViewsWithIds.put(R.id.info_content, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.photo_look_vp, 12);
        sViewsWithIds.put(R.id.photo_selected_number_tv, 13);
    }
    // views
    @NonNull
    public final Button callBtn;
    @NonNull
    public final MyShapeImageView closeIbt;
    @NonNull
    public final CheckBox followCb;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final FrameLayout infoContent;
    @NonNull
    public final AutoLinearLayout infoLayout;
    @NonNull
    public final CommonTabLayout infoTab;
    // variables
    @Nullable
    private PersonalDetailsV mPersonalDetailsV;
    /**
     * Defaults to false, so until setIsHost is called the first pass treats isHost as false and
     * makes mboundView3 INVISIBLE.
     */
    @Nullable
    private boolean mIsHost;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final AutoRelativeLayout mboundView3;
    @NonNull
    public final ImageView moreMenuBtn;
    @NonNull
    public final ViewPager photoLookVp;
    @NonNull
    public final TextView photoSelectedNumberTv;
    @NonNull
    public final AutoFrameLayout sendmsgFramelayout;
    @NonNull
    public final ViewPager userPhotoVp;

    /**
     * Tagged views (indices 0 to 6) have their tags cleared, while views mapped by id (7 to 13)
     * are left alone. Each listener gets a distinct source id: 1 for closeIbt, 2 for moreMenuBtn,
     * 3 for callBtn, 4 for sendmsgFramelayout and 5 for followCb. These ids match the cases in
     * _internalCallbackOnClick.
     */
    public PersonalDetailsActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.callBtn = (Button) bindings[4];
        this.callBtn.setTag(null);
        this.closeIbt = (MyShapeImageView) bindings[1];
        this.closeIbt.setTag(null);
        this.followCb = (CheckBox) bindings[6];
        this.followCb.setTag(null);
        this.indicator = (CircleIndicator) bindings[11];
        this.infoContent = (FrameLayout) bindings[10];
        this.infoLayout = (AutoLinearLayout) bindings[8];
        this.infoTab = (CommonTabLayout) bindings[9];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreMenuBtn = (ImageView) bindings[2];
        this.moreMenuBtn.setTag(null);
        this.photoLookVp = (ViewPager) bindings[12];
        this.photoSelectedNumberTv = (TextView) bindings[13];
        this.sendmsgFramelayout = (AutoFrameLayout) bindings[5];
        this.sendmsgFramelayout.setTag(null);
        this.userPhotoVp = (ViewPager) bindings[7];
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which lies in both tested masks (0x4 and
                // 0x5). The next pass therefore re-attaches all five listeners and reapplies
                // mboundView3's visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setIsHost((Boolean) variable);
        }
        else if (55 == variableId) {
            setPersonalDetailsV((PersonalDetailsV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which lies in mask 0x5, so the next pass recomputes mboundView3's visibility.
     * Listeners are not re-attached, because that needs 0x4.
     */
    public void setIsHost(boolean IsHost) {
        this.mIsHost = IsHost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public boolean getIsHost() {
        return mIsHost;
    }
    /**
     * Sets 0x2, which no view update tests, so the pass it requests changes no view. The new
     * handler is used from the next tap, because each click case reads mPersonalDetailsV at that
     * moment.
     */
    public void setPersonalDetailsV(@Nullable PersonalDetailsV PersonalDetailsV) {
        this.mPersonalDetailsV = PersonalDetailsV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public PersonalDetailsV getPersonalDetailsV() {
        return mPersonalDetailsV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter that races with this pass
        // leaves its bit set for a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHost = mIsHost;
        PersonalDetailsV personalDetailsV = mPersonalDetailsV;
        boolean isHostBooleanFalse = false;
        int isHostBooleanFalseJavaLangObjectNull = 0;

        // Runs on an isHost change (0x1) or a full rebind (0x4). isHost false gives
        // View.INVISIBLE, which hides mboundView3 but keeps its space in the layout; isHost true
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isHost == false
                isHostBooleanFalse = (isHost) == (false);
            if((dirtyFlags & 0x5L) != 0) {
                if(isHostBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isHost == false ? View.INVISIBLE : View.VISIBLE
                isHostBooleanFalseJavaLangObjectNull = ((isHostBooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The listener objects are fixed for the life of the binding, so they are attached only on
        // a full rebind, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.callBtn.setOnClickListener(mCallback117);
            this.closeIbt.setOnClickListener(mCallback115);
            this.followCb.setOnClickListener(mCallback119);
            this.moreMenuBtn.setOnClickListener(mCallback116);
            this.sendmsgFramelayout.setOnClickListener(mCallback118);
        }
        // If isHost is set to true after the first pass, the flags are 0x1. This block then runs
        // and shows mboundView3, while the listener block above is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(isHostBooleanFalseJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with, so each case serves one view, and an
        // id outside 1 to 5 is ignored. Every case copies mPersonalDetailsV into a local once and
        // calls it only if it is non-null. Taps made before setPersonalDetailsV, or after it is
        // set to null, therefore do nothing.
        switch(sourceId) {
            // Id 4, from sendmsgFramelayout.
            case 4: {
                // localize variables for thread safety
                // personalDetailsV
                com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsV personalDetailsV = mPersonalDetailsV;


                boolean personalDetailsVJavaLangObjectNull = false;
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);


                if (personalDetailsVJavaLangObjectNull) {


                    personalDetailsV.sendMessage();
                }
                break;
            }
            // Id 5, from followCb. Only follow() is called; the checkbox's checked state is not
            // read here.
            case 5: {
                // localize variables for thread safety
                // personalDetailsV
                com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsV personalDetailsV = mPersonalDetailsV;


                boolean personalDetailsVJavaLangObjectNull = false;
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);


                if (personalDetailsVJavaLangObjectNull) {


                    personalDetailsV.follow();
                }
                break;
            }
            // Id 2, from moreMenuBtn.
            case 2: {
                // localize variables for thread safety
                // personalDetailsV
                com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsV personalDetailsV = mPersonalDetailsV;


                boolean personalDetailsVJavaLangObjectNull = false;
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);


                if (personalDetailsVJavaLangObjectNull) {


                    personalDetailsV.moreInformation();
                }
                break;
            }
            // Id 3, from callBtn.
            case 3: {
                // localize variables for thread safety
                // personalDetailsV
                com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsV personalDetailsV = mPersonalDetailsV;


                boolean personalDetailsVJavaLangObjectNull = false;
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);


                if (personalDetailsVJavaLangObjectNull) {


                    personalDetailsV.callHost();
                }
                break;
            }
            // Id 1, from closeIbt.
            case 1: {
                // localize variables for thread safety
                // personalDetailsV
                com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsV personalDetailsV = mPersonalDetailsV;


                boolean personalDetailsVJavaLangObjectNull = false;
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);


                if (personalDetailsVJavaLangObjectNull) {


                    personalDetailsV.close();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHost
        flag 1 (0x2L): personalDetailsV
        flag 2 (0x4L): null
        flag 3 (0x8L): isHost == false (View.INVISIBLE)
        flag 4 (0x10L): isHost == true (View.VISIBLE)
      flag mapping end*/

    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply to the root before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.personal_details_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the resource into root, attaching it only if attachToRoot is
        // true, and returns the binding for that layout.
        return (PersonalDetailsActivityLayoutBinding)DataBindingUtil.<PersonalDetailsActivityLayoutBinding>inflate(inflater,
                R.layout.personal_details_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PersonalDetailsActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDetailsActivityLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException, naming the tag it found,
        // instead of having its views mapped.
        if (!"layout/personal_details_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalDetailsActivityLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so field changes never
        // trigger a rebind.
        return false;
    }
}
