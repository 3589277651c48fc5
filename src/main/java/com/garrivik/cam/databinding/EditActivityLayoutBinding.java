/*
 * Binds the edit screen's inflated layout to Java fields and sends three clicks to an EditV
 * presenter. A static table plus the layout's own tags resolve 18 view slots in the constructor.
 * The constructor then marks everything dirty so the first executeBindings pass attaches the click
 * listeners. setEditV only swaps the presenter reference; each click reads that field at click
 * time. A click is dropped while no presenter is set, and the three listeners stay the same across
 * presenter changes.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.edit.view.EditV;

import me.relex.circleindicator.CircleIndicator;

/**
 * Acts as its own click-listener target: each shared OnClickListener wrapper carries a small
 * source id and calls back into _internalCallbackOnClick, so one method dispatches every click in
 * this layout.
 */
public class EditActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_cover_vp, 4);
        sViewsWithIds.put(R.id.user_info_layout, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.age_place_id_tv, 7);
        sViewsWithIds.put(R.id.split_view, 8);
        sViewsWithIds.put(R.id.user_autograph_tv, 9);
        sViewsWithIds.put(R.id.like_number_tv, 10);
        sViewsWithIds.put(R.id.zwimg, 11);
        sViewsWithIds.put(R.id.unlike_number_tv, 12);
        sViewsWithIds.put(R.id.qiuqiuimg, 13);
        sViewsWithIds.put(R.id.is_can_call_tv, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.cover_look_vp, 16);
        sViewsWithIds.put(R.id.photo_selected_number_tv, 17);
    }
    // views
    @NonNull
    public final TextView agePlaceIdTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout callFramelayout;
    @NonNull
    public final ImageButton closeIbt;
    @NonNull
    public final ViewPager coverLookVp;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final TextView isCanCallTv;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final ImageButton moreMenuIbt;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView photoSelectedNumberTv;
    @NonNull
    public final View qiuqiuimg;
    @NonNull
    public final View splitView;
    @NonNull
    public final TextView unlikeNumberTv;
    @NonNull
    public final TextView userAutographTv;
    @NonNull
    public final ViewPager userCoverVp;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout userInfoLayout;
    @NonNull
    public final ImageView zwimg;
    // variables
    @Nullable
    private EditV mEditV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Must receive the root of edit_activity_layout; bind() checks the root tag before calling
     * this. The cast of each slot assumes the layout still holds views of these exact types at
     * those positions.
     */
    public EditActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an array of 18 slots, one for each numbered slot used
        // below; the count must grow if a slot is added to the table or the tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.agePlaceIdTv = (TextView) bindings[7];
        this.callFramelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        // Clears the tag used to locate this view, so the view's tag is free for app use once
        // binding is done.
        this.callFramelayout.setTag(null);
        this.closeIbt = (ImageButton) bindings[1];
        this.closeIbt.setTag(null);
        this.coverLookVp = (ViewPager) bindings[16];
        this.indicator = (CircleIndicator) bindings[15];
        this.isCanCallTv = (TextView) bindings[14];
        this.likeNumberTv = (TextView) bindings[10];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreMenuIbt = (ImageButton) bindings[2];
        this.moreMenuIbt.setTag(null);
        this.nameTv = (TextView) bindings[6];
        this.photoSelectedNumberTv = (TextView) bindings[17];
        this.qiuqiuimg = (View) bindings[13];
        this.splitView = (View) bindings[8];
        this.unlikeNumberTv = (TextView) bindings[12];
        this.userAutographTv = (TextView) bindings[9];
        this.userCoverVp = (ViewPager) bindings[4];
        this.userInfoLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.zwimg = (ImageView) bindings[11];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The second constructor argument is the source id passed back to
        // _internalCallbackOnClick: 1 is close, 2 is more-menu, 3 is the call layout. The field
        // number suffixes do not match these ids, so go by the argument.
        mCallback138 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Without this the 0x2 bit would never be set by a method here and the click listeners
        // would not be attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so the all-ones starting value is cut down to
            // the single 0x2 bit that executeBindings tests. A pending 0x1 bit is dropped too, and
            // that costs nothing because no step reads 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the presenter bit 0x1 that executeBindings ignores,
            // counts as pending until the next pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not taken, and the cast throws if a non-EditV is passed
        // under id 21.
        if (21 == variableId) {
            setEditV((EditV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and turns all three clicks into no-ops until a presenter is set again.
     */
    public void setEditV(@Nullable EditV EditV) {
        this.mEditV = EditV;
        synchronized (this) {
            // Sets bit 0x1 under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public EditV getEditV() {
        return mEditV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass. It copies and zeroes the flags under the lock first, so a setter
     * call that lands mid-pass raises a fresh bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editV
        EditV editV = mEditV;

        // Only the bit set by invalidateAll attaches listeners. A new presenter needs no
        // re-attachment, because the listeners look up mEditV when clicked. For example, setEditV
        // alone leaves dirtyFlags at 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callFramelayout.setOnClickListener(mCallback140);
            this.closeIbt.setOnClickListener(mCallback138);
            this.moreMenuIbt.setOnClickListener(mCallback139);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id comes from the wrapper built in the constructor; each case reads mEditV
        // into a local once, so the null check and the call see the same reference even if the
        // field changes between them.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // editV != null
                boolean editVJavaLangObjectNull = false;
                // editV
                EditV editV = mEditV;


                // A click arriving before setEditV, or after it was given null, does nothing.
                editVJavaLangObjectNull = (editV) != (null);
                if (editVJavaLangObjectNull) {


                    editV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // editV != null
                boolean editVJavaLangObjectNull = false;
                // editV
                EditV editV = mEditV;


                editVJavaLangObjectNull = (editV) != (null);
                if (editVJavaLangObjectNull) {


                    editV.editCover();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // editV != null
                boolean editVJavaLangObjectNull = false;
                // editV
                EditV editV = mEditV;


                editVJavaLangObjectNull = (editV) != (null);
                if (editVJavaLangObjectNull) {


                    editV.edit();
                }
                break;
            }
            // Ids other than 1 to 3 are never created in this class, so nothing happens for them.
            default:
                break;
        }
    }

    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and constructs this class for
        // it; the cast holds only while edit_activity_layout maps to this binding.
        return (EditActivityLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.edit_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag in bind(), so the
        // root's layout params from the XML are not resolved against a parent.
        return bind(inflater.inflate(R.layout.edit_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static EditActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from; any other view, or one whose tag was
        // already cleared by an earlier binding, throws here instead of failing on a cast later.
        if (!"layout/edit_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): editV
        flag 1 (0x2L): null
    flag mapping end*/
}
