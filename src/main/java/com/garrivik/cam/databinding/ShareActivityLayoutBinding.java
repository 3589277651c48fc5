/*
 * Uses the same slot mapping, dirty-flag and click-callback pattern as the other bindings here.
 * Six tag-bound clickable views fill slots 1 to 6, and two id-only text views follow them. It
 * offers only the bind entry point that takes an explicit component. Its click handler checks once
 * for a missing ShareV before switching on the source id.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.share.view.ShareV;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds share_activity_layout and sends its six clicks to the ShareV: back, doubt, turnOut, share,
 * faceBookShare, instagramShare.
 */
public class ShareActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root and the six tagged views fill slots 0 to 6, so these id-only views take 7 and
        // 8, and the constructor asks for 9 slots.
        sViewsWithIds.put(R.id.share_rules_tv, 7);
        sViewsWithIds.put(R.id.invite_diamond_tv, 8);
    }

    /**
     * -1 has every bit set. The constructor's closing invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView turnOutTv;
    @NonNull
    public final TextView shareRulesTv;
    @NonNull
    public final TextView inviteDiamondTv;
    @Nullable
    private ShareV mShareV;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback170;
    private final View.OnClickListener mCallback171;
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback174;

    public ShareActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // turnOutTv is public but bound by tag, so it sits in slot 3 between the private views and
        // gets the listener with source id 3.
        this.turnOutTv = (TextView) bindings[3];
        this.turnOutTv.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shareRulesTv = (TextView) bindings[7];
        this.inviteDiamondTv = (TextView) bindings[8];
        setRootTag(root);
        this.mCallback169 = new OnClickListener(this, 1);
        this.mCallback170 = new OnClickListener(this, 2);
        this.mCallback171 = new OnClickListener(this, 3);
        this.mCallback172 = new OnClickListener(this, 4);
        this.mCallback173 = new OnClickListener(this, 5);
        this.mCallback174 = new OnClickListener(this, 6);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the listener bit 2 is set. Bit 1, raised by setShareV, is not tested in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block still releases the lock, and the value read
            // is consistent with the writers.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 76 matches the id that setShareV passes to notifyPropertyChanged. The early return
        // leaves the binding untouched for any other id.
        if (76 != variableId) {
            return false;
        }
        setShareV((ShareV) variable);
        return true;
    }

    public void setShareV(@Nullable ShareV ShareV) {
        this.mShareV = ShareV;
        synchronized (this) {
            // OR rather than assignment, so a pending 2 from invalidateAll survives until
            // executeBindings consumes it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The six calls line up in order with source ids 1 to 6: 1 back, 2 doubt, 3 turnOut, 4
        // share, 5 faceBookShare, 6 instagramShare. A pass that carries only bit 1 skips this
        // block.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback169);
            this.mboundView2.setOnClickListener(this.mCallback170);
            this.turnOutTv.setOnClickListener(this.mCallback171);
            this.mboundView4.setOnClickListener(this.mCallback172);
            this.mboundView5.setOnClickListener(this.mCallback173);
            this.mboundView6.setOnClickListener(this.mCallback174);
        }
    }

    /** Each click re-reads the variable; with none set it does nothing. */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field once into a local lets the null check and the call use the same object
        // even if setShareV runs concurrently.
        ShareV shareV = this.mShareV;
        if (shareV == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                shareV.back();
                return;
            case 2:
                shareV.doubt();
                return;
            case 3:
                shareV.turnOut();
                return;
            case 4:
                shareV.share();
                return;
            case 5:
                shareV.faceBookShare();
                return;
            case 6:
                shareV.instagramShare();
                return;
            // Ids outside 1 to 6 are ignored.
            default:
        }
    }

    @NonNull
    public static ShareActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag throws a RuntimeException naming the tag it
        // carried.
        if ("layout/share_activity_layout_0".equals(view.getTag())) {
            return new ShareActivityLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
