/*
 * Binds a list of VideoShowData to rows. Each row gets a new VideoShowItemViewModel, and all of
 * them forward clicks to one shared listener. When isPrivatePortShow is true, position 0 uses the
 * private layout and every other position uses the list layout. getItemViewType, onCreateVH and
 * onBindVH must all apply this same test, so that each binding is cast to the class its layout
 * produced.
 */
package com.garrivik.cam.corepart.videoshowitem.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.garrivik.cam.databinding.ItemVideoShowListBinding;
import com.garrivik.cam.databinding.ItemVideoShowPrivateBinding;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 视频列表适配器
 */

public class VideoShowListAdapter extends BaseRecyclerViewAdapter<VideoShowData, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Defaults to true, so the one-argument constructor also gives position 0 the private layout.
     */
    private boolean isPrivatePortShow = true;
    private VideoShowItemViewModel.OnItemClickListener itemClickListener;

    public VideoShowListAdapter(Context mContext) {
        super(mContext);
    }

    public VideoShowListAdapter(Context mContext, boolean isPrivatePortShow) {
        this(mContext);
        this.isPrivatePortShow = isPrivatePortShow;
    }

    /**
     * Only view models created by later binds get this listener; rows already bound keep the one
     * they were given.
     */
    public void setItemClickListener(VideoShowItemViewModel.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding;
        // Type 0 comes only from getItemViewType, when the position is 0 and the flag is set.
        if (viewType == 0 && isPrivatePortShow) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_video_show_private, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_video_show_list, parent, false);
        }
        AutoUtils.autoSize(binding.getRoot(), 1);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getLayoutBinding();
        VideoShowData video = getData().get(position);
        VideoShowItemViewModel viewModel = new VideoShowItemViewModel(video);
        viewModel.setOnItemClickListener(itemClickListener);
        // Repeats the view type test by position. The cast holds because a type-0 holder is only
        // ever bound at position 0.
        if (position == 0 && isPrivatePortShow) {
            ((ItemVideoShowPrivateBinding) binding).setViewModel(viewModel);
        } else {
            ((ItemVideoShowListBinding) binding).setViewModel(viewModel);
        }
        // Applies the bindings now rather than on the next frame, so a recycled row doesn't
        // briefly show its previous item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && isPrivatePortShow ? 0 : 1;
    }

}
