/*
 * Fills a layout from a FollowPojo: the avatar URL goes through a static adapter method to the
 * image view, the name goes to one TextView, and age and location are joined into another. The
 * pojo is observed as a whole in slot 0, and onFieldChange turns each reported property id into
 * its own dirty bit. executeBindings then recomputes and writes only the views whose masks contain
 * a set bit. The FollowV variable is only stored and returned, and no expression reads it.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class FolloweRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // follow_relativeLayout is the only view found by id, at slot 4; slots 1 to 3 hold the
        // views that executeBindings writes.
        sViewsWithIds.put(R.id.follow_relativeLayout, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView ageLocationTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout followRelativeLayout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView userAvatarIv;
    @NonNull
    public final android.widget.TextView userNameTv;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.follow.pojo.FollowPojo mFollowPojo;
    @Nullable
    private com.garrivik.cam.corepart.follow.view.FollowV mFollowV;

    public FolloweRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is used, for the FollowPojo itself; its property changes arrive
        // through onFieldChange as field ids.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ageLocationTv = (android.widget.TextView) bindings[3];
        this.ageLocationTv.setTag(null);
        this.followRelativeLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatarIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.userAvatarIv.setTag(null);
        this.userNameTv = (android.widget.TextView) bindings[2];
        this.userNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-rebind flag; it is in all three write masks 0x71, 0x45
                // and 0x49.
                mDirtyFlags = 0x40L;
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
        // Id 28 goes to setFollowPojo and id 29 to setFollowV; any other id returns false.
        if (28 == variableId) {
            setFollowPojo((com.garrivik.cam.corepart.follow.pojo.FollowPojo) variable);
        }
        else if (29 == variableId) {
            setFollowV((com.garrivik.cam.corepart.follow.view.FollowV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowPojo(@Nullable com.garrivik.cam.corepart.follow.pojo.FollowPojo FollowPojo) {
        // Runs before the field is stored and moves the slot-0 listener from the previous pojo to
        // the new one, or just removes it for null, so the old object stops dirtying this binding.
        updateRegistration(0, FollowPojo);
        this.mFollowPojo = FollowPojo;
        synchronized(this) {
            // 0x1 is in every mask, so a new pojo refreshes the avatar, the name and the
            // age/location text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.follow.pojo.FollowPojo getFollowPojo() {
        return mFollowPojo;
    }
    public void setFollowV(@Nullable com.garrivik.cam.corepart.follow.view.FollowV FollowV) {
        // Only stores the reference; it sets no flag and requests no rebind, so assigning it
        // changes no view.
        this.mFollowV = FollowV;
    }
    @Nullable
    public com.garrivik.cam.corepart.follow.view.FollowV getFollowV() {
        return mFollowV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so the cast to FollowPojo matches what setFollowPojo
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowPojo((com.garrivik.cam.corepart.follow.pojo.FollowPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowPojo(com.garrivik.cam.corepart.follow.pojo.FollowPojo FollowPojo, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which reaches every view. The
        // other ids each set one bit from the flag table: 6 for avatarUrl, 48 for name, 4 for age
        // and 41 for location. An unknown id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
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
        java.lang.String followPojoAvatarUrl = null;
        java.lang.String followPojoName = null;
        java.lang.String followPojoAge = null;
        java.lang.String followPojoLocation = null;
        java.lang.String followPojoAgeJavaLangString = null;
        java.lang.String followPojoAgeJavaLangStringFollowPojoLocation = null;
        com.garrivik.cam.corepart.follow.pojo.FollowPojo followPojo = mFollowPojo;

        // 0x7d is every flag except 0x2, the followV bit, because no expression reads followV.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x71 is 0x40|0x20|0x10|0x1. For example, a location change arrives as field id 41
            // and sets 0x20, so only this block and the ageLocationTv write run.
            if ((dirtyFlags & 0x71L) != 0) {

                    // A null pojo leaves both values null, and Java concatenation renders null as
                    // "null", giving "null null"; age "25" and location "Oslo" give "25 Oslo".
                    if (followPojo != null) {
                        // read followPojo.age
                        followPojoAge = followPojo.getAge();
                        // read followPojo.location
                        followPojoLocation = followPojo.getLocation();
                    }


                    // read (followPojo.age) + (" ")
                    followPojoAgeJavaLangString = (followPojoAge) + (" ");
                    // read ((followPojo.age) + (" ")) + (followPojo.location)
                    followPojoAgeJavaLangStringFollowPojoLocation = (followPojoAgeJavaLangString) + (followPojoLocation);
            }
            // 0x45 is 0x40|0x4|0x1: avatarUrl changed, the object changed, or a full rebind.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (followPojo != null) {
                        // read followPojo.avatarUrl
                        followPojoAvatarUrl = followPojo.getAvatarUrl();
                    }
            }
            // 0x49 is 0x40|0x8|0x1: name changed, the object changed, or a full rebind.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (followPojo != null) {
                        // read followPojo.name
                        followPojoName = followPojo.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x71L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageLocationTv, followPojoAgeJavaLangStringFollowPojoLocation);
        }
        // The URL handed to the adapter method is null whenever the pojo is null.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            com.garrivik.cam.corepart.follow.adapter.FollowerRecyclerViewAdapter.setFollowAvatarUrl(this.userAvatarIv, followPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, followPojoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followPojo
        flag 1 (0x2L): followV
        flag 2 (0x4L): followPojo.avatarUrl
        flag 3 (0x8L): followPojo.name
        flag 4 (0x10L): followPojo.age
        flag 5 (0x20L): followPojo.location
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FolloweRecyclerviewItemLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.followe_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.followe_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from followe_recyclerview_item_layout, and not yet bound, still
        // carries this tag; any other view throws a RuntimeException.
        if (!"layout/followe_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FolloweRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
