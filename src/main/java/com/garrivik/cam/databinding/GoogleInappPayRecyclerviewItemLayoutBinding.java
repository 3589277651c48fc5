/*
 * Binds one row of a recharge list to an Account.GooglePlayConfig. The base count, extra count and
 * USD price become text, and the extra area is hidden when the extra count is zero. Tapping the
 * row calls GoogleV.recharge with the config currently set. GoogleV is only read at click time, so
 * executeBindings refreshes views solely for a new config or a full invalidate.
 */
package com.garrivik.cam.databinding;

import Protoco.Account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GoogleInappPayRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No includes and no id-only views, so every slot from 0 to 5 holds a bound view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView coinsTv;
    @NonNull
    public final TextView extraTv;
    @NonNull
    public final AutoRelativeLayout itemLayout;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    /**
     * Container whose visibility follows whether the extra count is zero.
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView4;
    @NonNull
    public final TextView priceTv;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.recharge.view.GoogleV mGoogleV;
    /**
     * Both variables are plain objects, not observables. Edits made inside a config after it is
     * set are not shown until the setter is called again or the binding is invalidated.
     */
    @Nullable
    private Account.GooglePlayConfig mGooglePlayConfigPojo;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GoogleInappPayRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coinsTv = (TextView) bindings[2];
        this.coinsTv.setTag(null);
        this.extraTv = (TextView) bindings[5];
        this.extraTv.setTag(null);
        this.itemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.priceTv = (TextView) bindings[3];
        this.priceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // 0x4 is the only bit that attaches the row click listener. It also lies inside mask 0x6,
        // so the first pass fills the texts too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 selects GoogleV and id 31 the config. Any other id returns false, and a wrong
        // object type throws ClassCastException.
        if (32 == variableId) {
            setGoogleV((com.garrivik.cam.corepart.recharge.view.GoogleV) variable);
        }
        else if (31 == variableId) {
            setGooglePlayConfigPojo((Account.GooglePlayConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no mask of executeBindings, so this setter changes no view. It only makes the
     * next click use the new GoogleV, though hasPendingBindings reports true until the requested
     * rebind runs.
     */
    public void setGoogleV(@Nullable com.garrivik.cam.corepart.recharge.view.GoogleV GoogleV) {
        this.mGoogleV = GoogleV;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.recharge.view.GoogleV getGoogleV() {
        return mGoogleV;
    }

    /**
     * Bit 0x2 falls in mask 0x6, so the next pass rewrites all three texts and the extra
     * container's visibility.
     */
    public void setGooglePlayConfigPojo(@Nullable Account.GooglePlayConfig GooglePlayConfigPojo) {
        this.mGooglePlayConfigPojo = GooglePlayConfigPojo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public Account.GooglePlayConfig getGooglePlayConfigPojo() {
        return mGooglePlayConfigPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock so changes made during the update trigger
        // another pass. Example: priceUSD 4.99f, baseCount 500 and extraCount 0 give coinsTv
        // "500", extraTv "0", priceTv "4.99$" and a hidden extra container.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float googlePriceUSDPojoPriceUSD = 0f;
        int googlePriceUSDPojoExtraCount = 0;
        java.lang.String googlePlayConfigPojoExtraCountString = null;
        Account.GooglePlayConfig googlePlayConfigPojo = mGooglePlayConfigPojo;
        int googlePlayConfigPojoExtraCountInt0ViewGONEViewVISIBLE = 0;
        java.lang.String googlePriceUSDPojoPriceUSDFloat = null;
        boolean googlePlayConfigPojoExtraCountInt0 = false;
        int googlePriceUSDPojoBaseCount = 0;
        java.lang.String googlePriceUSDPojoBaseCountString = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null config leaves all three numbers at zero: coinsTv "0", extraTv "0",
                // priceTv "0.0$" and the extra container gone.
                if (googlePlayConfigPojo != null) {
                    // read googlePlayConfigPojo.priceUSD
                    googlePriceUSDPojoPriceUSD = googlePlayConfigPojo.getPriceUSD();
                    // read googlePlayConfigPojo.baseCount
                    googlePriceUSDPojoBaseCount = googlePlayConfigPojo.getBaseCount();
                    // read googlePlayConfigPojo.extraCount
                    googlePriceUSDPojoExtraCount = googlePlayConfigPojo.getExtraCount();
                }


                // read String.valueOf(googlePlayConfigPojo.baseCount)
                googlePriceUSDPojoBaseCountString = java.lang.String.valueOf(googlePriceUSDPojoBaseCount);
                // read googlePlayConfigPojo.extraCount == 0
                googlePlayConfigPojoExtraCountInt0 = (googlePriceUSDPojoExtraCount) == (0);
                // read String.valueOf(googlePlayConfigPojo.extraCount)
                googlePlayConfigPojoExtraCountString = java.lang.String.valueOf(googlePriceUSDPojoExtraCount);
                // read String.valueOf(googlePlayConfigPojo.priceUSD) + "$"
                googlePriceUSDPojoPriceUSDFloat = java.lang.String.valueOf(googlePriceUSDPojoPriceUSD) + "$";
            if((dirtyFlags & 0x6L) != 0) {
                if(googlePlayConfigPojoExtraCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read googlePlayConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
            googlePlayConfigPojoExtraCountInt0ViewGONEViewVISIBLE = ((googlePlayConfigPojoExtraCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Texts and visibility are only rewritten for a new config or a full invalidate; a GoogleV
        // change alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTv, googlePriceUSDPojoBaseCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraTv, googlePlayConfigPojoExtraCountString);
            // A nonzero extra count, negative included, makes the container visible.
            this.mboundView4.setVisibility(googlePlayConfigPojoExtraCountInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, googlePriceUSDPojoPriceUSDFloat);
        }
        // The listener is attached once per full invalidate and reads both variables at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback72);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // googleV
        com.garrivik.cam.corepart.recharge.view.GoogleV googleV = mGoogleV;
        // googleV != null
        boolean googleVJavaLangObjectNull = false;
        // googlePlayConfigPojo
        Account.GooglePlayConfig googlePlayConfigPojo = mGooglePlayConfigPojo;



        // sourceId is not checked because mCallback72, with id 1, is the only callback. The config
        // is passed even when null, and a null GoogleV makes the tap do nothing.
        googleVJavaLangObjectNull = (googleV) != (null);
        if (googleVJavaLangObjectNull) {


            googleV.recharge(googlePlayConfigPojo);
        }
    }
    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GoogleInappPayRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.google_inapp_pay_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.google_inapp_pay_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row's root must carry this layout's tag; any other view throws RuntimeException
        // before a binding is created.
        if (!"layout/google_inapp_pay_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoogleInappPayRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): googleV
        flag 1 (0x2L): googlePlayConfigPojo
        flag 2 (0x4L): null
        flag 3 (0x8L): googlePlayConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): googlePlayConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
