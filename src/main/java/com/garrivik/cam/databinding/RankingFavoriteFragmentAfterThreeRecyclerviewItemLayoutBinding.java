/*
 * Binds one ranking row (layout ranking_favorite_fragment_after_three_recyclerview_item_layout) to
 * a FavoritePojo and a FavoriteVM. The row shows the pojo's ranking position, name and signature,
 * and sends clicks on the row and the avatar to the view model. The setters and
 * onChangeAfterThreePojo only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits and rewrites only the views they select. The view model is never read during
 * binding; it is read only when a click arrives.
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

import com.garrivik.cam.corepart.rankingitem.pojo.FavoritePojo;
import com.garrivik.cam.corepart.rankingitem.viewmodel.FavoriteVM;

public class RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    public final android.widget.RelativeLayout rankingFavoriteRelativeLayout;

    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView rankingUserAvatarIv;

    @NonNull
    public final android.widget.TextView rankingUserNameTv;

    @NonNull
    public final android.widget.TextView rankingUserSignatureTv;
    /**
     * Bit layout: 0x1 is pojo replaced or fully changed, 0x2 is view model set, 0x4 is pojo field
     * 63, 0x8 is field 48, 0x10 is field 77, and 0x20 is full invalidation. The initial -1 is
     * overwritten with 0x20 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private FavoriteVM mFavoriteVM;

    @Nullable
    private FavoritePojo mAfterThreePojo;

    /**
     * Wraps source id 1 (the row) and calls back into _internalCallbackOnClick; mCallback58 does
     * the same with source id 2 (the avatar).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed-object slots; the pojo uses slot 0, as passed to
        // updateRegistration and matched in onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 6 tagged views of the layout into an array indexed by their binding index;
        // there are no includes and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankingFavoriteRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.rankingFavoriteRelativeLayout.setTag(null);
        this.rankingUserAvatarIv = (com.sunfusheng.glideimageview.ShapeImageView) bindings[3];
        this.rankingUserAvatarIv.setTag(null);
        this.rankingUserNameTv = (android.widget.TextView) bindings[4];
        this.rankingUserNameTv.setTag(null);
        this.rankingUserSignatureTv = (android.widget.TextView) bindings[5];
        this.rankingUserSignatureTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        mCallback58 = new OnClickListener(this, 2);
        // Sets the full-invalidation bit so the first executeBindings pass writes every text and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless: 0x20 is inside every mask that
                // executeBindings tests, so no pending work is lost.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (23 == variableId) {
            setFavoriteVM((FavoriteVM) variable);
        }
        else if (3 == variableId) {
            setAfterThreePojo((FavoritePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteVM(@Nullable FavoriteVM FavoriteVM) {
        this.mFavoriteVM = FavoriteVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public FavoriteVM getFavoriteVM() {
        return mFavoriteVM;
    }

    public void setAfterThreePojo(@Nullable FavoritePojo AfterThreePojo) {
        // Must come before the field is stored: it stops observing the previous pojo and starts
        // observing the new one in slot 0, so the new pojo's property changes reach onFieldChange.
        updateRegistration(0, AfterThreePojo);
        this.mAfterThreePojo = AfterThreePojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public FavoritePojo getAfterThreePojo() {
        return mAfterThreePojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAfterThreePojo((FavoritePojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfterThreePojo(FavoritePojo AfterThreePojo, int fieldId) {
        // Field id 0 signals that the whole object changed, so it sets the same bit as replacing
        // the pojo, and all three texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String afterThreePojoName = null;
        com.garrivik.cam.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;
        java.lang.String rankingPositionAfter = null;
        java.lang.String afterThreePojoSignature = null;
        com.garrivik.cam.corepart.rankingitem.pojo.FavoritePojo afterThreePojo = mAfterThreePojo;

        // 0x3d is every bit except 0x2, so setting only the view model skips all pojo reads and
        // view writes.
        if ((dirtyFlags & 0x3dL) != 0) {



                // Example: a signature change sends field 77, which sets 0x10. Only mask 0x31
                // contains 0x10, so only the signature is read and only its TextView is rewritten.
                // A null pojo leaves these values null, and null is written to the views.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (afterThreePojo != null) {
                        // read afterThreePojo.name
                        afterThreePojoName = afterThreePojo.getName();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (afterThreePojo != null) {
                        // read afterThreePojo.signature
                        afterThreePojoSignature = afterThreePojo.getSignature();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (afterThreePojo != null) {
                        // read afterThreePojo.rankingPosition
                        rankingPositionAfter = afterThreePojo.getRankingPosition();
                    }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankingPositionAfter);
        }
        // The callbacks are final and read the current pojo and view model only when clicked, so
        // they need attaching only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rankingFavoriteRelativeLayout.setOnClickListener(mCallback57);
            this.rankingUserAvatarIv.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingUserNameTv, afterThreePojoName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingUserSignatureTv, afterThreePojoSignature);
        }
    }

    // the row and the avatar both hand the click to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources read the fields at click time and do nothing unless both the view model and
        // the pojo are non-null; the position passed is read from the pojo itself.
        switch(sourceId) {
            case 1: {
                FavoritePojo afterThreePojo = mAfterThreePojo;
                FavoriteVM favoriteVM = mFavoriteVM;
                boolean doubZeroTargetNull = false;

                doubZeroTargetNull = (favoriteVM != null) && (afterThreePojo != null);
                if (doubZeroTargetNull) {
                    favoriteVM.afterThreeClickListener(afterThreePojo, afterThreePojo.getRankingPosition());
                }
                break;
            }
            case 2: {
                FavoritePojo afterThreePojo = mAfterThreePojo;
                FavoriteVM favoriteVM = mFavoriteVM;
                boolean doubZeroTargetNull = false;

                doubZeroTargetNull = (favoriteVM != null) && (afterThreePojo != null);
                if (doubZeroTargetNull) {
                    favoriteVM.afterThreeClickListener(afterThreePojo, afterThreePojo.getRankingPosition());
                }
                break;
            }
        }
    }

    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding)DataBindingUtil.<RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding>inflate(inflater, com.garrivik.cam.R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root-tag check below also
        // applies.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag; a view from any other layout fails here with
        // a RuntimeException instead of a cast error later.
        if (!"layout/ranking_favorite_fragment_after_three_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
