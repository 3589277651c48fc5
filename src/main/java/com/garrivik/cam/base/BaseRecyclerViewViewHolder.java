/*
 * RecyclerView holder that keeps the data binding for one item and uses the binding's root view as
 * the item view.
 */
package com.garrivik.cam.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * ==============================================================
 * 描述：RecyclerView的统一的ViewHolder <br>
 * ==============================================================
 */

public class BaseRecyclerViewViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{
    private T layoutBinding;

    public BaseRecyclerViewViewHolder(T layoutBinding)
    {
        // The binding must not be null, because its root is read before the field is stored.
        super(layoutBinding.getRoot());
        this.layoutBinding = layoutBinding;
    }

    public T getLayoutBinding()
    {
        return layoutBinding;
    }
}
