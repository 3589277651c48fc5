/*
 * Binds one message item row: a TalkObject decides which of the text, image and voice sections
 * show, each with its progress and error indicators, and supplies the time and duration text,
 * while an InstantMsgVM receives taps. Setters and observed property changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose own bit, the whole-object bit 0x1 or the full-refresh bit 0x1000 is set.
 * Four click callbacks route back through _internalCallbackOnClick by source id and read the view
 * model and object at tap time.
 */
package com.garrivik.cam.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class InstantMsgSelfTalkItemLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for the includes argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no bound expression to their slot in the bindings
     * array; slots 0 to 12 are filled with views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 19 follow the tagged views, which is why the constructor asks mapBindings
        // for 20 slots; a new entry needs the next free slot and a larger count there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 13);
        sViewsWithIds.put(R.id.zwView, 14);
        sViewsWithIds.put(R.id.text_talk_right_layout_status, 15);
        sViewsWithIds.put(R.id.talk_content_tv, 16);
        sViewsWithIds.put(R.id.img_talk_right_layout_status, 17);
        sViewsWithIds.put(R.id.voide_talk_right_layout_status, 18);
        sViewsWithIds.put(R.id.talk_voide_img, 19);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    @NonNull
    public final android.widget.ProgressBar imgTalkLeftProgressbar;
    @NonNull
    public final android.widget.ImageView imgTalkLeftTvError;
    @NonNull
    public final android.widget.FrameLayout imgTalkRightLayoutStatus;
    /**
     * Root of the row, slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout talkContentRelativelayout;
    @NonNull
    public final android.widget.TextView talkContentTv;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView talkImgIv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout talkImgRelativelayout;
    @NonNull
    public final android.widget.TextView talkTimeTv;
    @NonNull
    public final android.widget.ImageView talkVoideImg;
    @NonNull
    public final android.widget.RelativeLayout talkVoideRelativelayout;
    @NonNull
    public final android.widget.TextView talkVoideTv;
    @NonNull
    public final android.widget.ProgressBar textTalkLeftProgressbar;
    @NonNull
    public final android.widget.ImageView textTalkLeftTvError;
    @NonNull
    public final android.widget.FrameLayout textTalkRightLayoutStatus;
    @NonNull
    public final android.widget.ProgressBar voideTalkLeftProgressbar;
    @NonNull
    public final android.widget.ImageView voideTalkLeftTvError;
    @NonNull
    public final android.widget.FrameLayout voideTalkRightLayoutStatus;
    @NonNull
    public final android.view.View zwView;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.instantmsg.pojo.TalkObject mTalkObject;
    @Nullable
    private com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM mInstantVM;
    @Nullable
    private java.lang.String mTalkAvatarUrl;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 0x1000.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on, as wired in
     * executeBindings: 1 text error icon, 2 image error icon, 3 image view, 4 voice error icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public InstantMsgSelfTalkItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding watches; only the TalkObject is
        // registered, under local field id 0.
        super(bindingComponent, root, 1);
        // Fills a 20-slot array with the row's views, using binding tags for slots 0 to 12 and
        // sViewsWithIds for 13 to 19; the casts below must match the view types declared in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.avatarIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[13];
        this.imgTalkLeftProgressbar = (android.widget.ProgressBar) bindings[6];
        // Views found by binding tag have that tag cleared once captured; views found by id (slots
        // 13 to 19) keep theirs.
        this.imgTalkLeftProgressbar.setTag(null);
        this.imgTalkLeftTvError = (android.widget.ImageView) bindings[7];
        this.imgTalkLeftTvError.setTag(null);
        this.imgTalkRightLayoutStatus = (android.widget.FrameLayout) bindings[17];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkContentRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.talkContentRelativelayout.setTag(null);
        this.talkContentTv = (android.widget.TextView) bindings[16];
        this.talkImgIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[8];
        this.talkImgIv.setTag(null);
        this.talkImgRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.talkImgRelativelayout.setTag(null);
        this.talkTimeTv = (android.widget.TextView) bindings[1];
        this.talkTimeTv.setTag(null);
        this.talkVoideImg = (android.widget.ImageView) bindings[19];
        this.talkVoideRelativelayout = (android.widget.RelativeLayout) bindings[9];
        this.talkVoideRelativelayout.setTag(null);
        this.talkVoideTv = (android.widget.TextView) bindings[12];
        this.talkVoideTv.setTag(null);
        this.textTalkLeftProgressbar = (android.widget.ProgressBar) bindings[3];
        this.textTalkLeftProgressbar.setTag(null);
        this.textTalkLeftTvError = (android.widget.ImageView) bindings[4];
        this.textTalkLeftTvError.setTag(null);
        this.textTalkRightLayoutStatus = (android.widget.FrameLayout) bindings[15];
        this.voideTalkLeftProgressbar = (android.widget.ProgressBar) bindings[10];
        this.voideTalkLeftProgressbar.setTag(null);
        this.voideTalkLeftTvError = (android.widget.ImageView) bindings[11];
        this.voideTalkLeftTvError.setTag(null);
        this.voideTalkRightLayoutStatus = (android.widget.FrameLayout) bindings[18];
        this.zwView = (android.view.View) bindings[14];
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // No view is written here; invalidateAll only sets the full-refresh bit and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so it forces every view update
                // plus the one-time click listener wiring.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x4 from setInstantVM that no view reads, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setters; an unknown id returns false so the
        // caller can tell the variable was not taken.
        if (81 == variableId) {
            setTalkObject((com.garrivik.cam.corepart.instantmsg.pojo.TalkObject) variable);
        }
        else if (78 == variableId) {
            setTalkAvatarUrl((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setInstantVM((com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalkObject(@Nullable com.garrivik.cam.corepart.instantmsg.pojo.TalkObject TalkObject) {
        // Registers the object under local field 0, so its property notifications come back
        // through onFieldChange; passing null unregisters the previous object.
        updateRegistration(0, TalkObject);
        this.mTalkObject = TalkObject;
        synchronized(this) {
            // Bit 0x1 appears in every view mask, so replacing the object recomputes every section
            // on the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 81 that setVariable dispatches on.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.instantmsg.pojo.TalkObject getTalkObject() {
        return mTalkObject;
    }
    public void setTalkAvatarUrl(@Nullable java.lang.String TalkAvatarUrl) {
        this.mTalkAvatarUrl = TalkAvatarUrl;
    }
    @Nullable
    public java.lang.String getTalkAvatarUrl() {
        return mTalkAvatarUrl;
    }
    public void setInstantVM(@Nullable com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM InstantVM) {
        this.mInstantVM = InstantVM;
        synchronized(this) {
            // No mask in executeBindings contains 0x4; the view model is read only when a tap
            // arrives, so this rebind just clears the flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM getInstantVM() {
        return mInstantVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the TalkObject registered in setTalkObject, is observed; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkObject((com.garrivik.cam.corepart.instantmsg.pojo.TalkObject) object, fieldId);
        }
        return false;
    }
    // Maps a changed property of the talk object to its dirty flag
    private boolean onChangeTalkObject(com.garrivik.cam.corepart.instantmsg.pojo.TalkObject TalkObject, int fieldId) {
        // Field id 0 is the library's whole-object change id, so it takes the same bit as
        // replacing the object and refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each remaining field id gets its own bit, and executeBindings pairs each bit with one
        // getter: 0x8 getTime, 0x10 isTalkTextVisible, 0x20 isTextProgrssImgVisible, 0x40
        // isTextErrorImgVisible, 0x80 isTalkImgVisible, 0x100 isMsgProgrssImgVisible, 0x200
        // isMsgErrorImgVisible, 0x400 isTalkVoiceVisible, 0x800 getDuration.
        if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unrecognized field id returns false, so the base class schedules no rebind for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a change arriving while views are being written sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setTalkObject cannot switch objects partway
        // through the pass.
        com.garrivik.cam.corepart.instantmsg.pojo.TalkObject talkObject = mTalkObject;
        java.lang.String talkObjectTime = null;
        java.lang.String talkObjectDuration = null;
        // These defaults apply when talkObject is null: false flags become GONE and null strings
        // clear the TextViews.
        boolean talkObjectIsTalkTextVisible = false;
        boolean talkObjectIsTalkVoiceVisible = false;
        boolean talkObjectIsMsgErrorImgVisible = false;
        boolean talkObjectIsMsgProgrssImgVisible = false;
        boolean talkObjectIsTextErrorImgVisible = false;
        boolean talkObjectIsTextProgrssImgVisible = false;
        boolean talkObjectIsTalkImgVisible = false;
        int talkTextLayoutVisibility = 0;
        int talkVoiceLayoutVisibility = 0;
        int msgErrorImgVisibility = 0;
        int msgProgressVisibility = 0;
        int textErrorImgVisibility = 0;
        int textProgressVisibility = 0;
        int talkImgLayoutVisibility = 0;

        // 0x1ff9 is the union of all masks below (0x1, 0x8 through 0x800, and 0x1000); a lone 0x4
        // from setInstantVM skips every read.
        if ((dirtyFlags & 0x1ff9L) != 0) {

            // Each group's mask is its own bit plus 0x1 and 0x1000. Example: 0x1011 = 0x1000 |
            // 0x10 | 0x1, so a change to field 82 (bit 0x10) recomputes only the text section,
            // while replacing the object (0x1) recomputes every group.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (talkObject != null) {
                        talkObjectIsTalkTextVisible = talkObject.isTalkTextVisible();
                    }
                if(!talkObjectIsTalkTextVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                    // false maps to GONE, which also removes the section from layout, rather than
                    // INVISIBLE.
                    talkTextLayoutVisibility = ((!talkObjectIsTalkTextVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (talkObject != null) {
                        talkObjectIsTalkVoiceVisible = talkObject.isTalkVoiceVisible();
                    }
                if(!talkObjectIsTalkVoiceVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                    talkVoiceLayoutVisibility = ((!talkObjectIsTalkVoiceVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (talkObject != null) {
                        talkObjectIsMsgErrorImgVisible = talkObject.isMsgErrorImgVisible();
                    }
                if(!talkObjectIsMsgErrorImgVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                    msgErrorImgVisibility = ((!talkObjectIsMsgErrorImgVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            // Time and duration are only read here, with no visibility conversion; they reach the
            // TextViews as is, null included.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (talkObject != null) {
                        talkObjectTime = talkObject.getTime();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (talkObject != null) {
                        talkObjectIsMsgProgrssImgVisible = talkObject.isMsgProgrssImgVisible();
                    }
                if(!talkObjectIsMsgProgrssImgVisible) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                    msgProgressVisibility = ((!talkObjectIsMsgProgrssImgVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (talkObject != null) {
                        talkObjectDuration = talkObject.getDuration();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (talkObject != null) {
                        talkObjectIsTextErrorImgVisible = talkObject.isTextErrorImgVisible();
                    }
                if(!talkObjectIsTextErrorImgVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                    textErrorImgVisibility = ((!talkObjectIsTextErrorImgVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (talkObject != null) {
                        talkObjectIsTextProgrssImgVisible = talkObject.isTextProgrssImgVisible();
                    }
                if(!talkObjectIsTextProgrssImgVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                    textProgressVisibility = ((!talkObjectIsTextProgrssImgVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (talkObject != null) {
                        talkObjectIsTalkImgVisible = talkObject.isTalkImgVisible();
                    }
                if(!talkObjectIsTalkImgVisible) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                    talkImgLayoutVisibility = ((!talkObjectIsTalkImgVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // The write phase repeats the same masks, so a view is touched only when its value was
        // computed above; otherwise the int default 0, which equals View.VISIBLE, would be
        // written.
        if ((dirtyFlags & 0x1101L) != 0) {

            this.imgTalkLeftProgressbar.setVisibility(msgProgressVisibility);
        }
        // Only the full-refresh bit attaches listeners, so they are set once per invalidateAll and
        // not on each data change; they look up the view model and object when tapped.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imgTalkLeftTvError.setOnClickListener(mCallback24);
            this.talkImgIv.setOnClickListener(mCallback25);
            this.textTalkLeftTvError.setOnClickListener(mCallback23);
            this.voideTalkLeftTvError.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.imgTalkLeftTvError.setVisibility(msgErrorImgVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.talkContentRelativelayout.setVisibility(talkTextLayoutVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.talkImgRelativelayout.setVisibility(talkImgLayoutVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // Goes through the library text adapter rather than setText, so an unchanged value
            // does not reset the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkTimeTv, talkObjectTime);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.talkVoideRelativelayout.setVisibility(talkVoiceLayoutVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkVoideTv, talkObjectDuration);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // One flag drives both the text and the voice progress bars.
            this.textTalkLeftProgressbar.setVisibility(textProgressVisibility);
            this.voideTalkLeftProgressbar.setVisibility(textProgressVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // Likewise one flag drives both the text and the voice error icons.
            this.textTalkLeftTvError.setVisibility(textErrorImgVisibility);
            this.voideTalkLeftTvError.setVisibility(textErrorImgVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // instantVM
        com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM instantVM = mInstantVM;
        // instantVM != null
        boolean instantVMJavaLangObjectNull = false;
        // talkObject
        com.garrivik.cam.corepart.instantmsg.pojo.TalkObject talkObject = mTalkObject;
        // talkObject != null
        boolean talkObjectJavaLangObjectNull = false;



        // The fields were copied into locals first, so a setter on another thread cannot null them
        // between the check and the call; if either is null the tap does nothing.
        switch(sourceId) {
            // Source 3 is the image view: opens the photo with the message content.
            case 3: {

                instantVMJavaLangObjectNull = (instantVM) != (null);
                talkObjectJavaLangObjectNull = (talkObject) != (null);
                if (instantVMJavaLangObjectNull) {
                    if (talkObjectJavaLangObjectNull) {


                        instantVM.photoView(talkObject.getContent());
                    }
                }
                break;
            }
            // Source 4 is the voice error icon: resends at the item's position with true.
            case 4: {

                instantVMJavaLangObjectNull = (instantVM) != (null);
                talkObjectJavaLangObjectNull = (talkObject) != (null);
                if (instantVMJavaLangObjectNull) {
                    if (talkObjectJavaLangObjectNull) {


                        instantVM.sendMsgAgain(talkObject.getPosition(), true);
                    }
                }
                break;
            }
            // Source 1 is the text error icon: resends exactly as the voice icon does.
            case 1: {

                instantVMJavaLangObjectNull = (instantVM) != (null);
                talkObjectJavaLangObjectNull = (talkObject) != (null);
                if (instantVMJavaLangObjectNull) {
                    if (talkObjectJavaLangObjectNull) {


                        instantVM.sendMsgAgain(talkObject.getPosition(), true);
                    }
                }
                break;
            }
            // Source 2 is the image error icon, the only resend that passes false.
            case 2: {

                instantVMJavaLangObjectNull = (instantVM) != (null);
                talkObjectJavaLangObjectNull = (talkObject) != (null);
                if (instantVMJavaLangObjectNull) {
                    if (talkObjectJavaLangObjectNull) {


                        instantVM.sendMsgAgain(talkObject.getPosition(), false);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, the library inflates and binds in one step; the row is added to root only
        // when attachToRoot is true.
        return (InstantMsgSelfTalkItemLayoutBinding)android.databinding.DataBindingUtil.<InstantMsgSelfTalkItemLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.instant_msg_self_talk_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and not attached, then goes through the tag check in bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.instant_msg_self_talk_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root inflated from this layout, carrying this exact tag; any other
        // view, including one with a null tag, throws.
        if (!"layout/instant_msg_self_talk_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The new binding captures the views and schedules a full bind through invalidateAll.
        return new InstantMsgSelfTalkItemLayoutBinding(bindingComponent, view);
    }
}
