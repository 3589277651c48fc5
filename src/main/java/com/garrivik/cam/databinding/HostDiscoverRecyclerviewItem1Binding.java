/*
 * Binds a list item layout made of a root, an image view wired to a click handler and a text view
 * exposed by id. The caller supplies a BaseHostDiscoverV through setBaseHostDicoverV or
 * setVariable id 7, and a tap on the image calls goToSeeFeaturedGirl on whatever value is held at
 * that moment. The click listener is attached during a full rebind, so a later change of the
 * variable needs no reattachment. Every static inflate and bind overload reaches the constructor
 * after the root's layout tag is checked.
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
import com.garrivik.cam.base.BaseHostDiscoverV;

public class HostDiscoverRecyclerviewItem1Binding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is found by id, in slot 2; the image view in slot 1 is found through
        // a tag in the layout, which is why the constructor clears its tag.
        sViewsWithIds.put(R.id.girls_tx, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView girlsTx;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.sunfusheng.glideimageview.GlideImageView mboundView1;
    // variables
    @Nullable
    private BaseHostDiscoverV mBaseHostDicoverV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HostDiscoverRecyclerviewItem1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root in 0, image view in 1, text view in 2; the casts below depend on these
        // indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.girlsTx = (android.widget.TextView) bindings[2];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings uses it alone to set the click
                // listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: baseHostDicoverV
        if (7 == variableId) {
            setBaseHostDicoverV((BaseHostDiscoverV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseHostDicoverV(@Nullable BaseHostDiscoverV BaseHostDicoverV) {
        this.mBaseHostDicoverV = BaseHostDicoverV;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test, so the rebind requested below changes
            // no view; the click handler reads the stored field directly instead.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that property 7 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public BaseHostDiscoverV getBaseHostDicoverV() {
        return mBaseHostDicoverV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken only on the first pass or after invalidateAll, so setting the variable alone never
        // re-sets the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback131);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHostDicoverV
        BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;
        // baseHostDicoverV != null
        boolean baseHostDicoverVJavaLangObjectNull = false;



        // With no variable set, a tap does nothing; sourceId is not consulted because this binding
        // has a single callback.
        baseHostDicoverVJavaLangObjectNull = (baseHostDicoverV) != (null);
        if (baseHostDicoverVJavaLangObjectNull) {


            baseHostDicoverV.goToSeeFeaturedGirl();
        }
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HostDiscoverRecyclerviewItem1Binding>inflate(inflater, com.garrivik.cam.R.layout.host_discover_recyclerview_item1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the same tag check as bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.host_discover_recyclerview_item1, null, false), bindingComponent);
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise RuntimeException is thrown
        // before any binding is built.
        if (!"layout/host_discover_recyclerview_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HostDiscoverRecyclerviewItem1Binding(bindingComponent, view);
    }
}
