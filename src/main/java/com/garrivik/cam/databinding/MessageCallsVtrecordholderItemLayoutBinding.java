/*
 * Binds one list-item layout to a single observable record bean, writing the bean's name into
 * nameTv and exposing the other views as fields for outside code to fill. setVTRecordBean stores
 * the bean, registers an observer on it in slot 0 and sets dirty bit 0x1. A whole-object change on
 * the bean sets the same bit through onFieldChange. executeBindings takes the bits under the lock
 * and rewrites the name whenever 0x1 or the full-rebind bit 0x2 is set. Callers can set the bean
 * directly or through setVariable with id 91.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class MessageCallsVtrecordholderItemLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent because nameTv, the one bound child, is placed by its binding tag. The
        // id-only views take slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vtrecord_relativelayout, 2);
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.vtr_time_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatarIv;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView vtrTimeTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout vtrecordRelativelayout;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean mVTRecordBean;

    public MessageCallsVtrecordholderItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the bean.
        super(bindingComponent, root, 1);
        // Six views: the root at 0, nameTv at 1 and the id-table views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarIv = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[1];
        // nameTv's binding tag has placed it at index 1 and is cleared now.
        this.nameTv.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[5];
        this.vtrTimeTv = (android.widget.TextView) bindings[4];
        this.vtrecordRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass reads the bean, which is
        // null until set, and clears the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, which drops any pending 0x1. That bit is not needed, because 0x2 alone
                // passes the 0x3 mask and the bean is read again.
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
        // 91 is the id that setVTRecordBean passes to notifyPropertyChanged. A value of another
        // type fails the cast with ClassCastException, while null passes. Any other id returns
        // false and leaves the bean unchanged.
        if (91 == variableId) {
            setVTRecordBean((com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVTRecordBean(@Nullable com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean VTRecordBean) {
        // Registers before storing, so slot 0 watches the new bean. Passing null drops the
        // observer on the previous bean.
        updateRegistration(0, VTRecordBean);
        this.mVTRecordBean = VTRecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bean property changed. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean getVTRecordBean() {
        return mVTRecordBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTRecordBean((com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks the item dirty. A notification for a single
     * property such as the name returns false, so it does not refresh the name text.
     */
    private boolean onChangeVTRecordBean(com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean VTRecordBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String vTRecordBeanName = null;
        com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean vTRecordBean = mVTRecordBean;

        // Example: after setVTRecordBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name
        // is read. After invalidateAll the flags are 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, and setText with null leaves nameTv empty.
                if (vTRecordBean != null) {
                    // read vTRecordBean.name
                    vTRecordBeanName = vTRecordBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, vTRecordBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTRecordBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessageCallsVtrecordholderItemLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.message_calls_vtrecordholder_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the layout tag in bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.message_calls_vtrecordholder_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this item layout before any view is cast.
        if (!"layout/message_calls_vtrecordholder_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageCallsVtrecordholderItemLayoutBinding(bindingComponent, view);
    }
}
