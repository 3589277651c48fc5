/*
 * Binds the login_activity_layout view tree to a LoginV, routing a tap on the image button to
 * back() and a tap on the done text to login(). The remaining fields, the input fields, check
 * images, hint lines and moving container, are only exposed for callers to use directly. The
 * constructor maps ten slots, creates two click callbacks and calls invalidateAll. The binding
 * pass attaches the callbacks. Each callback reads mLoginV at click time, so swapping the LoginV
 * needs no rebinding.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class LoginActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3–9 are found by id. Slots 0–2 (root, image button, done text) are found through
        // binding tags, and only those have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move_layout, 3);
        sViewsWithIds.put(R.id.login_email_edtv, 4);
        sViewsWithIds.put(R.id.emDoneImg, 5);
        sViewsWithIds.put(R.id.emhintLine, 6);
        sViewsWithIds.put(R.id.login_password_edtv, 7);
        sViewsWithIds.put(R.id.pwDoneImg, 8);
        sViewsWithIds.put(R.id.pwhintLine, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView doneBt;
    @NonNull
    public final android.widget.ImageView emDoneImg;
    @NonNull
    public final android.view.View emhintLine;
    @NonNull
    public final android.widget.EditText loginEmailEdtv;
    @NonNull
    public final android.widget.EditText loginPasswordEdtv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout moveLayout;
    @NonNull
    public final android.widget.ImageView pwDoneImg;
    @NonNull
    public final android.view.View pwhintLine;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.loginoregister.view.LoginV mLoginV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    public LoginActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9, matching the highest index in the table above plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // doneBt lies in a tagged slot, so its tag is cleared, while id-matched views such as
        // emDoneImg keep theirs.
        this.doneBt = (android.widget.TextView) bindings[2];
        this.doneBt.setTag(null);
        this.emDoneImg = (android.widget.ImageView) bindings[5];
        this.emhintLine = (android.view.View) bindings[6];
        this.loginEmailEdtv = (android.widget.EditText) bindings[4];
        this.loginPasswordEdtv = (android.widget.EditText) bindings[7];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.moveLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.pwDoneImg = (android.widget.ImageView) bindings[8];
        this.pwhintLine = (android.view.View) bindings[9];
        // Marks the root so DataBindingUtil can find this binding from the view later.
        setRootTag(root);
        // listeners
        mCallback156 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback157 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, the full-rebind bit, which is the only bit
                // executeBindings tests.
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
        // Only the LoginV id is accepted. Any other id returns false and changes nothing.
        if (42 == variableId) {
            setLoginV((com.garrivik.cam.corepart.loginoregister.view.LoginV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginV(@Nullable com.garrivik.cam.corepart.loginoregister.view.LoginV LoginV) {
        this.mLoginV = LoginV;
        synchronized(this) {
            // Bit 0x1 drives no view. A new LoginV is picked up at the next tap because the
            // callbacks read mLoginV directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.loginoregister.view.LoginV getLoginV() {
        return mLoginV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter running during the pass marks a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. The same callback instances are
        // reused, so a repeat is harmless.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback156);
            this.doneBt.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginV
                com.garrivik.cam.corepart.loginoregister.view.LoginV loginV = mLoginV;
                // loginV != null
                boolean loginVJavaLangObjectNull = false;

                // A tap on the image button while no LoginV is set does nothing.
                loginVJavaLangObjectNull = (loginV) != (null);
                if (loginVJavaLangObjectNull) {


                    loginV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginV
                com.garrivik.cam.corepart.loginoregister.view.LoginV loginV = mLoginV;
                // loginV != null
                boolean loginVJavaLangObjectNull = false;

                // Likewise a tap on doneBt is ignored until a LoginV has been set.
                loginVJavaLangObjectNull = (loginV) != (null);
                if (loginVJavaLangObjectNull) {


                    loginV.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginV
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginActivityLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.login_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then checks the tag in
        // bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.login_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static LoginActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's tag, including a null tag, causes a
        // RuntimeException.
        if (!"layout/login_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityLayoutBinding(bindingComponent, view);
    }
}
