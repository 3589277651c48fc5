/*
 * Binds the details screen's layout to a FeaturedGirlDetailsV. It exposes its pagers, tab layout,
 * indicator and photo counter as fields for the caller to drive. The binding itself only wires the
 * back button. The constructor builds one click listener, and the first binding pass attaches it.
 * Each click calls back() on whatever FeaturedGirlDetailsV is current at that moment. The static
 * inflate and bind methods create the binding from this layout.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class FeaturedgirlDetailsActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views have ids but no expressions and take slots 2 to 8. Slot 0 is the root and
        // slot 1 is the back button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.featured_girl_photo_vp, 2);
        sViewsWithIds.put(R.id.infoR, 3);
        sViewsWithIds.put(R.id.hostTab, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.featured_girl_photo_details_vp, 7);
        sViewsWithIds.put(R.id.featured_girl_photo_selected_number_tv, 8);
    }
    // views
    @NonNull
    public final android.support.v4.view.ViewPager featuredGirlPhotoDetailsVp;
    @NonNull
    public final android.widget.TextView featuredGirlPhotoSelectedNumberTv;
    @NonNull
    public final android.support.v4.view.ViewPager featuredGirlPhotoVp;
    @NonNull
    public final android.support.design.widget.TabLayout hostTab;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout infoR;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton backButton;
    @NonNull
    public final com.garrivik.cam.weidget.ViewPagerSlide viewpager;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsV mFeaturedGirlDetailsV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public FeaturedgirlDetailsActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observables are registered, so field-change events never arrive and onFieldChange
        // just returns false.
        super(bindingComponent, root, 0);
        // Nine slots cover the root, the back button and the seven id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.featuredGirlPhotoDetailsVp = (android.support.v4.view.ViewPager) bindings[7];
        this.featuredGirlPhotoSelectedNumberTv = (android.widget.TextView) bindings[8];
        this.featuredGirlPhotoVp = (android.support.v4.view.ViewPager) bindings[2];
        this.hostTab = (android.support.design.widget.TabLayout) bindings[4];
        this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[6];
        this.infoR = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        // Only the root and the back button have their binding tags cleared, since they are the
        // two tagged views. The id-only views are cast but left untouched.
        this.backButton.setTag(null);
        this.viewpager = (com.garrivik.cam.weidget.ViewPagerSlide) bindings[5];
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is what makes executeBindings attach the back listener. It is the
                // only bit that method checks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the only one this layout accepts. Everything else returns false.
        if (24 == variableId) {
            setFeaturedGirlDetailsV((com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeaturedGirlDetailsV(@Nullable com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsV FeaturedGirlDetailsV) {
        this.mFeaturedGirlDetailsV = FeaturedGirlDetailsV;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but executeBindings ignores it. The new value is seen
            // only when the click handler reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsV getFeaturedGirlDetailsV() {
        return mFeaturedGirlDetailsV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot-and-reset under the lock keeps bits raised during a pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsV featuredGirlDetailsV = mFeaturedGirlDetailsV;
        // The listener is attached only when 0x2 is set, that is, after construction or
        // invalidateAll. A later setFeaturedGirlDetailsV does not touch the button.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsV featuredGirlDetailsV = mFeaturedGirlDetailsV;
        boolean featuredGirlDetailsVJavaLangObjectNull = false;

        // The field is read at click time, so the newest value is used. A null field makes the tap
        // a no-op.
        featuredGirlDetailsVJavaLangObjectNull = (featuredGirlDetailsV) != (null);
        if (featuredGirlDetailsVJavaLangObjectNull) {
            featuredGirlDetailsV.back();
        }
    }
    // dirty flag bits: 0x1 featuredGirlDetailsV, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeaturedgirlDetailsActivityLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.featuredgirl_details_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which verifies the layout tag.
        return bind(inflater.inflate(R.layout.featuredgirl_details_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The check blocks a view inflated from a different layout from being cast into these nine
        // fields.
        if (!"layout/featuredgirl_details_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeaturedgirlDetailsActivityLayoutBinding(bindingComponent, view);
    }
}
