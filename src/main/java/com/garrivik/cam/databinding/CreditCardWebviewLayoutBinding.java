/*
 * Connects the credit_card_webview_layout views to Java fields and offers static inflate and bind
 * factories for that layout. The layout binds no variables and no observables, so mDirtyFlags is
 * the only state. The constructor sets it and requests a rebind, and executeBindings only clears
 * it, after which hasPendingBindings reports false.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class CreditCardWebviewLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the array mapBindings returns; the WebView is found by
        // this id and lands in slot 1, since slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_webview, 1);
    }
    // views
    @NonNull
    public final android.webkit.WebView creditCardWebview;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public CreditCardWebviewLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots this binding may register; it is
        // zero, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.creditCardWebview = (android.webkit.WebView) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the root's layout tag, so passing this same root to bind again fails the tag
        // check there instead of building a second binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so nothing is stored and every id is answered with
        // true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock is the whole pass, because the layout
            // has no expressions to write to views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static CreditCardWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreditCardWebviewLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.credit_card_webview_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then validates the
        // result through bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.credit_card_webview_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/credit_card_webview_layout_0; any other view
        // fails here with a RuntimeException that shows the tag it found.
        if (!"layout/credit_card_webview_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditCardWebviewLayoutBinding(bindingComponent, view);
    }
}
