/*
 * Binds the fragment_ranking2 layout to typed view fields and holds an optional RankingViewModel.
 * Every inflate and bind path ends in the constructor, which needs the root tagged for this
 * layout, resolves seven child views by id and requests a first bind pass. A dirty-flag word, read
 * and written under the instance lock, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is nonzero. No view is updated from the view model here;
 * it is only stored for callers.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.homepage.viewmodel.RankingViewModel;

public class FragmentRanking2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array built by mapBindings. Slot 0 is kept for
     * the root, so the ids fill slots 1 to 7; for example R.id.ranking_refresh maps to 6 and ends
     * up in rankingRefresh.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zw, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.showchose, 3);
        sViewsWithIds.put(R.id.date_arrow, 4);
        sViewsWithIds.put(R.id.ranking_date_tv, 5);
        sViewsWithIds.put(R.id.ranking_refresh, 6);
        sViewsWithIds.put(R.id.ranking_list_rv, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView dateArrow;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView rankingDateTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView rankingListRv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout rankingRefresh;
    @NonNull
    public final android.widget.LinearLayout showchose;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.RelativeLayout zw;
    // variables
    @Nullable
    private RankingViewModel mViewModel;
    /**
     * Any nonzero value means a bind pass is pending; the all-ones start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRanking2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 is the root plus the seven mapped ids. Each slot is cast to its field's
        // widget type, so a view of another type at a mapped id throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dateArrow = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on the root view.
        this.mboundView0.setTag(null);
        this.rankingDateTv = (android.widget.TextView) bindings[5];
        this.rankingListRv = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rankingRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.showchose = (android.widget.LinearLayout) bindings[3];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.zw = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so bits set earlier are dropped, but the result is
                // nonzero, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 93 is accepted and routed to setViewModel, and the cast throws for a
        // non-null value of another type. Any other id returns false and stores nothing.
        if (93 == variableId) {
            setViewModel((RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RankingViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public RankingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (it passes 0), so a field change is never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means an invalidateAll on another thread either
        // lands before the swap or leaves a nonzero value for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRanking2Binding)DataBindingUtil.<FragmentRanking2Binding>inflate(inflater, com.garrivik.cam.R.layout.fragment_ranking2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(com.garrivik.cam.R.layout.fragment_ranking2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRanking2Binding bind(@NonNull android.view.View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRanking2Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The comparison is null-safe: a root with no tag, or with a tag for another layout, fails
        // with a RuntimeException that names the tag found.
        if (!"layout/fragment_ranking2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRanking2Binding(bindingComponent, view);
    }
}
