/*
 * Binds the personal-page layout to a HostPersonalV handler. The constructor pulls the inflated
 * views into fields and builds eleven click listeners, each carrying a fixed id from 1 to 11.
 * executeBindings attaches those listeners, and a click comes back through
 * _internalCallbackOnClick, which calls the HostPersonalV method for that id. The shared state is
 * mHostPersonalV plus a two-bit dirty mask in mDirtyFlags, which is only touched while
 * synchronized on this. Instances come from the static inflate and bind methods, and bind rejects
 * a root view whose tag does not match this layout.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.homepage.view.HostPersonalV;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomepageHostPersonalfragmentLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids of views that have an id but no binding to slots 12 to 26 of the
        // bindings array. Slots 0 to 11 hold the views that get listeners; those are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.TOP, 12);
        sViewsWithIds.put(R.id.avatar_layout, 13);
        sViewsWithIds.put(R.id.showNewavatar, 14);
        sViewsWithIds.put(R.id.zwtop1, 15);
        sViewsWithIds.put(R.id.nickeName, 16);
        sViewsWithIds.put(R.id.ishot, 17);
        sViewsWithIds.put(R.id.uidTv, 18);
        sViewsWithIds.put(R.id.followerTv, 19);
        sViewsWithIds.put(R.id.followingTv, 20);
        sViewsWithIds.put(R.id.zwimg1, 21);
        sViewsWithIds.put(R.id.My_coins, 22);
        sViewsWithIds.put(R.id.pfimg1, 23);
        sViewsWithIds.put(R.id.primg3, 24);
        sViewsWithIds.put(R.id.pfimg3, 25);
        sViewsWithIds.put(R.id.pfimg2, 26);
    }
    // views
    @NonNull
    public final TextView MyCoins;
    @NonNull
    public final RelativeLayout TOP;
    @NonNull
    public final GlideImageView avatarIv;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final RelativeLayout avatarRelativelayout;
    @NonNull
    public final RelativeLayout followerBtn;
    @NonNull
    public final TextView followerTv;
    @NonNull
    public final RelativeLayout followingBtn;
    @NonNull
    public final TextView followingTv;
    @NonNull
    public final ImageView ishot;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final AutoRelativeLayout mboundView10;
    @NonNull
    private final AutoRelativeLayout mboundView11;
    @NonNull
    private final AutoRelativeLayout mboundView7;
    @NonNull
    private final AutoRelativeLayout mboundView8;
    @NonNull
    private final AutoRelativeLayout mboundView9;
    @NonNull
    public final TextView nickeName;
    @NonNull
    public final ImageView pfimg1;
    @NonNull
    public final ImageView pfimg2;
    @NonNull
    public final ImageView pfimg3;
    @NonNull
    public final ImageView primg3;
    @NonNull
    public final ImageView showNewavatar;
    @NonNull
    public final TextView uidTv;
    @NonNull
    public final Button withDrawBt;
    @NonNull
    public final ImageView zwimg1;
    @NonNull
    public final RelativeLayout zwtop1;
    // variables
    @Nullable
    private HostPersonalV mHostPersonalV;
    /**
     * Starts with every bit set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public HomepageHostPersonalfragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the slot count: the highest mapped slot is 26, plus one. Each cast below must
        // match the view type at that slot, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.MyCoins = (TextView) bindings[22];
        this.TOP = (RelativeLayout) bindings[12];
        this.avatarIv = (GlideImageView) bindings[3];
        // Clears the tag mapBindings used to find this view, so the view's tag is left free.
        this.avatarIv.setTag(null);
        this.avatarLayout = (RelativeLayout) bindings[13];
        this.avatarRelativelayout = (RelativeLayout) bindings[2];
        this.avatarRelativelayout.setTag(null);
        this.followerBtn = (RelativeLayout) bindings[4];
        this.followerBtn.setTag(null);
        this.followerTv = (TextView) bindings[19];
        this.followingBtn = (RelativeLayout) bindings[5];
        this.followingBtn.setTag(null);
        this.followingTv = (TextView) bindings[20];
        this.ishot = (ImageView) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AutoRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AutoRelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (AutoRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AutoRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nickeName = (TextView) bindings[16];
        this.pfimg1 = (ImageView) bindings[23];
        this.pfimg2 = (ImageView) bindings[26];
        this.pfimg3 = (ImageView) bindings[25];
        this.primg3 = (ImageView) bindings[24];
        this.showNewavatar = (ImageView) bindings[14];
        this.uidTv = (TextView) bindings[18];
        this.withDrawBt = (Button) bindings[6];
        this.withDrawBt.setTag(null);
        this.zwimg1 = (ImageView) bindings[21];
        this.zwtop1 = (RelativeLayout) bindings[15];
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Schedules the first binding pass, and that pass is what attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any bits already set with 0x2, the one bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id for HostPersonalV. It must match the id that setHostPersonalV
        // passes to notifyPropertyChanged.
        if (37 == variableId) {
            setHostPersonalV((HostPersonalV) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            // Nothing is stored in that case.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHostPersonalV(@Nullable HostPersonalV HostPersonalV) {
        // The field is written outside the lock, and click handlers also read it without a lock. A
        // new handler therefore applies to the next click without any rebinding.
        this.mHostPersonalV = HostPersonalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, passing the same id 37
        // that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public HostPersonalV getHostPersonalV() {
        return mHostPersonalV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. Bits set while this pass
            // runs then schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HostPersonalV myView = mHostPersonalV;
        // Only bit 0x2 (from invalidateAll) reaches this block. Setting the handler alone, which
        // sets bit 0x1, never reattaches listeners, because the listeners look the handler up at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.avatarIv.setOnClickListener(mCallback41);
            // The pairs are avatarRelativelayout with id 2, avatarIv with 3, followerBtn with 4,
            // followingBtn with 5 and mboundView1 with 1. The rest are mboundView10 with 10,
            // mboundView11 with 11, mboundView7 to 9 with 7 to 9, and withDrawBt with 6.
            this.avatarRelativelayout.setOnClickListener(mCallback40);
            this.followerBtn.setOnClickListener(mCallback42);
            this.followingBtn.setOnClickListener(mCallback43);
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView10.setOnClickListener(mCallback48);
            this.mboundView11.setOnClickListener(mCallback49);
            this.mboundView7.setOnClickListener(mCallback45);
            this.mboundView8.setOnClickListener(mCallback46);
            this.mboundView9.setOnClickListener(mCallback47);
            this.withDrawBt.setOnClickListener(mCallback44);
        }
        // batch finished
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. For example, a tap on
        // withDrawBt fires mCallback44, whose id is 6, which runs case 6 and calls withDraw.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;



                // The field is read once into a local before the null check. A handler cleared by
                // another thread between the check and the call therefore cannot cause a
                // NullPointerException. With no handler set, the click is ignored.
                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 1 comes from the image button mboundView1.
                    myView.setting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 2 comes from avatarRelativelayout.
                    myView.edit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 3 comes from avatarIv. It has its own listener, separate from
                    // avatarRelativelayout's listener for edit.
                    myView.modifyAvatar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 4 comes from followerBtn.
                    myView.showFollowers();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 5 comes from followingBtn.
                    myView.showFollowings();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 6 comes from withDrawBt.
                    myView.withDraw();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 7 comes from mboundView7.
                    myView.shareToGetMoney();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 8 comes from mboundView8.
                    myView.upLoadVideo();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 9 comes from mboundView9.
                    myView.bigFans();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 10 comes from mboundView10.
                    myView.lookConsumeHistory();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // mHostPersonalV != null
                boolean mHostPersonalVJavaLangObjectNull = false;
                // mHostPersonalV
                HostPersonalV myView = mHostPersonalV;



                mHostPersonalVJavaLangObjectNull = (myView) != (null);
                if (mHostPersonalVJavaLangObjectNull) {


                    // Id 11 comes from mboundView11. As in every case, a null handler drops the
                    // click without error.
                    myView.blackList();
                }
                break;
            }
        }
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil has been given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and may attach it to root. The cast expects the
        // layout's root to produce this binding type.
        return (HomepageHostPersonalfragmentLayoutBinding)DataBindingUtil.<HomepageHostPersonalfragmentLayoutBinding>inflate(inflater, R.layout.homepage_host_personalfragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so no parent layout params apply. The new
        // root then goes through the same tag check in bind.
        return bind(inflater.inflate(R.layout.homepage_host_personalfragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding bind(@NonNull View view) {
        // Reuses the default binding component; it can be null, which the constructor passes on
        // unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. A view inflated from any other layout fails
        // here with a RuntimeException that names the tag it found.
        if (!"layout/homepage_host_personalfragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, builds the listeners and schedules the first binding
        // pass.
        return new HomepageHostPersonalfragmentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): HostPersonalV
        flag 1 (0x2L): null
    flag mapping end*/
}
