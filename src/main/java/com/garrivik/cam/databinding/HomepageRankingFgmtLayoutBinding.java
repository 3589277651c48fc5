/*
 * Binds the ranking page layout to a RankingV presenter. Three views get click listeners that call
 * showFavoriteFragment, showRichFragment or rankingChoose on whichever presenter is set at click
 * time. Construction maps a six-slot view array, creates listeners with source ids 1 to 3 and
 * schedules a first pass through invalidateAll; that pass attaches the listeners. Setting the
 * presenter marks a separate dirty bit but changes no view, and a click while no presenter is set
 * does nothing.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

/**
 * Implementing the Listener interface routes every click from the three listeners into
 * _internalCallbackOnClick, tagged with the listener's source id.
 */
public class HomepageRankingFgmtLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 hold the id-only views rankingTypeTv and rankingItemFragmentReplaceLayout.
     * Slots 0 to 3 are filled from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ranking_type_tv, 4);
        sViewsWithIds.put(R.id.ranking_item_fragment_replace_layout, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView favoriteBt;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * Unnamed AutoRelativeLayout at slot 3; a click on it leads to rankingChoose.
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView3;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout rankingItemFragmentReplaceLayout;
    @NonNull
    public final android.widget.TextView rankingTypeTv;
    @NonNull
    public final android.widget.TextView richBt;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.homepage.view.RankingV mRankingV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Super gets 0 observed fields, and mapBindings returns 6 slots. Only the tagged views in
     * slots 0 to 3 have their tags cleared; rankingTypeTv and the frame layout are left untouched.
     */
    public HomepageRankingFgmtLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.favoriteBt = (android.widget.TextView) bindings[1];
        this.favoriteBt.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rankingItemFragmentReplaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[5];
        this.rankingTypeTv = (android.widget.TextView) bindings[4];
        this.richBt = (android.widget.TextView) bindings[2];
        this.richBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids match slots: id 1 goes on favoriteBt at slot 1, id 2 on richBt at slot 2, and
        // id 3 on mboundView3.
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // This call must follow the listener assignments, because the pass it schedules attaches
        // them.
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
     * Accepts only id 64 and casts the value to RankingV. Any other id returns false and leaves
     * the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setRankingV((com.garrivik.cam.corepart.homepage.view.RankingV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 64. The rebind that follows has no view to update, but
     * clicks still reach the new presenter because each one reads mRankingV afresh.
     */
    public void setRankingV(@Nullable com.garrivik.cam.corepart.homepage.view.RankingV RankingV) {
        this.mRankingV = RankingV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.homepage.view.RankingV getRankingV() {
        return mRankingV;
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
        // Listeners are attached only after invalidateAll has set 0x2. A pass with only 0x1 set,
        // such as one triggered by setRankingV, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.favoriteBt.setOnClickListener(mCallback101);
            this.mboundView3.setOnClickListener(mCallback103);
            this.richBt.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mRankingV into a local once, so the null check and the call use one
        // reference. Ids other than 1 to 3 match no case and have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // rankingV
                com.garrivik.cam.corepart.homepage.view.RankingV rankingV = mRankingV;
                // rankingV != null
                boolean rankingVJavaLangObjectNull = false;



                rankingVJavaLangObjectNull = (rankingV) != (null);
                if (rankingVJavaLangObjectNull) {



                    rankingV.showFavoriteFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // rankingV
                com.garrivik.cam.corepart.homepage.view.RankingV rankingV = mRankingV;
                // rankingV != null
                boolean rankingVJavaLangObjectNull = false;



                rankingVJavaLangObjectNull = (rankingV) != (null);
                if (rankingVJavaLangObjectNull) {



                    rankingV.showRichFragment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // rankingV
                com.garrivik.cam.corepart.homepage.view.RankingV rankingV = mRankingV;
                // rankingV != null
                boolean rankingVJavaLangObjectNull = false;



                rankingVJavaLangObjectNull = (rankingV) != (null);
                if (rankingVJavaLangObjectNull) {



                    rankingV.rankingChoose();
                }
                break;
            }
        }
    }

    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomepageRankingFgmtLayoutBinding)android.databinding.DataBindingUtil.<HomepageRankingFgmtLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.homepage_ranking_fgmt_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.homepage_ranking_fgmt_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/homepage_ranking_fgmt_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageRankingFgmtLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rankingV
        flag 1 (0x2L): null
    flag mapping end*/
}
