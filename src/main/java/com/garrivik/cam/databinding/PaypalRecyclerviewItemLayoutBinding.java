/*
 * Binds one list item's views to an Account.PaypalConfig and sends taps on the item to a PaypalV.
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The config fills the coin, extra and price texts and hides
 * mboundView4 when extraCount is zero, while the PaypalV is read only when itemLayout is tapped.
 * The static inflate and bind methods build an instance from the paypal_recyclerview_item_layout
 * resource or from a root that is already inflated.
 */
package com.garrivik.cam.databinding;

import Protoco.Account;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.recharge.view.PaypalV;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PaypalRecyclerviewItemLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views mapped by id: each bound view is found through its binding
     * tag, which is why the constructor clears every mapped view's tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView coinsTv;
    @NonNull
    public final TextView extraTv;
    @NonNull
    public final AutoRelativeLayout itemLayout;
    @Nullable
    private PaypalV mPaypalV;
    @Nullable
    private Account.PaypalConfig mPaypalConfigPojo;
    @NonNull
    private final AutoFrameLayout mboundView0;
    @NonNull
    private final AutoFrameLayout mboundView4;
    @NonNull
    public final TextView priceTv;

    /**
     * Looks up the six tagged views (indices 0 to 5) under root, clears their tags and tags root
     * with this binding. It then creates the single click listener with source id 1 and marks
     * everything dirty, so the first pass binds all views. The 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange never reports a change.
     */
    public PaypalRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coinsTv = (TextView) bindings[2];
        this.coinsTv.setTag(null);
        this.extraTv = (TextView) bindings[5];
        this.extraTv.setTag(null);
        this.itemLayout = (AutoRelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.priceTv = (TextView) bindings[3];
        this.priceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags, rather than ORing into them, with the full-rebind bit 0x4. Both
        // masks tested in executeBindings include that bit, so the next pass rewrites all texts,
        // the visibility and the click listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, while a setter or invalidateAll has run since
        // executeBindings last cleared the flags.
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
        if (54 == variableId) {
            setPaypalV((PaypalV) variable);
        }
        else if (52 == variableId) {
            setPaypalConfigPojo((Account.PaypalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no view update tests, so the pass it requests changes no view. The new
     * value takes effect on the next tap, because the click handler reads mPaypalV at that moment.
     */
    public void setPaypalV(@Nullable PaypalV PaypalV) {
        this.mPaypalV = PaypalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public PaypalV getPaypalV() {
        return mPaypalV;
    }
    /**
     * Sets bit 0x2, which lies inside mask 0x6, so the next pass rewrites all three texts and the
     * visibility of mboundView4. notifyPropertyChanged(52) informs any property-change callbacks
     * registered on this binding.
     */
    public void setPaypalConfigPojo(@Nullable Account.PaypalConfig PaypalConfigPojo) {
        this.mPaypalConfigPojo = PaypalConfigPojo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public Account.PaypalConfig getPaypalConfigPojo() {
        return mPaypalConfigPojo;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs while views are being
        // updated therefore sets fresh bits and causes another pass, instead of having its change
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float paypalConfigPojoPriceUSD = 0f;
        PaypalV paypalV = mPaypalV;
        int paypalConfigPojoExtraCount = 0;
        Account.PaypalConfig paypalConfigPojo = mPaypalConfigPojo;
        int paypalConfigPojoBaseCount = 0;
        int paypalConfigPojoExtraCountJavaLangObjectNull = 0;
        java.lang.String paypalConfigPojoExtraCountJavaLangObjectNullPaypalConfigPojoPriceUSDJavaLangStringEmpty = null;
        boolean paypalConfigPojoExtraCountInt0 = false;
        java.lang.String paypalConfigPojoBaseCountJavaLangObjectNull = null;
        java.lang.String paypalConfigPojoPriceUSDJavaLangStringEmpty = null;
        java.lang.String paypalConfigPojoExtraCountJavaLangObjectNullPaypalConfigPojoPriceUSDJavaLangStringEmpty0 = null;

        // Runs on a new config (0x2) or a full rebind (0x4). With a null config every number keeps
        // its zero default: coinsTv shows "0", extraTv shows "0", priceTv shows "0.0$" and
        // mboundView4 is GONE. With baseCount 100, extraCount 5 and priceUSD 4.99, the texts
        // become "100", "5" and "4.99$" and mboundView4 is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (paypalConfigPojo != null) {
                    // read paypalConfigPojo.extraCount
                    paypalConfigPojoExtraCount = paypalConfigPojo.getExtraCount();
                    // read paypalConfigPojo.baseCount
                    paypalConfigPojoBaseCount = paypalConfigPojo.getBaseCount();
                    // read paypalConfigPojo.priceUSD
                    paypalConfigPojoPriceUSD = paypalConfigPojo.getPriceUSD();
                }


                // read paypalConfigPojo.extraCount == 0
                paypalConfigPojoExtraCountInt0 = (paypalConfigPojoExtraCount) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(paypalConfigPojoExtraCountInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read paypalConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
                paypalConfigPojoExtraCountJavaLangObjectNull = ((paypalConfigPojoExtraCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read paypalConfigPojo.extraCount + ""
            paypalConfigPojoExtraCountJavaLangObjectNullPaypalConfigPojoPriceUSDJavaLangStringEmpty = (paypalConfigPojoExtraCount) + ("");
            // read paypalConfigPojo.baseCount + ""
            paypalConfigPojoBaseCountJavaLangObjectNull = (paypalConfigPojoBaseCount) + ("");
            // read paypalConfigPojo.priceUSD + ""
            paypalConfigPojoPriceUSDJavaLangStringEmpty = (paypalConfigPojoPriceUSD) + ("");
            // read paypalConfigPojo.priceUSD + "" + "$"
            paypalConfigPojoExtraCountJavaLangObjectNullPaypalConfigPojoPriceUSDJavaLangStringEmpty0 = (paypalConfigPojoPriceUSDJavaLangStringEmpty) + ("$");
        }
        // Views are written only after every value has been computed from a single read of the
        // config. The price is printed as the float's own string plus a dollar sign, with no
        // rounding, so 4.5 shows as "4.5$".
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTv, paypalConfigPojoBaseCountJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraTv, paypalConfigPojoExtraCountJavaLangObjectNullPaypalConfigPojoPriceUSDJavaLangStringEmpty);
            this.mboundView4.setVisibility(paypalConfigPojoExtraCountJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, paypalConfigPojoExtraCountJavaLangObjectNullPaypalConfigPojoPriceUSDJavaLangStringEmpty0);
        }
        // The listener object never changes, so it is attached only on a full rebind (0x4),
        // meaning the first pass after construction or the pass after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paypalConfigPojo
        Account.PaypalConfig paypalConfigPojo = mPaypalConfigPojo;
        // paypalV
        PaypalV paypalV = mPaypalV;

        // Both fields are read once at tap time. A tap with no PaypalV set is ignored, while the
        // config is passed to pay as it stands, which may be null. sourceId is not checked because
        // the only listener is the one with id 1.
        boolean paypalVJavaLangObjectNull = false;
        // paypalV != null
        paypalVJavaLangObjectNull = (paypalV) != (null);


        if (paypalVJavaLangObjectNull) {


            paypalV.pay(paypalConfigPojo);
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paypalV
        flag 1 (0x2L): paypalConfigPojo
        flag 2 (0x4L): null
        flag 3 (0x8L): paypalConfigPojo.extraCount != 0 (View.VISIBLE)
        flag 4 (0x10L): paypalConfigPojo.extraCount == 0 (View.GONE)
      flag mapping end*/

    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads that take no DataBindingComponent fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root receives no layout params from a container, then
        // hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.paypal_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the resource into root, attaching it only if attachToRoot is
        // true, and returns the binding for that layout.
        return (PaypalRecyclerviewItemLayoutBinding)DataBindingUtil.<PaypalRecyclerviewItemLayoutBinding>inflate(inflater,
                R.layout.paypal_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout's tag. A view from any other layout throws
        // RuntimeException, naming the tag it found, instead of having its views mapped.
        if (!"layout/paypal_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaypalRecyclerviewItemLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }
}
