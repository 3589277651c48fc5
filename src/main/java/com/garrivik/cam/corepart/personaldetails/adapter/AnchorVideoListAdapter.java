/*
 * Shows an anchor's video list in which one slot is a special entry with its own layout and
 * binding. getItemViewType picks that slot, onCreateVH inflates the matching layout, and onBindVH
 * repeats the same rule to choose which binding class to cast to, so both rules must stay
 * identical. Each binding keeps one AnchorVideoItemViewModel, created on first bind and reused
 * after that.
 */
package com.garrivik.cam.corepart.personaldetails.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.garrivik.cam.databinding.ItemAnchorVideoListBinding;
import com.garrivik.cam.databinding.ItemAnchorXratedVideoBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class AnchorVideoListAdapter extends BaseRecyclerViewAdapter<VideoShowData, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Read only when a view model is first created, so set it before rows are bound; later changes
     * do not reach existing rows.
     */
    private AnchorVideoItemViewModel.OnItemClickListener onItemClickListener;
    public AnchorVideoListAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(AnchorVideoItemViewModel.OnItemClickListener listener){
        onItemClickListener = listener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding;
        if(viewType == 1){
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_anchor_xrated_video, parent, false);
        }else {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_anchor_video_list, parent, false);
        }

        // Apply AutoLayout scaling to the inflated item
        AutoUtils.auto(binding.getRoot());

        return new BaseRecyclerViewViewHolder<ViewDataBinding>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> vh, final int position) {
        ViewDataBinding binding = vh.getLayoutBinding();
        int count = getItemCount();
        // Same rule as getItemViewType: with 5 items position 2 is special, with 2 items position
        // 1, and with 1 item position 0.
        if((count > 2 && position == 2) || (count <= 2 && position == count - 1)){
            bindXRatePort((ItemAnchorXratedVideoBinding) binding);
        } else {
            // Other positions read the record at the same index.
            VideoShowData videoShowData = getData().get(position);
            bindAnchorVideo((ItemAnchorVideoListBinding) binding, videoShowData);
        }
    }

    private void bindAnchorVideo(ItemAnchorVideoListBinding binding, VideoShowData videoShowData){
        AnchorVideoItemViewModel viewModel = binding.getViewModel();
        if (viewModel == null) {
            viewModel = new AnchorVideoItemViewModel();
            viewModel.setOnItemClickListener(onItemClickListener);
            binding.setViewModel(viewModel);
            // executePendingBindings applies the new view model at once rather than on the next
            // frame.
            binding.executePendingBindings();
        }
        viewModel.setVideoShowData(videoShowData);
    }

    /**
     * The special slot gets a view model and listener but no video data.
     */
    private void bindXRatePort(ItemAnchorXratedVideoBinding binding) {
        AnchorVideoItemViewModel viewModel = binding.getViewModel();
        if (viewModel == null) {
            viewModel = new AnchorVideoItemViewModel();
            viewModel.setOnItemClickListener(onItemClickListener);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int count = getItemCount();
        int type = 0;
        // Type 1 marks the special slot and type 0 a normal video. The special slot is position 2
        // when there are more than two items, otherwise the last position.
        if(count > 2){
            type = position == 2 ? 1 : 0;
        }else {
            type = position == count - 1 ? 1 : 0;
        }
        return type;
    }
}
