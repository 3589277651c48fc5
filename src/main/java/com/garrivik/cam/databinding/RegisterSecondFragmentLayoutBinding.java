/*
 * Holds direct references to the views of register_second_fragment_layout and forwards taps on the
 * done button to a RegisterSecondV. Every static inflate and bind overload ends in the
 * constructor. The constructor maps the inflated tree into ten slots, keeps the view references
 * and schedules a first pass through invalidateAll. executeBindings then attaches one shared click
 * listener. Each tap reaches _internalCallbackOnClick, which calls done() on whatever
 * RegisterSecondV is set at that moment. Setters and binding passes coordinate through the
 * mDirtyFlags bit mask, which is read and changed under the instance lock.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.loginoregister.view.RegisterActivity;
import com.garrivik.cam.corepart.loginoregister.view.RegisterSecondV;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegisterSecondFragmentLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * One click listener, created once in the constructor with source id 1. The same object is
     * attached on each pass that wires listeners.
     */
    @Nullable private final View.OnClickListener mCallback144;

    static {
        // These views are found by view id, each mapped to its slot in the bindings array. Slots 0
        // and 1 are left for the root and the done button, which come from binding tags.
        sViewsWithIds.put(R.id.move_layout, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
        sViewsWithIds.put(R.id.age_edtv, 4);
        sViewsWithIds.put(R.id.emDoneImg, 5);
        sViewsWithIds.put(R.id.emhintLine, 6);
        sViewsWithIds.put(R.id.nickname_edtv, 7);
        sViewsWithIds.put(R.id.pwDoneImg, 8);
        sViewsWithIds.put(R.id.pwhintLine, 9);
    }

    /**
     * Starts with every bit set, so nothing counts as clean before the first pass. invalidateAll
     * in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = (long) -1;

    @Nullable
    private RegisterActivity mRegisterV;

    @Nullable
    private RegisterSecondV mRegisterSecondV;


    @NonNull
    private final AutoRelativeLayout mboundView0;

    @NonNull
    public final EditText ageEdtv;

    @NonNull
    public final TextView doneBt;

    @NonNull
    public final ImageView emDoneImg;

    @NonNull
    public final View emhintLine;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final AutoLinearLayout moveLayout;

    @NonNull
    public final EditText nicknameEdtv;

    @NonNull
    public final ImageView pwDoneImg;

    @NonNull
    public final View pwhintLine;


    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterSecondFragmentLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.register_second_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.register_second_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of register_second_fragment_layout carries this tag. Any other tag,
        // including null, makes bind throw.
        if (!"layout/register_second_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterSecondFragmentLayoutBinding(bindingComponent, view);
    }
    public RegisterSecondFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Ten slots: 0 and 1 are filled from the layout's binding tags, 2 to 9 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ageEdtv = (EditText) bindings[4];
        this.doneBt = (TextView) bindings[1];
        // Once the view is mapped, its binding tag is no longer needed, so it is cleared.
        this.doneBt.setTag(null);
        this.emDoneImg = (ImageView) bindings[5];
        this.emhintLine = (View) bindings[6];
        this.errorTv = (TextView) bindings[3];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveLayout = (AutoLinearLayout) bindings[2];
        this.nicknameEdtv = (EditText) bindings[7];
        this.pwDoneImg = (ImageView) bindings[8];
        this.pwhintLine = (View) bindings[9];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches mCallback144 to doneBt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4, the listener-wiring bit, is the only
                // bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by invalidateAll or a setter has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 and 67 are the two variable ids handled here. Any other id returns false, telling the
        // caller this layout doesn't use that variable.
        if (69 == variableId) {
            setRegisterV((RegisterActivity) variable);
        }
        else if (67 == variableId) {
            setRegisterSecondV((RegisterSecondV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setRegisterV(@Nullable RegisterActivity RegisterV) {
        this.mRegisterV = RegisterV;
    }
    @Nullable
    public RegisterActivity getRegisterV() {
        return mRegisterV;
    }

    public void setRegisterSecondV(@Nullable RegisterSecondV RegisterSecondV) {
        this.mRegisterSecondV = RegisterSecondV;
        synchronized(this) {
            // executeBindings never tests 0x2, so this rebind rewires nothing. The click handler
            // picks up the new object because it reads mRegisterSecondV on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public RegisterSecondV getRegisterSecondV() {
        return mRegisterSecondV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit that a setter sets during this
        // pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterSecondV registerSecondV = mRegisterSecondV;
        // Example: right after construction the flags are 0x4, so the listener is attached. A
        // later setRegisterSecondV leaves only 0x2, so this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneBt.setOnClickListener(mCallback144);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RegisterSecondV registerSecondV = mRegisterSecondV;
        // registerSecondV != null
        boolean registerSecondVJavaLangObjectNull = false;



        // sourceId is not checked because mCallback144 is the only listener. With no
        // RegisterSecondV set, the tap does nothing.
        registerSecondVJavaLangObjectNull = (registerSecondV) != (null);
        if (registerSecondVJavaLangObjectNull) {


            registerSecondV.done();
        }
    }
}
