/*
 * Binds one list row to a RichPojo: the ranking position, name and signature go to three text
 * views, and clicks on the row or the avatar go to RichVM.afterThreeClickListener. Setters and
 * observed property changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the views whose masks
 * match. The pojo is observed through slot 0, so a changed pojo property arrives in onFieldChange
 * and sets just its own bit. The click callbacks read the current fields when the click happens,
 * not when the row was bound.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView rankingUserAvatarIv;
    @NonNull
    public final android.widget.TextView rankingUserNameTv;
    @NonNull
    public final android.widget.TextView rankingUserSignatureTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout richLayout;
    // variables
    @Nullable
    private com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM mRichVM;
    @Nullable
    private com.garrivik.cam.corepart.rankingitem.pojo.RichPojo mAfterThreePojo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // State Field.
    private long mDirtyFlags = -1;

    public RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, index 0, which setAfterThreePojo uses.
        super(bindingComponent, root, 1);
        // Six slots: the root, the row layout, the position text, the avatar, the name and the
        // signature, in the order that the casts below use.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.boundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.rankingUserAvatarIv = (com.sunfusheng.glideimageview.ShapeImageView) bindings[3];
        this.rankingUserAvatarIv.setTag(null);
        this.rankingUserNameTv = (android.widget.TextView) bindings[4];
        this.rankingUserNameTv.setTag(null);
        this.rankingUserSignatureTv = (android.widget.TextView) bindings[5];
        this.rankingUserSignatureTv.setTag(null);
        this.richLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.richLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first rebind attaches them through the 0x20
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidate resets all
                // three texts and attaches both listeners.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72: richVM
        if (72 == variableId) {
            // A variable of the wrong type fails the cast with ClassCastException; an unknown id
            // returns false.
            setRichVM((com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM) variable);
        }
        // 3: afterThreePojo
        else if (3 == variableId) {
            setAfterThreePojo((com.garrivik.cam.corepart.rankingitem.pojo.RichPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRichVM(@Nullable com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM RichVM) {
        this.mRichVM = RichVM;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 alone, so setting the view model redraws
            // nothing; the click handlers pick up the new value through mRichVM.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM getRichVM() {
        return mRichVM;
    }
    public void setAfterThreePojo(@Nullable com.garrivik.cam.corepart.rankingitem.pojo.RichPojo AfterThreePojo) {
        // Moves observation slot 0 to the new pojo, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, AfterThreePojo);
        this.mAfterThreePojo = AfterThreePojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.garrivik.cam.corepart.rankingitem.pojo.RichPojo getAfterThreePojo() {
        return mAfterThreePojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered; a change from any other slot returns false,
                // and no rebind is requested.
                return onChangeAfterThreePojo((com.garrivik.cam.corepart.rankingitem.pojo.RichPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfterThreePojo(com.garrivik.cam.corepart.rankingitem.pojo.RichPojo AfterThreePojo, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches all three text masks, so a change to all properties
                    // refreshes position, name and signature together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 63: rankingPosition
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 48: name
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 77: signature
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            // Any other property id returns false, so changes to properties this row does not show
            // cause no rebind.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying, then zeroing, inside the lock means that bits set during the view updates
            // are kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM richVM = mRichVM;
        java.lang.String afterThreePojoName = null;
        com.garrivik.cam.corepart.rankingitem.pojo.RichPojo afterThreePojo = mAfterThreePojo;
        java.lang.String afterThreePojoSignature = null;
        java.lang.String afterThreePojoRankingPosition = null;

        // 0x3d is every bit except 0x2, because only the pojo, its three properties and a full
        // refresh change what is shown.
        if ((dirtyFlags & 0x3dL) != 0) {

                // 0x29 is pojo, name and full refresh: for example, a name change sets 0x8, and
                // 0x8 & 0x29 is nonzero, so the name is read, while the 0x31 and 0x25 tests fail
                // and the other two texts are left alone.
                if (((dirtyFlags & 0x29L) != 0) && afterThreePojo != null) {
                    // read afterThreePojo.name
                    afterThreePojoName = afterThreePojo.getName();
                }
                if (((dirtyFlags & 0x31L) != 0) && afterThreePojo != null) {
                    // read afterThreePojo.signature
                    afterThreePojoSignature = afterThreePojo.getSignature();
                }
                if (((dirtyFlags & 0x25L) != 0) && afterThreePojo != null) {
                    // read afterThreePojo.rankingPosition
                    afterThreePojoRankingPosition = afterThreePojo.getRankingPosition();
                }
        }
        // With a null pojo, the string stays null and the view receives null text.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, afterThreePojoRankingPosition);
        }
        // Listeners are attached only on the 0x20 pass, so later pojo or view model changes do not
        // reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rankingUserAvatarIv.setOnClickListener(mCallback2);
            this.richLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingUserNameTv, afterThreePojoName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingUserSignatureTv, afterThreePojoSignature);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the whole row and source 2 the avatar; both lead to the same view model
        // call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // afterThreePojo
                com.garrivik.cam.corepart.rankingitem.pojo.RichPojo afterThreePojo = mAfterThreePojo;
                // richVM != null
                boolean richVMJavaLangObjectNull = false;
                // richVM
                com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM richVM = mRichVM;
                // afterThreePojo != null
                boolean afterThreePojoJavaLangObjectNull = false;



                // Nothing happens unless both the view model and the pojo are non-null when the
                // click arrives.
                richVMJavaLangObjectNull = (richVM) != (null);
                if (richVMJavaLangObjectNull) {
                    afterThreePojoJavaLangObjectNull = (afterThreePojo) != (null);
                    if (afterThreePojoJavaLangObjectNull) {

                        if (((richVM != null) ? (true) : (false))) {





                            // The position argument is read from the pojo at click time, so it
                            // reflects the latest value even if no rebind has run yet.
                            richVM.afterThreeClickListener(afterThreePojo,
                                    ((afterThreePojo != null) ?
                                        (((afterThreePojo != null) ? (afterThreePojo.getRankingPosition()) : (null))) : (null)));
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // afterThreePojo
                com.garrivik.cam.corepart.rankingitem.pojo.RichPojo afterThreePojo = mAfterThreePojo;
                // richVM
                com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM richVM = mRichVM;
                // afterThreePojo != null
                boolean afterThreePojoJavaLangObjectNull = false;
                // richVM != null
                boolean richVMJavaLangObjectNull = false;



                richVMJavaLangObjectNull = (richVM) != (null);
                if (richVMJavaLangObjectNull) {
                    afterThreePojoJavaLangObjectNull = (afterThreePojo) != (null);
                    if (afterThreePojoJavaLangObjectNull) {


                        // Same call as case 1, so a click on the avatar and a click on the row
                        // reach the view model identically.
                        richVM.afterThreeClickListener(afterThreePojo, ((afterThreePojo != null) ? (((afterThreePojo != null) ? (afterThreePojo.getRankingPosition()) : (null))) : (null)));
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; otherwise a RuntimeException is
        // thrown, and its message includes the tag that was found.
        if (!"layout/ranking_rich_fragment_after_three_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): afterThreePojo
        flag 1 (0x2L): richVM
        flag 2 (0x4L): afterThreePojo.rankingPosition
        flag 3 (0x8L): afterThreePojo.name
        flag 4 (0x10L): afterThreePojo.signature
        flag 5 (0x20L): null
    flag mapping end*/
}
