/*
 * Binds the list screen's layout, which holds a refresh container, a RecyclerView and a back
 * button, to a FeaturedV. The only behaviour it wires is the back button. The constructor builds
 * one click listener with source id 1, and the first binding pass attaches it. On each click,
 * _internalCallbackOnClick calls back() on whatever FeaturedV is set at that moment. The static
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

/**
 * Implementing the listener interface lets the generated OnClickListener route clicks back into
 * _internalCallbackOnClick.
 */
public class FeaturedgirlActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and RecyclerView have ids but no expressions. They get slots 2 and 3,
        // after the root at 0 and the back button at 1.
        sViewsWithIds.put(R.id.featured_girl_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.featured_girl_recycle_view, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView featuredGirlRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout featuredGirlSmartrefreshLayout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton backButton;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.livehost.view.FeaturedV mFeaturedV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public FeaturedgirlActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observables are tracked, so onFieldChange never receives events and always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.featuredGirlRecycleView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.featuredGirlSmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this is what gets the listener
                // attached on the first pass.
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
        // Only variable id 26 is declared. Any other id is reported as not set.
        if (26 == variableId) {
            setFeaturedV((com.garrivik.cam.corepart.livehost.view.FeaturedV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeaturedV(@Nullable com.garrivik.cam.corepart.livehost.view.FeaturedV FeaturedV) {
        this.mFeaturedV = FeaturedV;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new FeaturedV does
            // not re-attach anything. The click handler picks up the new value because it reads
            // the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.livehost.view.FeaturedV getFeaturedV() {
        return mFeaturedV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a concurrent setFeaturedV sets a
            // new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.livehost.view.FeaturedV featuredV = mFeaturedV;
        // After the first pass, rebinds caused only by setFeaturedV (bit 0x1) skip this call. The
        // listener is set once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrivik.cam.corepart.livehost.view.FeaturedV featuredV = mFeaturedV;
        boolean featuredVJavaLangObjectNull = false;

        // If the back button is tapped before any FeaturedV is set, the click is silently ignored
        // rather than throwing.
        featuredVJavaLangObjectNull = (featuredV) != (null);
        if (featuredVJavaLangObjectNull) {
            featuredV.back();
        }
    }
    // dirty flag bits: 0x1 featuredV, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeaturedgirlActivityLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.featuredgirl_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind, which enforces the layout tag.
        return bind(inflater.inflate(R.layout.featuredgirl_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected with its actual tag in the message.
        if (!"layout/featuredgirl_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeaturedgirlActivityLayoutBinding(bindingComponent, view);
    }
}
