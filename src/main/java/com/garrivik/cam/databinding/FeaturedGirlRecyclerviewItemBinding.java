/*
 * Binds one list-item layout to a FeaturedGirlPojo, showing its avatar, name and age in three
 * views. The caller sets the pojo through setVariable or setFeaturedGirlPojo. The binding then
 * listens for the pojo's field-change events and records each one as a bit in mDirtyFlags. When
 * the framework runs executeBindings, it reads the flags and pushes only the values whose bits are
 * set into the matching views. The static inflate and bind methods create the binding from the
 * item layout.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class FeaturedGirlRecyclerviewItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go into fixed slots 4 and 5 of the array
        // that mapBindings builds. The tagged views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_relativelayout, 4);
        sViewsWithIds.put(R.id.is_online_iv, 5);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    @NonNull
    public final android.widget.ImageView isOnlineIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView ageTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout nameRelativelayout;
    @NonNull
    public final android.widget.TextView nameTv;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo mFeaturedGirlPojo;
    @Nullable
    private com.garrivik.cam.corepart.livehost.view.FeaturedV mFeaturedV;

    public FeaturedGirlRecyclerviewItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, is the number of observables this binding can track. It matches
        // the single registration at local id 0 made in setFeaturedGirlPojo.
        super(bindingComponent, root, 1);
        // Six slots are needed: the root at 0, the three bound views at 1 to 3, and the two
        // id-only views at 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        // Clearing the binding tag matters only on views that carry an expression. The id-only
        // views at slots 4 and 5 keep their tags as they are.
        this.avatarIv.setTag(null);
        this.isOnlineIv = (android.widget.ImageView) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageTv = (android.widget.TextView) bindings[3];
        this.ageTv.setTag(null);
        this.nameRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled from whatever pojo is set
        // before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. Bit 0x20 is part of every mask in
                // executeBindings, so this alone refreshes the avatar, the name and the age.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id this layout does not declare. That lets the caller tell that
        // the variable belongs to another binding.
        boolean variableSet = true;
        if (25 == variableId) {
            setFeaturedGirlPojo((com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo) variable);
        }
        else if (26 == variableId) {
            setFeaturedV((com.garrivik.cam.corepart.livehost.view.FeaturedV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeaturedGirlPojo(@Nullable com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo FeaturedGirlPojo) {
        // Registering the pojo at local id 0 is what routes its change events to case 0 of
        // onFieldChange.
        updateRegistration(0, FeaturedGirlPojo);
        this.mFeaturedGirlPojo = FeaturedGirlPojo;
        synchronized(this) {
            // Bit 0x1 is in the 0x25, 0x29 and 0x31 masks, so a new pojo refreshes all three views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo getFeaturedGirlPojo() {
        return mFeaturedGirlPojo;
    }
    public void setFeaturedV(@Nullable com.garrivik.cam.corepart.livehost.view.FeaturedV FeaturedV) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // executeBindings never reads this field, so setting it leaves the views unchanged.
        this.mFeaturedV = FeaturedV;
    }
    @Nullable
    public com.garrivik.cam.corepart.livehost.view.FeaturedV getFeaturedV() {
        return mFeaturedV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeaturedGirlPojo((com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeaturedGirlPojo(com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo FeaturedGirlPojo, int fieldId) {
        // Field id 0 is handled like a whole new pojo: bit 0x1 redraws all three views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each of these field ids sets one bit that feeds a single mask. For example, id 48 gives
        // 0x8, which matches only 0x29, so only nameTv is rewritten.
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrecognized field id returns false, and no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set then raises fresh bits and a later pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featuredGirlPojoName = null;
        java.lang.String featuredGirlPojoAge = null;
        java.lang.String featuredGirlPojoAvatarUrl = null;
        com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo featuredGirlPojo = mFeaturedGirlPojo;
        // 0x3d is the union of the three per-view masks, so the getters are skipped when no
        // relevant bit is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // With a null pojo the values stay null, yet the setters below still run. Clearing the
            // pojo therefore pushes null into the views rather than leaving old values.
            if ((dirtyFlags & 0x25L) != 0 && featuredGirlPojo != null) {
                featuredGirlPojoAvatarUrl = featuredGirlPojo.getAvatarUrl();
            }
            if ((dirtyFlags & 0x29L) != 0 && featuredGirlPojo != null) {
                featuredGirlPojoName = featuredGirlPojo.getName();
            }
            if ((dirtyFlags & 0x31L) != 0 && featuredGirlPojo != null) {
                featuredGirlPojoAge = featuredGirlPojo.getAge();
            }
        }
        // Worked case: an age-only change sets 0x10. That matches 0x31 but not 0x25 or 0x29, so
        // only ageTv is written.
        if ((dirtyFlags & 0x25L) != 0) {
            // The avatar goes through a static adapter method in FeaturedGirlAdapter, not a
            // framework setter.
            com.garrivik.cam.corepart.livehost.adapter.FeaturedGirlAdapter.setFeaturedGirlAvatarUrl(this.avatarIv, featuredGirlPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageTv, featuredGirlPojoAge);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, featuredGirlPojoName);
        }
    }
    // dirty flag bits: 0x1 pojo, 0x4 avatar url, 0x8 name, 0x10 age, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the overloads below, this one falls back to the default binding component when none
        // is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeaturedGirlRecyclerviewItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.featured_girl_recyclerview_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks and wraps the root view through
        // bind.
        return bind(inflater.inflate(R.layout.featured_girl_recyclerview_item, null, false), bindingComponent);
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view throws instead of being
        // mis-cast into these fields.
        if (!"layout/featured_girl_recyclerview_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeaturedGirlRecyclerviewItemBinding(bindingComponent, view);
    }
}
