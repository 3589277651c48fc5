/*
 * Binds serach_activtity_layout and forwards clicks on its image button and first text view to a
 * SearchV supplied through setSearchV or setVariable. The constructor maps views into six slots
 * and builds two OnClickListener wrappers with source ids 1 and 2. It then calls invalidateAll,
 * whose flag makes the first executeBindings attach both wrappers. A click comes back through
 * _internalCallbackOnClick, which reads mSearchV at that moment, so replacing the SearchV needs no
 * listener rebinding. mDirtyFlags is shared by the setters and executeBindings and is only touched
 * under this object's lock.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class SerachActivtityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root, the button and the text view bound by tag, so views found by
        // id start at slot 3. The constructor asks for 6 slots to cover slots 3 to 5 as well.
        sViewsWithIds.put(R.id.search_edtv, 3);
        sViewsWithIds.put(R.id.search_recycle_view, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.EditText searchEdtv;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchRecycleView;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.serach.view.SearchV mSearchV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    public SerachActivtityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each entry is cast to the view type the layout places in that slot. The three tag-bound
        // views then have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.empty = (android.widget.TextView) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchEdtv = (android.widget.EditText) bindings[3];
        this.searchRecycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback158 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback159 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the listener bit, and drops 0x1, the searchV bit.
                // executeBindings tests only 0x2, so this call is what makes the listeners get
                // attached.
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
        // 74 is the same id that setSearchV passes to notifyPropertyChanged. Any other id leaves
        // mSearchV unchanged and returns false. A value that is not a SearchV throws
        // ClassCastException at the cast.
        if (74 == variableId) {
            setSearchV((com.garrivik.cam.corepart.serach.view.SearchV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchV(@Nullable com.garrivik.cam.corepart.serach.view.SearchV SearchV) {
        this.mSearchV = SearchV;
        synchronized(this) {
            // ORs bit 0x1 into whatever is already pending, so an unprocessed 0x2 from
            // invalidateAll survives. On its own this bit does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.serach.view.SearchV getSearchV() {
        return mSearchV;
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
        // Trace: the constructor leaves 0x2, and setSearchV makes it 0x3. The first pass sees 0x3
        // & 0x2 != 0 and attaches both listeners. A later setSearchV leaves only 0x1, so 0x1 & 0x2
        // is 0 and the views are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback158);
            this.mboundView2.setOnClickListener(mCallback159);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper in the constructor. An id with no matching case
        // falls through and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // searchV
                com.garrivik.cam.corepart.serach.view.SearchV searchV = mSearchV;
                // searchV != null
                boolean searchVJavaLangObjectNull = false;

                // The field is copied to a local first, so the check and the call act on one
                // object even if setSearchV runs between them. With no SearchV set, the click is
                // ignored.
                searchVJavaLangObjectNull = (searchV) != (null);
                if (searchVJavaLangObjectNull) {


                    searchV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // searchV
                com.garrivik.cam.corepart.serach.view.SearchV searchV = mSearchV;
                // searchV != null
                boolean searchVJavaLangObjectNull = false;

                // This is the same copy-and-check as case 1, reached from the text view in slot 2,
                // whose listener carries source id 2.
                searchVJavaLangObjectNull = (searchV) != (null);
                if (searchVJavaLangObjectNull) {


                    searchV.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchV
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static SerachActivtityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SerachActivtityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SerachActivtityLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.serach_activtity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SerachActivtityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SerachActivtityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.serach_activtity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static SerachActivtityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SerachActivtityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's marker string. The RuntimeException
        // quotes the tag actually found.
        if (!"layout/serach_activtity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SerachActivtityLayoutBinding(bindingComponent, view);
    }
}
