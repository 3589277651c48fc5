/*
 * Binds the video-call screen layout. It maps its views into fields, embeds the gift-picker
 * binding as an included layout, and forwards taps on five containers to an optional VideoTalkV.
 * The remote video, local video, hand-up, switch and open-gift containers get callback ids 1 to 5.
 * These call closeLayout, changeVideoLayout, handUp, switchCamera and openGiftLayout in that
 * order, and only when a VideoTalkV is set. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the included gift binding, so the two stay in step.
 * setVideoTalkV does not pass its value to the gift binding, which needs its own setter call.
 */
package com.garrivik.cam.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkV;

public class VideotalkActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 slots. The entry for slot 0, the root, says the video_talk_gift_layout
        // include sits in slot 6, so mapBindings builds a nested gift binding there instead of a
        // plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"video_talk_gift_layout"},
            new int[] {6},
            new int[] {com.garrivik.cam.R.layout.video_talk_gift_layout});
        // Slots 0 to 6 are the root, the five clickable containers and the include, so the views
        // that only have ids take slots 7 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_blured_layout, 7);
        sViewsWithIds.put(R.id.smallRly, 8);
        sViewsWithIds.put(R.id.small_blured_layout, 9);
        sViewsWithIds.put(R.id.lvmessage, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
        sViewsWithIds.put(R.id.coins_tv, 12);
        sViewsWithIds.put(R.id.bueatyimg, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.move_view, 15);
        sViewsWithIds.put(R.id.sendwhat, 16);
        sViewsWithIds.put(R.id.timeTv, 17);
        sViewsWithIds.put(R.id.sendTv, 18);
        sViewsWithIds.put(R.id.gift_show, 19);
        sViewsWithIds.put(R.id.do_not_cover_view, 20);
    }
    // views
    @NonNull
    public final android.widget.ImageView bigBluredLayout;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView bueatyimg;
    @NonNull
    public final android.widget.TextView coinsTv;
    @NonNull
    public final android.view.View doNotCoverView;
    @NonNull
    public final com.garrivik.cam.selfdefine.view.HandselGiftView giftShow;
    @NonNull
    public final android.widget.FrameLayout handupLayout;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.FrameLayout localVideoLayout;
    @NonNull
    public final android.widget.ListView lvmessage;
    @NonNull
    public final android.widget.LinearLayout moveView;
    @NonNull
    public final android.widget.FrameLayout openGiftLayout;
    @NonNull
    public final android.widget.FrameLayout remoteVideoLayout;
    @NonNull
    public final android.widget.TextView sendTv;
    @NonNull
    public final android.widget.EditText sendwhat;
    @NonNull
    public final android.widget.ImageView smallBluredLayout;
    @NonNull
    public final android.widget.RelativeLayout smallRly;
    @NonNull
    public final android.widget.FrameLayout switchLayout;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    /**
     * Holds the nested gift binding built by mapBindings for slot 6.
     */
    @Nullable
    public final VideoTalkGiftLayoutBinding videoTalkGiftLayout;
    // variables
    @Nullable
    private VideoTalkV mVideoTalkV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * These callbacks carry source ids for _internalCallbackOnClick. mCallback18 is id 1,
     * mCallback19 id 2, and so on up to mCallback22 as id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 to super because there is one local field, id 0 in onFieldChange, which is the
     * included gift binding.
     */
    public VideotalkActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Asks for 21 slots, indices 0 to 20. The highest, 20, is do_not_cover_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bigBluredLayout = (android.widget.ImageView) bindings[7];
        this.bottomLayout = (android.widget.RelativeLayout) bindings[14];
        this.bueatyimg = (android.widget.ImageView) bindings[13];
        this.coinsTv = (android.widget.TextView) bindings[12];
        this.doNotCoverView = (android.view.View) bindings[20];
        this.giftShow = (com.garrivik.cam.selfdefine.view.HandselGiftView) bindings[19];
        this.handupLayout = (android.widget.FrameLayout) bindings[3];
        // Clears the binding tag used to locate this view. Each clickable container and the root
        // gets the same treatment.
        this.handupLayout.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.localVideoLayout = (android.widget.FrameLayout) bindings[2];
        this.localVideoLayout.setTag(null);
        this.lvmessage = (android.widget.ListView) bindings[10];
        this.moveView = (android.widget.LinearLayout) bindings[15];
        this.openGiftLayout = (android.widget.FrameLayout) bindings[5];
        this.openGiftLayout.setTag(null);
        this.remoteVideoLayout = (android.widget.FrameLayout) bindings[1];
        this.remoteVideoLayout.setTag(null);
        this.sendTv = (android.widget.TextView) bindings[18];
        this.sendwhat = (android.widget.EditText) bindings[16];
        this.smallBluredLayout = (android.widget.ImageView) bindings[9];
        this.smallRly = (android.widget.RelativeLayout) bindings[8];
        this.switchLayout = (android.widget.FrameLayout) bindings[4];
        this.switchLayout.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[17];
        this.topLayout = (android.widget.RelativeLayout) bindings[11];
        this.videoTalkGiftLayout = (VideoTalkGiftLayoutBinding) bindings[6];
        // Makes this binding the container of the gift binding, so that binding's rebind requests
        // go through this one and its bindings run from executeBindings below.
        setContainedBinding(this.videoTalkGiftLayout);
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after all fields and listeners exist, because it also touches
        // videoTalkGiftLayout and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets flag 0x4 so the five listeners are reattached, and invalidates the gift binding too, so
     * its eight listeners are reattached in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        videoTalkGiftLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work in the included binding. For example, after only the gift
     * binding's setVideoTalkV, this returns true even though this binding's own flags are 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoTalkGiftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted, cast to VideoTalkV. Any other id returns false and leaves
     * both bindings untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setVideoTalkV((com.garrivik.cam.corepart.videotalk.view.VideoTalkV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which executeBindings does not test, so no listener is reattached. The
     * callbacks read mVideoTalkV at each tap, so the change applies from the next click.
     */
    public void setVideoTalkV(@Nullable com.garrivik.cam.corepart.videotalk.view.VideoTalkV VideoTalkV) {
        this.mVideoTalkV = VideoTalkV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.videotalk.view.VideoTalkV getVideoTalkV() {
        return mVideoTalkV;
    }

    /**
     * Passes the owner on to the included binding as well, so both bindings share one lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoTalkGiftLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only one handled. Any other local id returns false, which means no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoTalkGiftLayout((VideoTalkGiftLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks flag 0x1 and returns true, so a rebind is scheduled. Any other field id of
     * the gift binding is ignored.
     */
    private boolean onChangeVideoTalkGiftLayout(VideoTalkGiftLayoutBinding VideoTalkGiftLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the flags out under the lock, then attaches the five listeners only when 0x4 is set.
     * executeBindingsOn runs on every pass, whatever the flags, so the included binding applies
     * its own pending work in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV = mVideoTalkV;
        if ((dirtyFlags & 0x4L) != 0) {

            this.handupLayout.setOnClickListener(mCallback20);
            this.localVideoLayout.setOnClickListener(mCallback19);
            this.openGiftLayout.setOnClickListener(mCallback22);
            this.remoteVideoLayout.setOnClickListener(mCallback18);
            this.switchLayout.setOnClickListener(mCallback21);
        }
        executeBindingsOn(videoTalkGiftLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoTalkV != null
        boolean videoTalkVJavaLangObjectNull1 = false;
        // videoTalkV
        com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV5 = null;
        // videoTalkV != null
        boolean videoTalkVJavaLangObjectNull5 = false;
        // videoTalkV
        com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV2 = null;
        // videoTalkV != null
        boolean videoTalkVJavaLangObjectNull3 = false;
        // videoTalkV != null
        boolean videoTalkVJavaLangObjectNull4 = false;
        // videoTalkV != null
        boolean videoTalkVJavaLangObjectNull2 = false;
        // videoTalkV
        com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV4 = null;
        // videoTalkV
        com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV3 = null;
        // videoTalkV
        com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV1 = mVideoTalkV;


        // Each case tests the one snapshot videoTalkV1 taken above. With no VideoTalkV set, every
        // tap is ignored, and so is any id outside 1 to 5.
        switch(sourceId) {
            // Id 2 comes from the local video container.
            case 2: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull1 = (videoTalkV1) != (null);
                if (videoTalkVJavaLangObjectNull1) {
                    videoTalkV5 = videoTalkV1;
                    videoTalkVJavaLangObjectNull5 = (videoTalkV5) != (null);
                    if (videoTalkVJavaLangObjectNull5) {




                        videoTalkV5.changeVideoLayout();
                    }
                }
                break;
            }
            // Id 5 comes from the open-gift container.
            case 5: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull5 = (videoTalkV1) != (null);
                if (videoTalkVJavaLangObjectNull5) {
                    videoTalkV2 = videoTalkV1;
                    videoTalkVJavaLangObjectNull3 = (videoTalkV2) != (null);
                    if (videoTalkVJavaLangObjectNull3) {




                        videoTalkV2.openGiftLayout();
                    }
                }
                break;
            }
            // Id 3 comes from the hand-up container.
            case 3: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull3 = (videoTalkV1) != (null);
                if (videoTalkVJavaLangObjectNull3) {
                    videoTalkV4 = videoTalkV1;
                    videoTalkVJavaLangObjectNull4 = (videoTalkV4) != (null);
                    if (videoTalkVJavaLangObjectNull4) {




                        videoTalkV4.handUp();
                    }
                }
                break;
            }
            // Id 4 comes from the switch container.
            case 4: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull4 = (videoTalkV1) != (null);
                if (videoTalkVJavaLangObjectNull4) {
                    videoTalkV3 = videoTalkV1;
                    videoTalkVJavaLangObjectNull2 = (videoTalkV3) != (null);
                    if (videoTalkVJavaLangObjectNull2) {




                        videoTalkV3.switchCamera();
                    }
                }
                break;
            }
            // Id 1 comes from the remote video container.
            case 1: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull2 = (videoTalkV1) != (null);
                if (videoTalkVJavaLangObjectNull2) {




                    videoTalkV1.closeLayout();
                }
                break;
            }
        }
    }

    /**
     * Inflates videotalk_activity_layout with the default DataBindingComponent, attaching it to
     * root only if attachToRoot is true.
     */
    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil does the inflation and returns this binding, with the gift binding nested
     * inside.
     */
    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VideotalkActivityLayoutBinding)android.databinding.DataBindingUtil.<VideotalkActivityLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.videotalk_activity_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false, then goes through bind so the
     * root tag is checked.
     */
    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.videotalk_activity_layout, null, false), bindingComponent);
    }
    /**
     * Binds an existing view tree with the default component.
     */
    @NonNull
    public static VideotalkActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the root tag equals this layout's marker string. A null tag
     * or another layout's tag fails, because equals is called on the constant.
     */
    @NonNull
    public static VideotalkActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/videotalk_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideotalkActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): videoTalkGiftLayout
        flag 1 (0x2L): videoTalkV
        flag 2 (0x4L): null
    flag mapping end*/
}
