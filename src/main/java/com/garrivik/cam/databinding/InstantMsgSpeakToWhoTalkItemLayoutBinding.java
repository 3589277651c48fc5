/*
 * Binds one chat-message row to a TalkObject, a view handler (InstantMsgV) and a view model
 * (InstantMsgVM). Setters and observable property changes of the TalkObject record work as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock, reads only the TalkObject getters whose bits are set, and applies visibilities, texts and
 * click listeners. Clicks on the avatar, the picture and the error icon reach
 * _internalCallbackOnClick through three numbered listeners, which forward them to the view or
 * view model. The static inflate and bind methods create instances, and bind first checks the root
 * view's tag.
 */
package com.garrivik.cam.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;

public class InstantMsgSpeakToWhoTalkItemLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts to resolve for this row.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that carry no binding expression their slots in the bindings array, 10 to
        // 15, so mapBindings can find them by id; slots 0 to 9 are filled from the binding tags on
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zwView, 10);
        sViewsWithIds.put(R.id.talk_content_tv, 11);
        sViewsWithIds.put(R.id.VoiceZw, 12);
        sViewsWithIds.put(R.id.talk_voide_img, 13);
        sViewsWithIds.put(R.id.voide_talk_right_layout_status, 14);
        sViewsWithIds.put(R.id.voice_no_read, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout VoiceZw;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    /**
     * The row's root view, slot 0, kept private because only the binding touches it.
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
    public final android.widget.ImageView voiceNoRead;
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
    private java.lang.String mTalkAvatarUrl;
    @Nullable
    private com.garrivik.cam.corepart.instantmsg.view.InstantMsgV mInstantV;
    @Nullable
    private com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM mInstantVM;
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding around an already inflated root; the 1 passed to super reserves one
     * observable slot, which setTalkObject uses as slot 0.
     */
    public InstantMsgSpeakToWhoTalkItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Sixteen slots, one per view index from 0 to 15, matching the indices cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.VoiceZw = (android.widget.LinearLayout) bindings[12];
        this.avatarIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[2];
        // Clearing the tag removes the binding marker that mapBindings used to place this view,
        // leaving the tag free for other code.
        this.avatarIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkContentRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.talkContentRelativelayout.setTag(null);
        this.talkContentTv = (android.widget.TextView) bindings[11];
        this.talkImgIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[5];
        this.talkImgIv.setTag(null);
        this.talkImgRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.talkImgRelativelayout.setTag(null);
        this.talkTimeTv = (android.widget.TextView) bindings[1];
        this.talkTimeTv.setTag(null);
        this.talkVoideImg = (android.widget.ImageView) bindings[13];
        this.talkVoideRelativelayout = (android.widget.RelativeLayout) bindings[6];
        this.talkVoideRelativelayout.setTag(null);
        this.talkVoideTv = (android.widget.TextView) bindings[7];
        this.talkVoideTv.setTag(null);
        this.voiceNoRead = (android.widget.ImageView) bindings[15];
        this.voideTalkLeftProgressbar = (android.widget.ProgressBar) bindings[8];
        this.voideTalkLeftProgressbar.setTag(null);
        this.voideTalkLeftTvError = (android.widget.ImageView) bindings[9];
        this.voideTalkLeftTvError.setTag(null);
        this.voideTalkRightLayoutStatus = (android.widget.FrameLayout) bindings[14];
        this.zwView = (android.view.View) bindings[10];
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, so listeners and visibilities are set even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every mask tested in executeBindings, so it forces every
                // view to be refreshed; it also replaces the all-ones starting value.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose rebind has not yet run, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for any other id, so a caller
        // can tell that this layout does not declare that variable; a wrong type throws
        // ClassCastException.
        if (81 == variableId) {
            setTalkObject((com.garrivik.cam.corepart.instantmsg.pojo.TalkObject) variable);
        }
        else if (78 == variableId) {
            setTalkAvatarUrl((String) variable);
        }
        else if (38 == variableId) {
            setInstantV((com.garrivik.cam.corepart.instantmsg.view.InstantMsgV) variable);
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
        // Moves the property-change listener in slot 0 to the new object, so later changes on it
        // come back through onFieldChange with localFieldId 0 and changes on the old object stop
        // arriving.
        updateRegistration(0, TalkObject);
        this.mTalkObject = TalkObject;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new TalkObject refreshes all
            // of its derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.instantmsg.pojo.TalkObject getTalkObject() {
        return mTalkObject;
    }

    public void setTalkAvatarUrl(@Nullable String TalkAvatarUrl) {
        // Only stores the value; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mTalkAvatarUrl = TalkAvatarUrl;
    }
    @Nullable
    public String getTalkAvatarUrl() {
        return mTalkAvatarUrl;
    }

    public void setInstantV(@Nullable com.garrivik.cam.corepart.instantmsg.view.InstantMsgV InstantV) {
        this.mInstantV = InstantV;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so this only triggers a pass; the view is read
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.instantmsg.view.InstantMsgV getInstantV() {
        return mInstantV;
    }

    public void setInstantVM(@Nullable com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM InstantVM) {
        this.mInstantVM = InstantVM;
        synchronized(this) {
            // Like 0x4, bit 0x8 is not tested by any view update; the view model is read only in
            // the click handler.
            mDirtyFlags |= 0x8L;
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
        // Slot 0 is the only registered observable; a change from any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkObject((com.garrivik.cam.corepart.instantmsg.pojo.TalkObject) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the talk object to its dirty flag
    private boolean onChangeTalkObject(com.garrivik.cam.corepart.instantmsg.pojo.TalkObject TalkObject, int fieldId) {
        // Property id 0 signals that every property changed, so it sets the same bit as replacing
        // the object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property id sets one bit that a single mask below picks up; for example id 84 sets
        // 0x80, and 0x80 & 0x881 is non-zero while every other view mask yields zero, so only the
        // voice layout's visibility is recomputed.
        if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock so that changes arriving during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerValueTime = null;
        java.lang.String workerValueDuration = null;
        int talkTextVisibility = 0;
        int talkImgVisibility = 0;
        int talkVoiceVisibility = 0;
        int textProgressVisibility = 0;
        int textErrorVisibility = 0;
        // Reading the field once keeps every getter in this pass on the same object even if
        // setTalkObject runs meanwhile.
        com.garrivik.cam.corepart.instantmsg.pojo.TalkObject TalkObject = mTalkObject;

        // 0xff1 is the union of all data masks below, so a pass woken only by the view or view
        // model bits skips every getter.
        if ((dirtyFlags & 0xff1L) != 0) {
            if ((dirtyFlags & 0x821L) != 0) {
                // read !TalkObject.isTalkTextVisible()
                boolean talkTextHidden = TalkObject == null || !TalkObject.isTalkTextVisible();
                if (talkTextHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                talkTextVisibility = talkTextHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                // read !TalkObject.isTalkVoiceVisible()
                boolean talkVoiceHidden = TalkObject == null || !TalkObject.isTalkVoiceVisible();
                if (talkVoiceHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                talkVoiceVisibility = talkVoiceHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x811 is the object bit, the time property bit 0x10 and the full-rebind bit
            // 0x800; the same pattern holds for each mask below.
            if ((dirtyFlags & 0x811L) != 0) {
                    if (TalkObject != null) {
                        // read TalkObject.getTime()
                        workerValueTime = TalkObject.getTime();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (TalkObject != null) {
                        // read TalkObject.getDuration()
                        workerValueDuration = TalkObject.getDuration();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                // read !TalkObject.isTextErrorImgVisible()
                boolean textErrorHidden = TalkObject == null || !TalkObject.isTextErrorImgVisible();
                if (textErrorHidden) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                textErrorVisibility = textErrorHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                // read !TalkObject.isTextProgrssImgVisible()
                boolean textProgressHidden = TalkObject == null || !TalkObject.isTextProgrssImgVisible();
                // Computed the same way as the other visibilities; only the order of the two
                // statements differs.
                textProgressVisibility = textProgressHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                if (textProgressHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                // read !TalkObject.isTalkImgVisible()
                boolean talkImgHidden = TalkObject == null || !TalkObject.isTalkImgVisible();
                if (talkImgHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                talkImgVisibility = talkImgHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Listeners are attached only on a full rebind, because they never depend on the data and
        // the callbacks read the current variables at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.avatarIv.setOnClickListener(mCallback110);
            this.talkImgIv.setOnClickListener(mCallback111);
            this.voideTalkLeftTvError.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.talkContentRelativelayout.setVisibility(talkTextVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.talkImgRelativelayout.setVisibility(talkImgVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The binding adapter is used for the text so that setting the same text again is
            // skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkTimeTv, workerValueTime);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.talkVoideRelativelayout.setVisibility(talkVoiceVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkVoideTv, workerValueDuration);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.voideTalkLeftProgressbar.setVisibility(textProgressVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.voideTalkLeftTvError.setVisibility(textErrorVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mInstantVM
        com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM InstantVM = mInstantVM;
        // instantV
        com.garrivik.cam.corepart.instantmsg.view.InstantMsgV InstantV = mInstantV;
        // mInstantVM != null
        boolean InstantVMJavaLangObjectNull = false;
        // mTalkObject
        com.garrivik.cam.corepart.instantmsg.pojo.TalkObject TalkObject = mTalkObject;
        // mTalkObject != null
        boolean TalkObjectJavaLangObjectNull = false;

        // Each case checks its targets for null first, so a click before the variables are set
        // does nothing.
        switch(sourceId) {
            case 2: {
                InstantVMJavaLangObjectNull = (InstantVM) != (null);
                TalkObjectJavaLangObjectNull = (TalkObject) != (null);
                if (InstantVMJavaLangObjectNull) {
                    if (TalkObjectJavaLangObjectNull) {
                        // The message content is passed to photoView, so for a picture row it is
                        // expected to locate the picture to show.
                        InstantVM.photoView(TalkObject.getContent());
                    }
                }
                break;
            }
            case 3: {
                InstantVMJavaLangObjectNull = (InstantVM) != (null);
                TalkObjectJavaLangObjectNull = (TalkObject) != (null);
                if (InstantVMJavaLangObjectNull) {
                    if (TalkObjectJavaLangObjectNull) {
                        // Resends by the message's position with the flag set to true; both are
                        // read when the error icon is clicked, not when it was bound.
                        InstantVM.sendMsgAgain(TalkObject.getPosition(), true);
                    }
                }
                break;
            }
            case 1: {
                boolean instantVJavaLangObjectNull = false;

                instantVJavaLangObjectNull = (InstantV) != (null);
                if (instantVJavaLangObjectNull) {
                    // Only the view handler is needed here; the avatar click opens the personal
                    // page and ignores the TalkObject.
                    InstantV.goToPersonalActivity();
                }
                break;
            }
        }
    }

    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from a parent are not applied until the
        // caller attaches the row.
        return bind(inflater.inflate(R.layout.instant_msg_speak_to_who_talk_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstantMsgSpeakToWhoTalkItemLayoutBinding>inflate(inflater, R.layout.instant_msg_speak_to_who_talk_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without a tag,
        // fails here with a RuntimeException instead of a cast error later.
        if (!"layout/instant_msg_speak_to_who_talk_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstantMsgSpeakToWhoTalkItemLayoutBinding(bindingComponent, view);
    }
}
