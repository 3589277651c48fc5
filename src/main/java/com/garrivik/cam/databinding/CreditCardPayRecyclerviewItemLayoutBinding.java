/*
 * Binds one credit-card payment item to a CreditCardConfig: its base count, extra count and price
 * fill three text views, and the extra-count container is hidden when the extra count is zero.
 * When the item layout is clicked, a CreditCardV receives pay with the current config. Each setter
 * marks its own dirty bit and requests a rebind. executeBindings redraws the texts when the config
 * or a full rebind is flagged, and attaches the click listener only on a full rebind. Every bound
 * view is located through its tag, since no view is registered by id.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class CreditCardPayRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView coinsTv;
    @NonNull
    public final android.widget.TextView extraTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout itemLayout;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView4;
    @NonNull
    public final android.widget.TextView priceTv;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.recharge.view.CreditCardV mCreditCardV;
    @Nullable
    private Protoco.Account.CreditCardConfig mCreditCardConfig;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback165;

    public CreditCardPayRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5; with no id map, every view, the three text views included, is found
        // by tag, which is why each tag is cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coinsTv = (android.widget.TextView) bindings[2];
        this.coinsTv.setTag(null);
        this.extraTv = (android.widget.TextView) bindings[5];
        this.extraTv.setTag(null);
        this.itemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[3];
        this.priceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; it falls inside both the text mask 0x6 and the
                // listener mask 0x4.
                mDirtyFlags = 0x4L;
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
        // Id 16 sets the CreditCardV and id 15 sets the config; any other id returns false and
        // stores nothing, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setCreditCardV((com.garrivik.cam.corepart.recharge.view.CreditCardV) variable);
        }
        else if (15 == variableId) {
            setCreditCardConfig((Protoco.Account.CreditCardConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreditCardV(@Nullable com.garrivik.cam.corepart.recharge.view.CreditCardV CreditCardV) {
        this.mCreditCardV = CreditCardV;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings uses, so a new CreditCardV redraws
            // nothing; the click handler reads it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.recharge.view.CreditCardV getCreditCardV() {
        return mCreditCardV;
    }
    public void setCreditCardConfig(@Nullable Protoco.Account.CreditCardConfig CreditCardConfig) {
        this.mCreditCardConfig = CreditCardConfig;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so a new config redraws the three texts and the extra
            // container's visibility on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Protoco.Account.CreditCardConfig getCreditCardConfig() {
        return mCreditCardConfig;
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
        float creditCardConfigPriceUSD = 0f;
        int creditCardConfigExtraCount = 0;
        int creditCardConfigBaseCount = 0;
        // The config is copied to a local once, so every value below comes from the same object
        // even if the setter runs during the rebind.
        Protoco.Account.CreditCardConfig creditCardConfig = mCreditCardConfig;
        boolean creditCardConfigExtraCountInt0 = false;
        int creditCardConfigExtraCountInt0ViewGONEViewVISIBLE = 0;
        java.lang.String creditCardConfigExtraCountJavaLangString = null;
        java.lang.String creditCardConfigBaseCountJavaLangString = null;
        java.lang.String creditCardConfigPriceUSDJavaLangString = null;

        // Mask 0x6 means config or a full rebind; with a null config the counts stay 0 and the
        // price 0f, so the item shows "0", "0" and "0.0$" and the extra container is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // The getters run only when a config is present; otherwise the zero defaults
                // declared above are used.
                if (creditCardConfig != null) {
                    // read creditCardConfig.extraCount
                    creditCardConfigExtraCount = creditCardConfig.getExtraCount();
                    // read creditCardConfig.baseCount
                    creditCardConfigBaseCount = creditCardConfig.getBaseCount();
                    // read creditCardConfig.priceUSD
                    creditCardConfigPriceUSD = creditCardConfig.getPriceUSD();
                }


                // read creditCardConfig.extraCount == 0
                creditCardConfigExtraCountInt0 = (creditCardConfigExtraCount) == (0);
            // Records in the local flags which visibility branch was taken, 0x10 for a zero extra
            // count and 0x8 otherwise, as listed in the flag mapping.
            if((dirtyFlags & 0x6L) != 0) {
                if(creditCardConfigExtraCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read creditCardConfig.extraCount == 0 ? View.GONE : View.VISIBLE
                creditCardConfigExtraCountInt0ViewGONEViewVISIBLE = ((creditCardConfigExtraCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read creditCardConfig.extraCount + ""
                creditCardConfigExtraCountJavaLangString = (creditCardConfigExtraCount) + ("");
                // read creditCardConfig.baseCount + ""
                creditCardConfigBaseCountJavaLangString = (creditCardConfigBaseCount) + ("");
                // read creditCardConfig.priceUSD + "$"
                creditCardConfigPriceUSDJavaLangString = (creditCardConfigPriceUSD) + ("$");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTv, creditCardConfigBaseCountJavaLangString);
            // Example: base 100, extra 20 and price 9.99f give coins "100", extra "20", a VISIBLE
            // extra container and price "9.99$"; with extra 0 the container becomes GONE while
            // extraTv still receives "0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraTv, creditCardConfigExtraCountJavaLangString);
            this.mboundView4.setVisibility(creditCardConfigExtraCountInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, creditCardConfigPriceUSDJavaLangString);
        }
        // Only a full rebind attaches the item click listener; later config changes reuse it,
        // because the click reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.itemLayout.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // creditCardConfig
        Protoco.Account.CreditCardConfig creditCardConfig = mCreditCardConfig;
        // creditCardV
        com.garrivik.cam.corepart.recharge.view.CreditCardV creditCardV = mCreditCardV;
        // creditCardV != null
        boolean creditCardVJavaLangObjectNull = false;



        // The config and the CreditCardV are read from the fields when the click happens; pay runs
        // only with a non-null CreditCardV and may receive a null config if none was set.
        creditCardVJavaLangObjectNull = (creditCardV) != (null);
        if (creditCardVJavaLangObjectNull) {


            creditCardV.pay(creditCardConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCardV
        flag 1 (0x2L): creditCardConfig
        flag 2 (0x4L): null
        flag 3 (0x8L): creditCardConfig.extraCount != 0 (View.VISIBLE)
        flag 4 (0x10L): creditCardConfig.extraCount == 0 (View.GONE)
    flag mapping end*/

    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default DataBindingComponent and end in
        // DataBindingUtil.inflate or bind.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreditCardPayRecyclerviewItemLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.credit_card_pay_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.credit_card_pay_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not tagged as this item layout's root, null tag included, by throwing
        // RuntimeException.
        if (!"layout/credit_card_pay_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditCardPayRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
