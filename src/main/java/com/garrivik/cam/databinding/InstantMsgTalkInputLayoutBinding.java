/*
 * Binds the chat input bar layout to an InstantMsgV so that taps on the album icon call its
 * album() method and taps on the camera icon call its camera() method. The constructor resolves
 * the layout's views into public final fields through mapBindings, creates two click stubs and
 * marks the listener setup dirty. Bits in mDirtyFlags record pending work: 0x1 after a new
 * InstantMsgV is set, 0x2 for attaching the listeners. executeBindings takes and clears those bits
 * under a lock, and each click reads mInstantV at tap time, so replacing the InstantMsgV needs no
 * listener change.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.instantmsg.view.InstantMsgV;
import com.garrivik.cam.weidget.EmojiEditText;

public class InstantMsgTalkInputLayoutBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * No included layouts are merged here, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed and are the
     * three views whose tags the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move_view, 3);
        sViewsWithIds.put(R.id.input_img_Rly, 4);
        sViewsWithIds.put(R.id.input_img_ivbt, 5);
        sViewsWithIds.put(R.id.input_img_EmoticonRly, 6);
        sViewsWithIds.put(R.id.input_img_Emoticon, 7);
        sViewsWithIds.put(R.id.content_input_etv, 8);
        sViewsWithIds.put(R.id.voice_panel, 9);
        sViewsWithIds.put(R.id.endRly, 10);
        sViewsWithIds.put(R.id.talk_send_ivbt, 11);
        sViewsWithIds.put(R.id.talk_Voice_ivbt, 12);
        sViewsWithIds.put(R.id.inputPanel, 13);
        sViewsWithIds.put(R.id.album_relativelayout, 14);
        sViewsWithIds.put(R.id.emoticonPanel, 15);
        // Slot 16 is the highest index, which is why the constructor asks mapBindings for 17
        // entries.
        sViewsWithIds.put(R.id.keybordPanel, 16);
    }
    // views
    @NonNull
    public final ImageView albumIvbt;
    @NonNull
    public final LinearLayout albumRelativelayout;
    @NonNull
    public final ImageView cameraIvbt;
    @NonNull
    public final EmojiEditText contentInputEtv;
    @NonNull
    public final RelativeLayout emoticonPanel;
    @NonNull
    public final RelativeLayout endRly;
    @NonNull
    public final ImageView inputImgEmoticon;
    @NonNull
    public final RelativeLayout inputImgEmoticonRly;
    @NonNull
    public final ImageView inputImgIvbt;
    @NonNull
    public final RelativeLayout inputImgRly;
    @NonNull
    public final RelativeLayout inputPanel;
    @NonNull
    public final RelativeLayout keybordPanel;
    @NonNull
    public final RelativeLayout moveView;
    @NonNull
    public final LinearLayout talkInputLayout;
    @NonNull
    public final ImageView talkSendIvbt;
    @NonNull
    public final ImageView talkVoiceIvbt;
    @NonNull
    public final TextView voicePanel;
    // variables
    @Nullable
    private InstantMsgV mInstantV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener albumClickListener;
    @Nullable
    private final android.view.View.OnClickListener cameraClickListener;

    /**
     * The third super argument is the number of observable fields this binding can watch, and it
     * is zero here.
     */
    public InstantMsgTalkInputLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 covers slots 0 through 16; each cast below must match the view type declared at that
        // slot in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.albumIvbt = (ImageView) bindings[1];
        this.albumIvbt.setTag(null);
        this.albumRelativelayout = (LinearLayout) bindings[14];
        this.cameraIvbt = (ImageView) bindings[2];
        this.cameraIvbt.setTag(null);
        this.contentInputEtv = (EmojiEditText) bindings[8];
        this.emoticonPanel = (RelativeLayout) bindings[15];
        this.endRly = (RelativeLayout) bindings[10];
        this.inputImgEmoticon = (ImageView) bindings[7];
        this.inputImgEmoticonRly = (RelativeLayout) bindings[6];
        this.inputImgIvbt = (ImageView) bindings[5];
        this.inputImgRly = (RelativeLayout) bindings[4];
        this.inputPanel = (RelativeLayout) bindings[13];
        this.keybordPanel = (RelativeLayout) bindings[16];
        this.moveView = (RelativeLayout) bindings[3];
        this.talkInputLayout = (LinearLayout) bindings[0];
        this.talkInputLayout.setTag(null);
        this.talkSendIvbt = (ImageView) bindings[11];
        this.talkVoiceIvbt = (ImageView) bindings[12];
        this.voicePanel = (TextView) bindings[9];
        // Links the root view to this binding so DataBindingUtil can later look the binding up
        // from the view.
        setRootTag(root);
        // listeners
        cameraClickListener = new OnClickListener(this, 2);
        albumClickListener = new OnClickListener(this, 1);
        // Must run after both stubs exist, because the first executeBindings attaches them to the
        // icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so only 0x2 stays pending; that is enough because the
        // listener step is the only one executeBindings performs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setInstantV, even though no visible work
            // follows from that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setInstantV((InstantMsgV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a rebind that sees 0x1 also sees the new
     * value; null is accepted and turns later taps into no-ops.
     */
    public void setInstantV(@Nullable InstantMsgV InstantV) {
        this.mInstantV = InstantV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public InstantMsgV getInstantV() {
        return mInstantV;
    }

    /**
     * No observable fields are registered, so every field change is ignored and no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so bits set by another thread after this
        // point stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstantMsgV InstantV = mInstantV;

        // Listeners are attached only on 0x2, after construction or invalidateAll; a new
        // InstantMsgV (0x1) needs nothing here because the stubs read mInstantV on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.albumIvbt.setOnClickListener(albumClickListener);
            this.cameraIvbt.setOnClickListener(cameraClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the stub in the constructor: 1 for the album icon, 2 for
        // the camera icon.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // InstantV
        InstantMsgV InstantV = mInstantV;
        // InstantV != null
        boolean InstantVJavaLangObjectNull = false;



        // The field is copied to a local first, so the null check and the call use the same
        // reference even if setInstantV runs in between.
        InstantVJavaLangObjectNull = (InstantV) != (null);
        if (InstantVJavaLangObjectNull) {



            InstantV.album();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // InstantV
        InstantMsgV InstantV = mInstantV;
        // InstantV != null
        boolean InstantVJavaLangObjectNull = false;



        // Same local copy and null check as the album case; with no InstantMsgV set the camera tap
        // is dropped.
        InstantVJavaLangObjectNull = (InstantV) != (null);
        if (InstantVJavaLangObjectNull) {



            InstantV.camera();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding for it; a null component falls
     * back to whatever default DataBindingUtil holds.
     */
    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstantMsgTalkInputLayoutBinding>inflate(inflater, R.layout.instant_msg_talk_input_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then goes through bind, which checks the
     * root tag.
     */
    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.instant_msg_talk_input_layout, null, false), bindingComponent);
    }
    @NonNull
    public static InstantMsgTalkInputLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgTalkInputLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout marker tag; any other tag, null included, throws
        // before a binding is built.
        if (!"layout/instant_msg_talk_input_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstantMsgTalkInputLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): instantV
        flag 1 (0x2L): null
    flag mapping end*/
}
