/*
 * Ties the homepage_host_discoverfragment_layout view tree to a HostDiscoverV and turns taps on
 * its two image views into calls on that object. A static inflate or bind call checks the root's
 * layout tag and builds the binding. The constructor finds its four views through mapBindings,
 * creates two click callbacks and calls invalidateAll. The rebind pass that follows runs
 * executeBindings, which attaches those callbacks on a full invalidation. Each tap then goes
 * through _internalCallbackOnClick, which reads mHostDiscoverV at click time. mDirtyFlags is the
 * state shared between setters and the binding pass, and it is only read or written under the
 * binding's own lock.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class HomepageHostDiscoverfragmentLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views in slots 0–2 are found through binding tags in the layout. Only the tab layout,
        // which is reached by its id, needs an entry here, pointing to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 3);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.homepage.view.HostDiscoverV mHostDiscoverV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public HomepageHostDiscoverfragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3: the root, two images and the tab layout. The count must match the
        // highest index used below plus one, or the casts read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the binding tag once the view has been located, so the tag is no longer left on
        // the view. The tab layout was found by id and has no such tag to clear.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tablayout = (android.support.design.widget.TabLayout) bindings[3];
        // Marks the root so a later DataBindingUtil lookup on this view returns this binding.
        setRootTag(root);
        // listeners
        mCallback154 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback155 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. That is harmless
                // because executeBindings only tests 0x2.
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
        // Only the HostDiscoverV id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (36 == variableId) {
            setHostDiscoverV((com.garrivik.cam.corepart.homepage.view.HostDiscoverV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHostDiscoverV(@Nullable com.garrivik.cam.corepart.homepage.view.HostDiscoverV HostDiscoverV) {
        this.mHostDiscoverV = HostDiscoverV;
        synchronized(this) {
            // No view depends on bit 0x1 in executeBindings. The change still takes effect at once
            // because the click handlers read mHostDiscoverV when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.homepage.view.HostDiscoverV getHostDiscoverV() {
        return mHostDiscoverV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a count of 0), so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs during binding sets fresh bits and
            // so triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. The same two callback objects are
        // reused each time, so reattaching them is idempotent.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback154);
            this.mboundView2.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1 and calls heart(). sourceId 2 comes from mboundView2
        // and calls search().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // hostDiscoverV
                com.garrivik.cam.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
                // hostDiscoverV != null
                boolean hostDiscoverVJavaLangObjectNull = false;

                // A tap made before setHostDiscoverV, or after it is set to null, does nothing.
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                if (hostDiscoverVJavaLangObjectNull) {


                    hostDiscoverV.heart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // hostDiscoverV
                com.garrivik.cam.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
                // hostDiscoverV != null
                boolean hostDiscoverVJavaLangObjectNull = false;

                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                if (hostDiscoverVJavaLangObjectNull) {


                    hostDiscoverV.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostDiscoverV
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the app's binder
        // mapper, which keeps the parent's layout params when root is given.
        return android.databinding.DataBindingUtil.<HomepageHostDiscoverfragmentLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.homepage_host_discoverfragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params. bind then checks the
        // tag.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.homepage_host_discoverfragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, throws
        // instead of building a binding on the wrong view tree.
        if (!"layout/homepage_host_discoverfragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageHostDiscoverfragmentLayoutBinding(bindingComponent, view);
    }
}
