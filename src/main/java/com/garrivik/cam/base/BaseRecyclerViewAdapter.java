/*
 * Generic list adapter that holds its items in mList. Subclasses create and bind holders through
 * onCreateVH and onBindVH, and receive one shared LayoutInflater built from the constructor's
 * context. The item count is always the size of the list.
 */
package com.garrivik.cam.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:自定义recyclerviewAdapter，统一处理加载数据、刷新数据这类问题，
 * 调用refreshData或loadMoreData即可更新数据并刷新适配器
 */

public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewViewHolder>
        extends RecyclerView.Adapter<VH>
{
    public List<T> mList;
    private Context context;
    private LayoutInflater inflater;

    public BaseRecyclerViewAdapter(Context context)
    {
        this.context = context;
        this.mList = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return onCreateVH(parent, viewType, inflater);
    }

    @Override
    public void onBindViewHolder(VH holder, int position)
    {
        onBindVH(holder, position);
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    /**
     * Replaces all items, so an empty list clears the adapter. This method and loadMoreData both
     * redraw the whole list with notifyDataSetChanged. A null list makes addAll throw after the
     * old items have already been cleared.
     */
    public void refreshData(List<T> list)
    {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<T> list)
    {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    public List<T> getData()
    {
        return mList;
    }

    protected abstract VH onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater);

    protected abstract void onBindVH(VH viewHolder, int position);

    public Context getContext()
    {
        return context;
    }
}
