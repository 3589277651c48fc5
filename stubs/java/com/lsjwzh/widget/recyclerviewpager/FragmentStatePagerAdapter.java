// Stand-in for RecyclerViewPager's FragmentStatePagerAdapter: a RecyclerView adapter whose pages are fragments, shown
// while the page is attached and removed (their state kept for getItem) when it leaves.
package com.lsjwzh.widget.recyclerviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class FragmentStatePagerAdapter extends RecyclerView.Adapter<FragmentStatePagerAdapter.PageHolder> {
    private final FragmentManager manager;
    private final SparseArray<Fragment.SavedState> states = new SparseArray<>();

    public FragmentStatePagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment for a page; savedState is what it saved when the page last left, or null. */
    public abstract Fragment getItem(int position, Fragment.SavedState savedState);

    /** Called after the page's fragment has been removed. */
    public abstract void onDestroyItem(int position, Fragment fragment);

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setId(View.generateViewId());
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(PageHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || manager.isDestroyed()) {
            return;
        }
        Fragment.SavedState state = states.get(position);
        Fragment fragment = getItem(position, state);
        if (state != null && !fragment.isAdded()) {
            fragment.setInitialSavedState(state);
        }
        holder.fragment = fragment;
        holder.position = position;
        manager.beginTransaction().replace(holder.itemView.getId(), fragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onViewDetachedFromWindow(PageHolder holder) {
        Fragment fragment = holder.fragment;
        holder.fragment = null;
        if (fragment == null || manager.isDestroyed()) {
            return;
        }
        if (fragment.isAdded()) {
            states.put(holder.position, manager.saveFragmentInstanceState(fragment));
        }
        manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        onDestroyItem(holder.position, fragment);
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        Fragment fragment;
        int position;

        PageHolder(View page) {
            super(page);
        }
    }
}
