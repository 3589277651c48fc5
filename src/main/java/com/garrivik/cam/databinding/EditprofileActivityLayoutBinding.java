/*
 * Binds the profile-editing screen's layout to fields and sends three clicks to an EditProfileV
 * presenter: back, age selection and upload. The constructor finds six view slots. It sets dirty
 * bit 0x2 so the first executeBindings pass attaches the listeners, which then stay fixed. Each
 * click looks up the presenter current at that moment and does nothing if it is null. The two text
 * inputs are exposed as fields for the caller to read, with no binding step writing to them.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.edit.view.EditProfileV;

/**
 * The three listener wrappers all call back into _internalCallbackOnClick with their own source
 * id, so this one method decides which presenter call a click makes.
 */
public class EditprofileActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_edtv, 4);
        sViewsWithIds.put(R.id.signature_edtv, 5);
    }
    // views
    @NonNull
    public final TextView ageTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final EditText nameEdtv;
    @NonNull
    public final EditText signatureEdtv;
    // variables
    @Nullable
    private EditProfileV mEditProfileV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects the root of editprofile_activity_layout, checked by bind(); the casts assume the
     * view types at each slot.
     */
    public EditprofileActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in all, from 0 to 5; adding a view to the table or tags means raising this
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ageTv = (TextView) bindings[2];
        // Cleared because the tag was only needed to find the view; the two inputs keep their tags
        // since they were found by id.
        this.ageTv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameEdtv = (EditText) bindings[4];
        this.signatureEdtv = (EditText) bindings[5];
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 is the back button, 2 the age text, 3 the upload text, matching the
        // attachments in executeBindings.
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Without this first pass request none of the three views would respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start with 0x2, the single bit executeBindings checks.
            mDirtyFlags = 0x2L;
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
        // Accepts only id 20; other ids return false, and a non-EditProfileV under id 20 fails at
        // the cast.
        if (20 == variableId) {
            setEditProfileV((EditProfileV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is permitted and silences all three clicks until a presenter is set again.
     */
    public void setEditProfileV(@Nullable EditProfileV EditProfileV) {
        this.mEditProfileV = EditProfileV;
        synchronized (this) {
            // Bit 0x1 is set under the lock that executeBindings also takes, so no update is lost
            // between a read and a clear; no step acts on this bit itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public EditProfileV getEditProfileV() {
        return mEditProfileV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags atomically under the lock before acting, so a later setter call
     * starts a fresh pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editProfileV
        EditProfileV editProfileV = mEditProfileV;

        // Attaches listeners only on the invalidateAll pass; a presenter change alone (flags 0x1)
        // skips this, as the listeners fetch mEditProfileV when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ageTv.setOnClickListener(mCallback28);
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView3.setOnClickListener(mCallback29);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mEditProfileV once so the null check and the call share one reference.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // editProfileV != null
                boolean editProfileVJavaLangObjectNull = false;
                // editProfileV
                EditProfileV editProfileV = mEditProfileV;


                editProfileVJavaLangObjectNull = (editProfileV) != (null);
                if (editProfileVJavaLangObjectNull) {


                    editProfileV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // editProfileV != null
                boolean editProfileVJavaLangObjectNull = false;
                // editProfileV
                EditProfileV editProfileV = mEditProfileV;


                editProfileVJavaLangObjectNull = (editProfileV) != (null);
                if (editProfileVJavaLangObjectNull) {


                    // Tapping the age text hands the choice to the presenter; no value flows back
                    // through this binding.
                    editProfileV.ageChoose();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // editProfileV != null
                boolean editProfileVJavaLangObjectNull = false;
                // editProfileV
                EditProfileV editProfileV = mEditProfileV;


                editProfileVJavaLangObjectNull = (editProfileV) != (null);
                if (editProfileVJavaLangObjectNull) {


                    // The presenter receives no arguments here; reading the name and signature
                    // inputs, exposed as public fields, is left to it.
                    editProfileV.upLoadProfile();
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only while editprofile_activity_layout yields this binding class.
        return (EditprofileActivityLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.editprofile_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind(), so a wrong layout root throws
        // instead of being bound.
        return bind(inflater.inflate(R.layout.editprofile_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static EditprofileActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditprofileActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with the found tag in the message when the view is not the root of this
        // layout or was already bound.
        if (!"layout/editprofile_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditprofileActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): editProfileV
        flag 1 (0x2L): null
    flag mapping end*/
}
