/*
 * Wires the clickable views of the personal-page layout to a PersonalV presenter through data
 * binding. Construction fills a fixed array from the inflated view tree and keeps typed references
 * to the views. It then builds twelve click listeners, each carrying its own source id, and
 * schedules a first binding pass; that pass attaches the listeners. A click routes through
 * _internalCallbackOnClick, which reads the current PersonalV and calls the matching action, or
 * does nothing when no presenter is set. Dirty flags are read and written while synchronized on
 * the binding. setPersonalV works before or after binding, because the listeners look up the field
 * only when a click happens.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

/**
 * Implementing the generated OnClickListener.Listener lets every listener built in the constructor
 * call back into this one object, passing its own source id.
 */
public class HomepagePersonalFragmentLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to slots 13 through
     * 19 of the array that mapBindings fills. Slots 0 to 12 hold views found through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_tv, 13);
        sViewsWithIds.put(R.id.avatar_relativelayout, 14);
        sViewsWithIds.put(R.id.svip_img, 15);
        sViewsWithIds.put(R.id.id_tv, 16);
        sViewsWithIds.put(R.id.follower_tv, 17);
        sViewsWithIds.put(R.id.following_tv, 18);
        sViewsWithIds.put(R.id.coins_tv, 19);
    }
    // views
    @NonNull
    public final com.garrivik.cam.selfdefine.view.MyShapeImageView avatarIv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout avatarRelativelayout;
    @NonNull
    public final android.widget.TextView coinsTv;
    @NonNull
    public final android.widget.TextView followerTv;
    @NonNull
    public final android.widget.TextView followingTv;
    @NonNull
    public final android.widget.TextView idTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView1;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView10;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView4;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView8;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView9;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.ImageView svipImg;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout upgradeBtn;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.homepage.view.PersonalV mPersonalV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * The source id inside each mCallbackNN, not the number in its field name, picks the case in
     * _internalCallbackOnClick. For example, mCallback83 carries id 4 and leads to showFollower.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Super is told there are 0 observed fields. mapBindings then returns a 20-slot array: 13
     * tagged slots, 0 to 12, plus the 7 id-only slots listed in sViewsWithIds. For each tagged
     * view, setTag(null) drops the marker tag that mapBindings used to find it. setRootTag
     * associates the root view with this binding.
     */
    public HomepagePersonalFragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.avatarIv = (com.garrivik.cam.selfdefine.view.MyShapeImageView) bindings[3];
        this.avatarIv.setTag(null);
        this.avatarRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[14];
        this.coinsTv = (android.widget.TextView) bindings[19];
        this.followerTv = (android.widget.TextView) bindings[17];
        this.followingTv = (android.widget.TextView) bindings[18];
        this.idTv = (android.widget.TextView) bindings[16];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zhy.autolayout.AutoRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.zhy.autolayout.AutoRelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.zhy.autolayout.AutoRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zhy.autolayout.AutoRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[13];
        this.svipImg = (android.widget.ImageView) bindings[15];
        this.upgradeBtn = (com.zhy.autolayout.AutoRelativeLayout) bindings[11];
        this.upgradeBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Each source id equals the slot of the view its listener is attached to. For example, id
        // 3 goes on avatarIv at slot 3, and id 11 goes on upgradeBtn at slot 11.
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback80 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // This call must stay after every listener is assigned, because the pass it schedules
        // attaches those fields to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Generic entry point for assigning a variable by id. Only id 56 is accepted. The value is
     * cast, so an object that is not a PersonalV throws ClassCastException. Any other id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setPersonalV((com.garrivik.cam.corepart.homepage.view.PersonalV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1, notifies property 56 (the same id setVariable accepts)
     * and requests a rebind. That pass finds only 0x1 set and touches no view. The new presenter
     * still takes effect, because every click reads mPersonalV afresh. Passing null turns every
     * click into a no-op.
     */
    public void setPersonalV(@Nullable com.garrivik.cam.corepart.homepage.view.PersonalV PersonalV) {
        this.mPersonalV = PersonalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.homepage.view.PersonalV getPersonalV() {
        return mPersonalV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which happens through invalidateAll,
        // including the call in the constructor. A pass with only 0x1 set skips this block. The
        // listener objects are final and created once, so a later invalidateAll reattaches the
        // same instances.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarIv.setOnClickListener(mCallback82);
            this.mboundView1.setOnClickListener(mCallback80);
            this.mboundView10.setOnClickListener(mCallback89);
            this.mboundView12.setOnClickListener(mCallback91);
            this.mboundView2.setOnClickListener(mCallback81);
            this.mboundView4.setOnClickListener(mCallback83);
            this.mboundView5.setOnClickListener(mCallback84);
            this.mboundView6.setOnClickListener(mCallback85);
            this.mboundView7.setOnClickListener(mCallback86);
            this.mboundView8.setOnClickListener(mCallback87);
            this.mboundView9.setOnClickListener(mCallback88);
            this.upgradeBtn.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each listener calls this method with its source id; the View argument is never read. For
        // example, a tap on avatarIv sends id 3. The method copies mPersonalV into a local once
        // and calls modifyAvatar only if that local is non-null. An id outside 1 to 12 matches no
        // case and does nothing.
        switch(sourceId) {
            // Ids 1 (the frame layout mboundView1) and 2 (the ImageButton mboundView2) both lead
            // to setting().
            case 1: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                // The null test uses the local copy, so the check and the call below see the same
                // reference even if setPersonalV runs on another thread in between.
                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.setting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.setting();
                }
                break;
            }
            // Id 3 comes from avatarIv. Apart from upgradeBtn, it is the only public view that is
            // given a listener; the name, id, counter and badge views have none.
            case 3: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.modifyAvatar();
                }
                break;
            }
            // Ids 4 and 5 come from the relative layouts mboundView4 and mboundView5 and lead to
            // showFollower and showFollowing.
            case 4: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.showFollower();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.showFollowing();
                }
                break;
            }
            // Id 6 comes from the TextView mboundView6. Id 7 in the next case comes from the
            // Button mboundView7 and leads to recharge.
            case 6: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.edit();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.recharge();
                }
                break;
            }
            // Ids 8, 9 and 10 come from the relative layouts mboundView8, mboundView9 and
            // mboundView10, in that order.
            case 8: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.shareToGetMoney();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.toBeLiveHost();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.blackList();
                }
                break;
            }
            // Id 11 comes from the public upgradeBtn. Id 12 in the next case comes from
            // mboundView12 and leads to lookConsumeHistory.
            case 11: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.upgradeSVIP();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // personalV
                com.garrivik.cam.corepart.homepage.view.PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {



                    personalV.lookConsumeHistory();
                }
                break;
            }
        }
    }

    /**
     * Delegates to the four-argument overload, using DataBindingUtil's default component.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil.inflate, which creates the binding for this layout.
     * root and attachToRoot behave as in LayoutInflater: root supplies layout params, and the view
     * is added to it only when attachToRoot is true.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomepagePersonalFragmentLayoutBinding)android.databinding.DataBindingUtil.<HomepagePersonalFragmentLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.homepage_personal_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container. The result then goes through bind, which checks its tag.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.homepage_personal_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, throwing RuntimeException with the
     * actual tag before any slot is cast. A view with a null tag also fails, because equals
     * returns false for null.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/homepage_personal_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepagePersonalFragmentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): personalV
        flag 1 (0x2L): null
    flag mapping end*/
}
