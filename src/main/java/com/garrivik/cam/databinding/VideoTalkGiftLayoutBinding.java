/*
 * Binds the gift-picker layout. It maps the inflated view tree into typed fields, holds one
 * optional VideoTalkV, and sends taps on the eight gift containers to that object's chooseGift
 * method along with the tapped view. The constructor resolves views by binding slot, creates eight
 * click callbacks with source ids 1 to 8, and then marks the binding dirty. executeBindings
 * attaches those callbacks whenever flag 0x2 is set, and only invalidateAll sets that flag.
 * setVideoTalkV only swaps the stored reference and requests a rebind, because the callbacks read
 * mVideoTalkV at the moment of each tap. The static inflate and bind helpers are the ways to
 * create instances.
 */
package com.garrivik.cam.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkV;

public class VideoTalkGiftLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no other binding layouts, so mapBindings is given no
     * includes to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. Slots 0 to 8 go to the root and the eight tagged gift containers, so these views
        // start at 9. The highest slot here, 27, is why the constructor asks mapBindings for 28
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.gift_01_coins_tv, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.gift_02_coins_tv, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.gift_03_coins_tv, 14);
        sViewsWithIds.put(R.id.img4, 15);
        sViewsWithIds.put(R.id.gift_04_coins_tv, 16);
        sViewsWithIds.put(R.id.img5, 17);
        sViewsWithIds.put(R.id.gift_05_coins_tv, 18);
        sViewsWithIds.put(R.id.img6, 19);
        sViewsWithIds.put(R.id.gift_06_coins_tv, 20);
        sViewsWithIds.put(R.id.img8, 21);
        sViewsWithIds.put(R.id.gift_07_coins_tv, 22);
        sViewsWithIds.put(R.id.img9, 23);
        sViewsWithIds.put(R.id.gift_08_coins_tv, 24);
        sViewsWithIds.put(R.id.coins_layout, 25);
        sViewsWithIds.put(R.id.imgb, 26);
        sViewsWithIds.put(R.id.coins_tv, 27);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout coinsLayout;
    @NonNull
    public final android.widget.TextView coinsTv;
    @NonNull
    public final android.widget.TextView gift01CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift01Layout;
    @NonNull
    public final android.widget.TextView gift02CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift02Layout;
    @NonNull
    public final android.widget.TextView gift03CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift03Layout;
    @NonNull
    public final android.widget.TextView gift04CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift04Layout;
    @NonNull
    public final android.widget.TextView gift05CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift05Layout;
    @NonNull
    public final android.widget.TextView gift06CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift06Layout;
    @NonNull
    public final android.widget.TextView gift07CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift07Layout;
    @NonNull
    public final android.widget.TextView gift08CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift08Layout;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ImageView img4;
    @NonNull
    public final android.widget.ImageView img5;
    @NonNull
    public final android.widget.ImageView img6;
    @NonNull
    public final android.widget.ImageView img8;
    @NonNull
    public final android.widget.ImageView img9;
    @NonNull
    public final android.widget.ImageView imgb;
    /**
     * Root of the layout. It is kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    // variables
    @Nullable
    private VideoTalkV mVideoTalkV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each callback stores a source id and forwards clicks to _internalCallbackOnClick. The field
     * names' numbers differ from those ids: for example, mCallback31 carries id 1 and mCallback38
     * carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to super because this binding observes no local fields, which is why onFieldChange
     * always returns false. mapBindings walks root and fills slot indices 0 to 27 from the view
     * tags and sViewsWithIds.
     */
    public VideoTalkGiftLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.coinsLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[25];
        this.coinsTv = (android.widget.TextView) bindings[27];
        this.gift01CoinsTv = (android.widget.TextView) bindings[10];
        this.gift01Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this container. The same step
        // follows each of the eight gift containers and the root.
        this.gift01Layout.setTag(null);
        this.gift02CoinsTv = (android.widget.TextView) bindings[12];
        this.gift02Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.gift02Layout.setTag(null);
        this.gift03CoinsTv = (android.widget.TextView) bindings[14];
        this.gift03Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.gift03Layout.setTag(null);
        this.gift04CoinsTv = (android.widget.TextView) bindings[16];
        this.gift04Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.gift04Layout.setTag(null);
        this.gift05CoinsTv = (android.widget.TextView) bindings[18];
        this.gift05Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.gift05Layout.setTag(null);
        this.gift06CoinsTv = (android.widget.TextView) bindings[20];
        this.gift06Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.gift06Layout.setTag(null);
        this.gift07CoinsTv = (android.widget.TextView) bindings[22];
        this.gift07Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[7];
        this.gift07Layout.setTag(null);
        this.gift08CoinsTv = (android.widget.TextView) bindings[24];
        this.gift08Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[8];
        this.gift08Layout.setTag(null);
        this.img1 = (android.widget.ImageView) bindings[9];
        this.img2 = (android.widget.ImageView) bindings[11];
        this.img3 = (android.widget.ImageView) bindings[13];
        this.img4 = (android.widget.ImageView) bindings[15];
        this.img5 = (android.widget.ImageView) bindings[17];
        this.img6 = (android.widget.ImageView) bindings[19];
        this.img8 = (android.widget.ImageView) bindings[21];
        this.img9 = (android.widget.ImageView) bindings[23];
        this.imgb = (android.widget.ImageView) bindings[26];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Must stay last. It sets flag 0x2 and requests a rebind, so the eight listeners created
        // just above get attached on the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Any pending 0x1 from setVideoTalkV is replaced, and
     * executeBindings does not read 0x1 in any case.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty flag awaits executeBindings. It takes the same lock as the code
     * that writes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 92 and casts the value to VideoTalkV, so a value of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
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
     * Stores the reference, sets flag 0x1 and requests a rebind. executeBindings attaches no
     * listeners for 0x1 alone. The new value, or null, still takes effect on the next tap, since
     * the callbacks read the field each time; with null, taps do nothing.
     */
    public void setVideoTalkV(@Nullable com.garrivik.cam.corepart.videotalk.view.VideoTalkV VideoTalkV) {
        this.mVideoTalkV = VideoTalkV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.videotalk.view.VideoTalkV getVideoTalkV() {
        return mVideoTalkV;
    }

    /**
     * No observable fields are registered here, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a flag set while this pass runs is kept for
     * the next pass. Listeners are set only if 0x2 is present. For example, a pass that follows
     * setVideoTalkV alone sees flags 0x1 and sets nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV = mVideoTalkV;
        if ((dirtyFlags & 0x2L) != 0) {

            this.gift01Layout.setOnClickListener(mCallback31);
            this.gift02Layout.setOnClickListener(mCallback32);
            this.gift03Layout.setOnClickListener(mCallback33);
            this.gift04Layout.setOnClickListener(mCallback34);
            this.gift05Layout.setOnClickListener(mCallback35);
            this.gift06Layout.setOnClickListener(mCallback36);
            this.gift07Layout.setOnClickListener(mCallback37);
            this.gift08Layout.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 share one branch. The tapped container is passed on as the view, so
        // chooseGift can tell gifts apart only by that view, not by the id.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                // videoTalkV
                com.garrivik.cam.corepart.videotalk.view.VideoTalkV videoTalkV = mVideoTalkV;
                // videoTalkV != null
                boolean videoTalkVJavaLangObjectNull = false;



                // With no VideoTalkV set, a tap on any gift container is silently ignored.
                videoTalkVJavaLangObjectNull = (videoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent. DataBindingUtil inflates video_talk_gift_layout into
     * root, attaching it if attachToRoot is true, and returns the matching binding.
     */
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Here DataBindingUtil does both the inflation and the binding, instead of going through bind
     * and its tag check.
     */
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VideoTalkGiftLayoutBinding)android.databinding.DataBindingUtil.<VideoTalkGiftLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.video_talk_gift_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the layout is detached, with no parent layout params applied.
     */
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as the parent and false for attachToRoot, then hands the new root to bind, which
     * checks its tag.
     */
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrivik.cam.R.layout.video_talk_gift_layout, null, false), bindingComponent);
    }
    /**
     * Binds an existing view tree with the default component.
     */
    @NonNull
    public static VideoTalkGiftLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects with a RuntimeException any view whose root tag is not this layout's marker string,
     * such as a view inflated from another layout. A null tag also fails, because equals is called
     * on the constant.
     */
    @NonNull
    public static VideoTalkGiftLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/video_talk_gift_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoTalkGiftLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): videoTalkV
        flag 1 (0x2L): null
    flag mapping end*/
}
