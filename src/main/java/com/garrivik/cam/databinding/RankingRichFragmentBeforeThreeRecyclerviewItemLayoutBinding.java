/*
 * Keeps three name texts and three avatar click handlers in step with the first three entries of a
 * ranking list and a RichVM. Setters and observed entry changes OR bits into mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the entries whose bits are set, re-registers observation on each, and writes their names. Each
 * entry is observed in its own local slot, so onFieldChange maps a slot back to that entry's bits,
 * while clicks arrive through OnClickListener with a source id and reach the view model at click
 * time.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM;

/**
 * Binds the top three ranked entries from one list: their names go into three text views, and a
 * click on each avatar goes to RichVM. Entry 0 is first, 1 is second and 2 is third. Dirty
 * bits: 0x1, 0x4 and 0x2 mean entries 0, 1 and 2 were replaced or wholly changed; 0x20, 0x80 and
 * 0x40 mean their names changed; 0x8 is the view model, 0x10 the list and 0x100 a full rebind.
 */
public class RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * These views have ids but no binding expression; their slots 7 to 9 follow the bound views'
     * slots 0 to 6 in the array of 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rich_second_number_tv, 7);
        sViewsWithIds.put(R.id.rich_first_number_tv, 8);
        sViewsWithIds.put(R.id.rich_third_number_tv, 9);
    }
    @NonNull
    public final android.widget.TextView richFirstNumberTv;

    @NonNull
    public final android.widget.TextView richFirstUserNameTv;

    @NonNull
    public final android.widget.TextView richSecondNumberTv;

    @NonNull
    public final android.widget.TextView richSecondUserNameTv;

    @NonNull
    public final android.widget.TextView richThirdNumberTv;

    @NonNull
    public final android.widget.TextView richThirdUserNameTv;

    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView firstRichIv;
    /**
     * Only the click handlers read this, and no text depends on it, so its bit 0x8 lies outside
     * every mask in executeBindings.
     */
    @Nullable
    private RichVM mRichVM;

    /**
     * This is read at bind time and again at each click, so an in-place change to the list shows
     * in clicks at once but in the texts only after a rebind.
     */
    @Nullable
    private java.util.ArrayList<com.garrivik.cam.corepart.rankingitem.pojo.RichPojo> mBeforeThreeList;

    @Nullable
    private final android.view.View.OnClickListener mCallback168;

    @Nullable
    private final android.view.View.OnClickListener mCallback166;

    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView secondRichIv;

    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView thirdRichIv;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x100, which is in
     * every mask, so the first executeBindings writes all three names and sets the click
     * listeners.
     */
    private long mDirtyFlags = -1;

    public RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of local observation slots, one per observed entry.
        super(bindingComponent, root, 3);
        // Slot 0 is the root, 1, 3 and 5 are the second, first and third avatars, 2, 4 and 6 the
        // second, first and third name texts, and 7 to 9 the number texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.richFirstNumberTv = (android.widget.TextView) bindings[8];
        this.richFirstUserNameTv = (android.widget.TextView) bindings[4];
        // Clears the tag the layout put on the view to mark it for mapping, which leaves the tag
        // free for the app.
        this.richFirstUserNameTv.setTag(null);
        this.richSecondNumberTv = (android.widget.TextView) bindings[7];
        this.richSecondUserNameTv = (android.widget.TextView) bindings[2];
        this.richSecondUserNameTv.setTag(null);
        this.richThirdNumberTv = (android.widget.TextView) bindings[9];
        this.richThirdUserNameTv = (android.widget.TextView) bindings[6];
        this.richThirdUserNameTv.setTag(null);
        this.firstRichIv = (com.sunfusheng.glideimageview.ShapeImageView) bindings[3];
        this.firstRichIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondRichIv = (com.sunfusheng.glideimageview.ShapeImageView) bindings[1];
        this.secondRichIv.setTag(null);
        this.thirdRichIv = (com.sunfusheng.glideimageview.ShapeImageView) bindings[5];
        this.thirdRichIv.setTag(null);
        // Links the root to this binding, so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 3);
        // Source ids do not follow entry order: 166 (id 1) goes on secondRichIv for entry 1, 167
        // (id 2) on firstRichIv for entry 0, and 168 (id 3) on thirdRichIv for entry 2.
        mCallback166 = new OnClickListener(this, 1);
        mCallback167 = new OnClickListener(this, 2);
        // This must come after the views and listeners are assigned, since the rebind it schedules
        // uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x100 alone already selects every step in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including 0x8, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 and 10 match the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (72 == variableId) {
            setRichVM((RichVM) variable);
        }
        else if (10 == variableId) {
            setBeforeThreeList((java.util.ArrayList<com.garrivik.cam.corepart.rankingitem.pojo.RichPojo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRichVM(@Nullable RichVM RichVM) {
        this.mRichVM = RichVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        // This schedules a rebind even though 0x8 selects nothing in executeBindings; clicks read
        // mRichVM directly.
        super.requestRebind();
    }
    @Nullable
    public RichVM getRichVM() {
        return mRichVM;
    }

    public void setBeforeThreeList(@Nullable java.util.ArrayList<com.garrivik.cam.corepart.rankingitem.pojo.RichPojo> BeforeThreeList) {
        this.mBeforeThreeList = BeforeThreeList;
        synchronized(this) {
            // 0x10 is in all three masks, so a new list re-reads all three entries and
            // re-registers each of them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public java.util.ArrayList<com.garrivik.cam.corepart.rankingitem.pojo.RichPojo> getBeforeThreeList() {
        return mBeforeThreeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: slot 0 holds entry 0, slot
        // 1 entry 2 and slot 2 entry 1, so slot 1 goes to the Int2 handler. A true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeforeThreeListGetInt0((com.garrivik.cam.corepart.rankingitem.pojo.RichPojo) object, fieldId);
            case 1 :
                return onChangeBeforeThreeListGetInt2((com.garrivik.cam.corepart.rankingitem.pojo.RichPojo) object, fieldId);
            case 2 :
                return onChangeBeforeThreeListGetInt1((com.garrivik.cam.corepart.rankingitem.pojo.RichPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt0(com.garrivik.cam.corepart.rankingitem.pojo.RichPojo BeforeThreeListGetInt0, int fieldId) {
        // Id 0 reports that the whole entry changed; a change under id 48 sets only the name bit.
        // Both bits lie in mask 0x131, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt2(com.garrivik.cam.corepart.rankingitem.pojo.RichPojo BeforeThreeListGetInt2, int fieldId) {
        // This works as for entry 0, with bits 0x2 and 0x40, both in mask 0x152 for the third
        // name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt1(com.garrivik.cam.corepart.rankingitem.pojo.RichPojo BeforeThreeListGetInt1, int fieldId) {
        // This uses bits 0x4 and 0x80, both in mask 0x194 for the second name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during the writes below sets
        // fresh bits and gets its own rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM richVM = mRichVM;
        java.lang.String beforeThreeListGetInt0Name = null;
        java.util.ArrayList<com.garrivik.cam.corepart.rankingitem.pojo.RichPojo> beforeThreeList = mBeforeThreeList;
        com.garrivik.cam.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt2 = null;
        java.lang.String beforeThreeListGetInt2Name1 = null;
        java.lang.String beforeThreeListGetInt1Name = null;
        com.garrivik.cam.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt0 = null;
        com.garrivik.cam.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt1 = null;

        // 0x1f7 is every bit except 0x8, so a change of only the view model skips all reading.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // For example, after setBeforeThreeList the flags are 0x10, and 0x10 meets 0x131,
            // 0x152 and 0x194, so all three entries are read. After a name change on entry 2 alone
            // the flags are 0x40, which meets only 0x152.
            if ((dirtyFlags & 0x131L) != 0) {
                // A new list has all three indexes read, so a non-null list needs at least three
                // entries.
                if (beforeThreeList != null) {
                    // read beforeThreeList.get(0)
                    beforeThreeListGetInt0 = beforeThreeList.get(0);
                }
                // This runs even for null: it drops observation of the entry slot 0 held before
                // and watches the new one, so later property changes of this entry reach
                // onFieldChange.
                updateRegistration(0, beforeThreeListGetInt0);
                // A null list or entry leaves the name null, and that null is still written to the
                // text view below.
                if (beforeThreeListGetInt0 != null) {
                    // read beforeThreeList.get(0).name
                    beforeThreeListGetInt0Name = beforeThreeListGetInt0.getName();
                }
            }
            if ((dirtyFlags & 0x152L) != 0) {
                if (beforeThreeList != null) {
                    // read beforeThreeList.get(2)
                    beforeThreeListGetInt2 = beforeThreeList.get(2);
                }
                updateRegistration(1, beforeThreeListGetInt2);
                if (beforeThreeListGetInt2 != null) {
                    // read beforeThreeList.get(2).name
                    beforeThreeListGetInt2Name1 = beforeThreeListGetInt2.getName();
                }
            }
            if ((dirtyFlags & 0x194L) != 0) {
                if (beforeThreeList != null) {
                    // read beforeThreeList.get(1)
                    beforeThreeListGetInt1 = beforeThreeList.get(1);
                }
                updateRegistration(2, beforeThreeListGetInt1);
                if (beforeThreeListGetInt1 != null) {
                    // read beforeThreeList.get(1).name
                    beforeThreeListGetInt1Name = beforeThreeListGetInt1.getName();
                }
            }
        }
        // This uses the same mask as the read above, so a text is written only in a pass that
        // recomputed its name.
        if ((dirtyFlags & 0x131L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.richFirstUserNameTv, beforeThreeListGetInt0Name);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.richSecondUserNameTv, beforeThreeListGetInt1Name);
        }
        if ((dirtyFlags & 0x152L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.richThirdUserNameTv, beforeThreeListGetInt2Name1);
        }
        // Listeners are set only on a full rebind; they are fixed objects that look up the view
        // model and the list on each click.
        if ((dirtyFlags & 0x100L) != 0) {

            this.firstRichIv.setOnClickListener(mCallback167);
            this.secondRichIv.setOnClickListener(mCallback166);
            this.thirdRichIv.setOnClickListener(mCallback168);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                // Case 1 is the second avatar, so entry 1 is used.
                RichVM richVM = mRichVM;
                boolean doubZeroTargetNull = false;

                // Nothing happens while the view model or the list is unset.
                doubZeroTargetNull = (richVM != null) && (mBeforeThreeList != null);
                if (doubZeroTargetNull) {
                    com.garrivik.cam.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt1 = mBeforeThreeList.get(1);

                    boolean beforeThreeListGetInt1Null = false;
                    beforeThreeListGetInt1Null = beforeThreeListGetInt1 != null;
                    if (beforeThreeListGetInt1Null) {



                        // The view model receives the entry and the entry's own ranking position,
                        // not the slot index.
                        richVM.beforeThreeClickListener(beforeThreeListGetInt1, beforeThreeListGetInt1.getRankingPosition());
                    }
                }
                break;
            }
            case 2: {

                // Case 2 is the first avatar, so entry 0 is used.
                RichVM richVM = mRichVM;
                boolean doubZeroTargetNull = false;

                doubZeroTargetNull = (richVM != null) && (mBeforeThreeList != null);
                if (doubZeroTargetNull) {
                    com.garrivik.cam.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt0 = mBeforeThreeList.get(0);

                    boolean beforeThreeListGetInt0Null = false;
                    beforeThreeListGetInt0Null = beforeThreeListGetInt0 != null;
                    if (beforeThreeListGetInt0Null) {



                        richVM.beforeThreeClickListener(beforeThreeListGetInt0, beforeThreeListGetInt0.getRankingPosition());
                    }
                }
                break;
            }
            case 3: {

                // Case 3 is the third avatar, so entry 2 is used.
                RichVM richVM = mRichVM;
                boolean doubZeroTargetNull = false;

                doubZeroTargetNull = (richVM != null) && (mBeforeThreeList != null);
                if (doubZeroTargetNull) {
                    com.garrivik.cam.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt2 = mBeforeThreeList.get(2);

                    boolean beforeThreeListGetInt2Null = false;
                    beforeThreeListGetInt2Null = beforeThreeListGetInt2 != null;
                    if (beforeThreeListGetInt2Null) {



                        richVM.beforeThreeClickListener(beforeThreeListGetInt2, beforeThreeListGetInt2.getRankingPosition());
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component that DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds the binding through the app's
        // mapper.
        return (RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding)DataBindingUtil.<RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and mapped by bind.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, so any other view throws here
        // instead of being mapped into the wrong slots.
        if (!"layout/ranking_rich_fragment_before_three_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
