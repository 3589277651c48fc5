/*
 * Binds a layout holding a refresh container and a list view, and hands both views to callers as
 * public fields; it binds no variables. The views are looked up once, in the constructor, through
 * the id-to-slot table in sViewsWithIds. Each static inflate or bind entry point ends in the
 * constructor, which marks the binding dirty and asks for a rebind. Since nothing is bound, that
 * rebind only clears the dirty flag.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;

public class RankingFavoriteFragmentLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ranking_favorite_fgmt_smartrefreshLayout, 1);
        sViewsWithIds.put(R.id.ranking_favorite_fgmt_recycle_view, 2);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout boundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rankingFavoriteFgmtRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout rankingFavoriteFgmtSmartrefreshLayout;

    // State Field.
    private long mDirtyFlags = -1;

    public RankingFavoriteFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0);
        // Three slots cover the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind checked, so passing the same view to bind a
        // second time throws.
        this.boundView0.setTag(null);
        this.rankingFavoriteFgmtRecycleView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rankingFavoriteFgmtSmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, so setting bit 0x1 is enough to make
                // hasPendingBindings return true until the rebind runs.
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and reports success for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; there are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root has no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.ranking_favorite_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RankingFavoriteFragmentLayoutBinding>inflate(inflater, R.layout.ranking_favorite_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root must carry this exact layout tag; any other view, or a null tag,
        // causes the throw.
        if (!"layout/ranking_favorite_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingFavoriteFragmentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
