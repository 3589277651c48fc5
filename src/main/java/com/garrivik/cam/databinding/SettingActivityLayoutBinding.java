/*
 * Binds setting_activity_layout and routes five clicks to a SettingV. The image button calls
 * close, three text views call setLanguage, sendEmail and goToGooglePlay, and signOutTv calls
 * signOut. mapBindings places the views in thirteen slots, and the constructor builds one
 * OnClickListener wrapper per clickable view, each with its own source id. It then calls
 * invalidateAll so the first executeBindings attaches all five. Clicks return through
 * _internalCallbackOnClick, which reads mSettingV only at click time, so setSettingV just stores
 * the object and raises a flag that listener binding ignores. The switch, version, email and cache
 * views are exposed as fields, and nothing here writes to them.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class SettingActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 belong to the root and the five clickable views bound by tag, so the
        // id-only views take slots 6 to 12. The constructor's count of 13 covers all of them; a
        // lower count would put these indices out of range.
        sViewsWithIds.put(R.id.position_switch_bt, 6);
        sViewsWithIds.put(R.id.new_msg_remind_switch_bt, 7);
        sViewsWithIds.put(R.id.nochoselanguage, 8);
        sViewsWithIds.put(R.id.email_tv, 9);
        sViewsWithIds.put(R.id.clear_cache, 10);
        sViewsWithIds.put(R.id.clear_cache_tv, 11);
        sViewsWithIds.put(R.id.version_tv, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView clearCache;
    @NonNull
    public final android.widget.TextView clearCacheTv;
    @NonNull
    public final android.widget.TextView emailTv;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final com.suke.widget.SwitchButton newMsgRemindSwitchBt;
    @NonNull
    public final android.widget.TextView nochoselanguage;
    @NonNull
    public final android.support.v7.widget.SwitchCompat positionSwitchBt;
    @NonNull
    public final android.widget.TextView signOutTv;
    @NonNull
    public final android.widget.TextView versionTv;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.setting.view.SettingV mSettingV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;

    public SettingActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each entry is cast to the view type the layout places in that slot. Only the tag-bound
        // views, slots 0 to 5, have their tags cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.clearCache = (android.widget.TextView) bindings[10];
        this.clearCacheTv = (android.widget.TextView) bindings[11];
        this.emailTv = (android.widget.TextView) bindings[9];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newMsgRemindSwitchBt = (com.suke.widget.SwitchButton) bindings[7];
        this.nochoselanguage = (android.widget.TextView) bindings[8];
        this.positionSwitchBt = (android.support.v7.widget.SwitchCompat) bindings[6];
        // signOutTv is public but bound by tag, so it sits in slot 5 with the other clickable
        // views and has its tag cleared like them.
        this.signOutTv = (android.widget.TextView) bindings[5];
        this.signOutTv.setTag(null);
        this.versionTv = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback160 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback161 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback162 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback163 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback164 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the listener bit tested in executeBindings. Any pending 0x1 for
                // settingV is dropped here, which changes nothing because no binding reads that
                // bit.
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
        // 75 matches the id that setSettingV passes to notifyPropertyChanged. Other ids return
        // false and leave mSettingV as it was.
        if (75 == variableId) {
            setSettingV((com.garrivik.cam.corepart.setting.view.SettingV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingV(@Nullable com.garrivik.cam.corepart.setting.view.SettingV SettingV) {
        this.mSettingV = SettingV;
        synchronized(this) {
            // OR rather than assignment, so a SettingV set before the first pass does not wipe the
            // pending 0x2 and cancel listener attachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.setting.view.SettingV getSettingV() {
        return mSettingV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a flag raised during the
            // pass is left for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the first pass attaches all five
        // listeners. A later setSettingV on its own gives 0x1, which fails this test and skips the
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback160);
            this.mboundView2.setOnClickListener(mCallback161);
            this.mboundView3.setOnClickListener(mCallback162);
            this.mboundView4.setOnClickListener(mCallback163);
            this.signOutTv.setOnClickListener(mCallback164);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSettingV into a local and checks it for null before the call. A click
        // before setSettingV, or after it has been set to null, therefore does nothing. Ids
        // outside 1 to 5 match no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // settingV
                com.garrivik.cam.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    // Source id 1, the ImageButton in slot 1.
                    settingV.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settingV
                com.garrivik.cam.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    // Source id 2, the text view in slot 2.
                    settingV.setLanguage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // settingV
                com.garrivik.cam.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    // Source id 3, the text view in slot 3.
                    settingV.sendEmail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // settingV
                com.garrivik.cam.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    // Source id 4, the text view in slot 4.
                    settingV.goToGooglePlay();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // settingV
                com.garrivik.cam.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    // Source id 5, signOutTv in slot 5.
                    settingV.signOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingV
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SettingActivityLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.setting_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.setting_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static SettingActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout throws here, before the constructor's casts run on a tree
        // they do not fit.
        if (!"layout/setting_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingActivityLayoutBinding(bindingComponent, view);
    }
}
