/*
 * Binds the activity_svipupgrade layout and fills two text views from two variables: the free-coin
 * count shown as "+" followed by the number, and the price shown as "$" followed by the number.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes the accumulated bits and updates only the text views whose inputs changed. invalidateAll
 * sets a third bit that makes both texts refresh. The back and upgrade buttons are only exposed as
 * fields; nothing here attaches listeners to them.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class ActivitySvipupgradeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two buttons are found by id; slots 1 and 2 hold the two text views that receive
        // text, and those are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.upgrade_btn, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView upgradeBtn;
    // variables
    @Nullable
    private int mFreeCoins;
    @Nullable
    private float mPrice;

    public ActivitySvipupgradeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the two bound text views, and the two buttons at 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.upgradeBtn = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; both masks in executeBindings include it, so
                // both texts are rewritten.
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
        // Ids 30 and 61 are the freeCoins and price ids that are also passed to
        // notifyPropertyChanged; because of unboxing, a null value throws NullPointerException and
        // a value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setFreeCoins((Integer) variable);
        }
        else if (61 == variableId) {
            setPrice((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFreeCoins(int FreeCoins) {
        this.mFreeCoins = FreeCoins;
        synchronized(this) {
            // Bit 0x1 marks freeCoins as changed; it is ORed in so that a pending price bit or
            // full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public int getFreeCoins() {
        return mFreeCoins;
    }
    public void setPrice(float Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x2 marks price as changed and leaves any other pending bits in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public float getPrice() {
        return mPrice;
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
        // Values are read after the flags are taken, so a setter that runs during this rebind
        // either lands here or leaves its bit set for the next rebind.
        int freeCoins = mFreeCoins;
        float price = mPrice;
        java.lang.String freeCoinsJavaLangString = null;
        java.lang.String javaLangStringPrice = null;

        // Mask 0x5 means freeCoins or a full rebind; for example, after setPrice alone the flags
        // are 0x2, 0x2 & 0x5 is 0, so mboundView1 keeps its text and only the price is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ("+") + (freeCoins)
                freeCoinsJavaLangString = ("+") + (freeCoins);
        }
        // Mask 0x6 means price or a full rebind; a price of 4.99f gives "$4.99", and a price of 5f
        // gives "$5.0" because float concatenation keeps the decimal part.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ("$") + (price)
                javaLangStringPrice = ("$") + (price);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, freeCoinsJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeCoins
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySvipupgradeBinding>inflate(inflater, com.garrivik.cam.R.layout.activity_svipupgrade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.activity_svipupgrade, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySvipupgradeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySvipupgradeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_svipupgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySvipupgradeBinding(bindingComponent, view);
    }
}
