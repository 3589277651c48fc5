/*
 * Fills one search-result row from a SearchPojo: avatar image, name, and a line that joins age and
 * location. setSearchPojo registers the pojo as observable slot 0, so its property changes arrive
 * in onFieldChange. onFieldChange maps each handled property id to one dirty bit and asks for a
 * rebind. executeBindings then takes a snapshot of the bits and refreshes only the views whose
 * mask overlaps it, reading values from the pojo or using null when there is none. The SearchV
 * variable is stored but feeds no view. The static inflate and bind overloads reach the
 * constructor after a root-tag check.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.serach.adapter.SearchRecyclerViewAdapter;
import com.garrivik.cam.corepart.serach.pojo.SearchPojo;
import com.garrivik.cam.corepart.serach.view.SearchV;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchRecyclerviewItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the inner relative layout is found by view id, in slot 4. Slots 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.search_relativeLayout, 4);
    }

    /**
     * Bits: 0x1 is a new or wholly changed pojo, 0x4, 0x8, 0x10 and 0x20 are single pojo
     * properties, and 0x40 is a full refresh. Every bit is set until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private SearchPojo mSearchPojo;

    @Nullable
    private SearchV mSearchV;

    @NonNull
    public final TextView ageLocationTv;

    @NonNull
    private final AutoLinearLayout mboundView0;

    @NonNull
    public final AutoRelativeLayout searchRelativeLayout;

    @NonNull
    public final GlideImageView userAvatarIv;

    @NonNull
    public final TextView userNameTv;

    public SearchRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable slot, the one that updateRegistration(0, ...) fills in
        // setSearchPojo.
        super(bindingComponent, root, 1);

        // Five slots: 0 root, 1 avatar, 2 name, 3 age/location text, 4 relative layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        ageLocationTv = (TextView) bindings[3];
        ageLocationTv.setTag(null);

        mboundView0 = (AutoLinearLayout) bindings[0];
        mboundView0.setTag(null);

        searchRelativeLayout = (AutoRelativeLayout) bindings[4];
        userAvatarIv = (GlideImageView) bindings[1];
        userAvatarIv.setTag(null);

        userNameTv = (TextView) bindings[2];
        userNameTv.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in each view mask (0x71, 0x45, 0x49), so the next pass writes all three
            // views.
            mDirtyFlags = 0x40L;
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
        // 74 selects the SearchV and 73 the SearchPojo. Any other id returns false.
        if (74 == variableId) {
            setSearchV((SearchV) variable);
        } else if (73 == variableId) {
            setSearchPojo((SearchPojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no bit and requests no rebind, since no view reads it.
     */
    public void setSearchV(@Nullable SearchV searchV) {
        this.mSearchV = searchV;
    }

    @Nullable
    public SearchV getSearchV() {
        return mSearchV;
    }

    public void setSearchPojo(@Nullable SearchPojo searchPojo) {
        // Registers the new pojo in slot 0, so its change notifications reach onFieldChange.
        // Passing null ends observation of the previous pojo.
        updateRegistration(0, searchPojo);
        this.mSearchPojo = searchPojo;
        synchronized (this) {
            // 0x1 is in every view mask, so a new pojo, including null, refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public SearchPojo getSearchPojo() {
        return mSearchPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeSearchPojo((SearchPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchPojo(SearchPojo searchPojo, int fieldId) {
        // fieldId 0 means the whole object changed and marks 0x1. Each other handled id marks one
        // property bit. Returning true asks the base class to rebind; false leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change notified during this pass
        // sets bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchPojoLocationJavaLangStringAgeTv = null;
        java.lang.String searchPojoAvatarUrl = null;
        java.lang.String searchPojoName = null;
        java.lang.String searchPojoLocation = null;
        java.lang.String searchPojoAge = null;
        java.lang.String searchPojoAgeJavaLangStringLocation = null;
        SearchPojo searchPojo = mSearchPojo;
        // 0x7d is the union of 0x71, 0x45 and 0x49, so a snapshot with none of those bits skips
        // every read and every view write.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                if (searchPojo != null) {
                    searchPojoLocation = searchPojo.getLocation();
                    searchPojoAge = searchPojo.getAge();
                }
                // Example: age "25" and location "Paris" give "25 Paris". With no pojo, both
                // values are null and Java concatenation gives "null null".
                searchPojoAgeJavaLangStringLocation = searchPojoAge + " ";
                searchPojoLocationJavaLangStringAgeTv = searchPojoAgeJavaLangStringLocation + searchPojoLocation;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (searchPojo != null) {
                    searchPojoAvatarUrl = searchPojo.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (searchPojo != null) {
                    searchPojoName = searchPojo.getName();
                }
            }
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Written only when a bit in 0x71 is set. Avatar and name changes leave this text
            // untouched.
            TextViewBindingAdapter.setText(this.ageLocationTv, searchPojoLocationJavaLangStringAgeTv);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The avatar URL, or null when there is no pojo, goes to
            // SearchRecyclerViewAdapter.setSearchAvatarUrl to load into the image view.
            SearchRecyclerViewAdapter.setSearchAvatarUrl(this.userAvatarIv, searchPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.userNameTv, searchPojoName);
        }
    }

    @NonNull
    public static SearchRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchRecyclerviewItemLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.search_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static SearchRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of search_recyclerview_item_layout carries this tag. Any other tag,
        // including null, throws.
        if (!"layout/search_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
