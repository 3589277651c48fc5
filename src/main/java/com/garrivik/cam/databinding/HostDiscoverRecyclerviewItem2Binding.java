/*
 * Binds a user list item: it shows a name, a combined age and location line, and a badge whose
 * visibility follows isVip, all read from a HostDiscoverUserPojo. The pojo is registered as an
 * observable in slot 0, so both replacing it and changing one of its properties set bits in
 * mDirtyFlags and schedule executeBindings. That pass recomputes only the values whose masks match
 * the dirty bits and writes them to three views. The BaseHostDiscoverV and position variables are
 * only stored: setting them marks nothing dirty and changes no view. The avatar, online icon and
 * name container are exposed by id for callers to fill.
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
import com.garrivik.cam.base.BaseHostDiscoverV;
import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;

public class HostDiscoverRecyclerviewItem2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar, name container and online icon sit in slots 4 to 6; slots 1 to 3 (name text,
        // age line, badge) are found through layout tags, which is why the constructor clears
        // their tags.
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.name_relativelayout, 5);
        sViewsWithIds.put(R.id.is_online_iv, 6);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    @NonNull
    public final android.widget.ImageView isOnlineIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout nameRelativelayout;
    @NonNull
    public final android.widget.TextView nameTv;
    // variables
    @Nullable
    private HostDiscoverUserPojo mHostDiscoverUserPojo;
    @Nullable
    private BaseHostDiscoverV mBaseHostDicoverV;
    @Nullable
    private Integer mPosition;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HostDiscoverRecyclerviewItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setHostDiscoverUserPojo fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Seven slots: root in 0, tagged views in 1 to 3, id-mapped views in 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[4];
        this.isOnlineIv = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests, so a full refresh recomputes
                // the name, the age line and the badge.
                mDirtyFlags = 0x80L;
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
        // 35: hostDiscoverUserPojo, 7: baseHostDicoverV, 59: position
        if (35 == variableId) {
            setHostDiscoverUserPojo((HostDiscoverUserPojo) variable);
        }
        else if (7 == variableId) {
            setBaseHostDicoverV((BaseHostDiscoverV) variable);
        }
        else if (59 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHostDiscoverUserPojo(@Nullable HostDiscoverUserPojo HostDiscoverUserPojo) {
        // Moves the slot 0 listener from the old pojo to the new one, so changes on the previous
        // object stop reaching this binding; passing null only unregisters.
        updateRegistration(0, HostDiscoverUserPojo);
        this.mHostDiscoverUserPojo = HostDiscoverUserPojo;
        synchronized(this) {
            // 0x1 is in all three masks, so a new pojo refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public HostDiscoverUserPojo getHostDiscoverUserPojo() {
        return mHostDiscoverUserPojo;
    }
    public void setBaseHostDicoverV(@Nullable BaseHostDiscoverV BaseHostDicoverV) {
        // Only stored: no dirty bit, no notification and no rebind, and executeBindings never
        // reads it.
        this.mBaseHostDicoverV = BaseHostDicoverV;
    }
    @Nullable
    public BaseHostDiscoverV getBaseHostDicoverV() {
        return mBaseHostDicoverV;
    }
    public void setPosition(@Nullable Integer Position) {
        // Stored the same way; only getPosition returns it, and executeBindings never reads it.
        this.mPosition = Position;
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the pojo registered in setHostDiscoverUserPojo; it is the only slot, so
            // any other id returns false.
            case 0 :
                return onChangeHostDiscoverUserPojo((HostDiscoverUserPojo) object, fieldId);
        }
        return false;
    }
    // maps changed pojo fields to the dirty flags read in executeBindings
    private boolean onChangeHostDiscoverUserPojo(HostDiscoverUserPojo HostDiscoverUserPojo, int fieldId) {
        // Field id 0 means the whole object changed and refreshes everything like a new pojo; each
        // other listed id sets one bit, and returning true asks the base class for a rebind, while
        // unlisted ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String ageMboundView2 = null;
        int isIsVipMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = 0;
        // The field is read once into a local, so every branch below works on the same object.
        com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo hostDiscoverUserPojo = mHostDiscoverUserPojo;
        java.lang.String nameJavaLangStringEmpty = null;
        boolean isVip = false;
        java.lang.String ageMboundView2JavaLangStringEmpty = null;
        java.lang.String locationJavaLangStringEmptyMboundView2 = null;
        java.lang.String ageWithSpace = null;

        // The flags are swapped out under the lock; changes arriving after this set fresh bits and
        // ask for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf9 is the union of the three masks below; if none of their bits is set, nothing is
        // computed.
        if ((dirtyFlags & 0xf9L) != 0) {

                // 0xb1 is 0x80|0x20|0x10|0x1. With age "25" and location "Paris" the line is "25
                // Paris"; with no pojo both parts are null and Java string concatenation yields
                // "null  null".
                if ((dirtyFlags & 0xb1L) != 0) {

                        // read hostDiscoverUserPojo == null ? null : hostDiscoverUserPojo.getAge()
                        ageMboundView2 = ((hostDiscoverUserPojo == null) ? (null) : (hostDiscoverUserPojo.getAge()));
                        // read hostDiscoverUserPojo == null ? null : hostDiscoverUserPojo.getLocation()
                        locationJavaLangStringEmptyMboundView2 = ((hostDiscoverUserPojo == null) ? (null) : (hostDiscoverUserPojo.getLocation()));


                        // read (hostDiscoverUserPojo == null ? null : hostDiscoverUserPojo.getAge()) + ("  ")
                        ageMboundView2JavaLangStringEmpty = (ageMboundView2) + ("  ");
                        // read ((hostDiscoverUserPojo == null ? null : hostDiscoverUserPojo.getAge()) + ("  ")) + (hostDiscoverUserPojo == null ? null : hostDiscoverUserPojo.getLocation())
                        ageWithSpace = ageMboundView2JavaLangStringEmpty + locationJavaLangStringEmptyMboundView2;
                }
                // 0x89 is 0x80|0x8|0x1; with no pojo the name is null.
                if ((dirtyFlags & 0x89L) != 0) {


                        // read hostDiscoverUserPojo == null ? null : hostDiscoverUserPojo.getName()
                        nameJavaLangStringEmpty = ((hostDiscoverUserPojo == null) ? (null) : (hostDiscoverUserPojo.getName()));
                }
                // 0xc1 is 0x80|0x40|0x1; with no pojo the user counts as not VIP.
                if ((dirtyFlags & 0xc1L) != 0) {


                        // read hostDiscoverUserPojo == null ? null : hostDiscoverUserPojo.isVip()
                        isVip = ((hostDiscoverUserPojo == null) ? (false) : (hostDiscoverUserPojo.isVip()));
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(isVip) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read isVip ? View.VISIBLE : View.GONE
                        isIsVipMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = ((isVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is written only when its own mask matched: for example field 94 alone sets
        // 0x40, so only the badge is touched and both text views keep their text.
        if ((dirtyFlags & 0xb1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ageWithSpace);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // VISIBLE for a VIP user and GONE otherwise, so a hidden badge takes no layout space.
            this.mboundView3.setVisibility(isIsVipMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Skipped unless a bit in 0x89 is set, so age or location changes leave the name view
            // untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameJavaLangStringEmpty);
        }
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns this binding.
        return android.databinding.DataBindingUtil.<HostDiscoverRecyclerviewItem2Binding>inflate(inflater, com.garrivik.cam.R.layout.host_discover_recyclerview_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so container layout params are not applied, then runs the tag
        // check in bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.host_discover_recyclerview_item2, null, false), bindingComponent);
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, or one already bound here,
        // throws RuntimeException.
        if (!"layout/host_discover_recyclerview_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HostDiscoverRecyclerviewItem2Binding(bindingComponent, view);
    }
}
