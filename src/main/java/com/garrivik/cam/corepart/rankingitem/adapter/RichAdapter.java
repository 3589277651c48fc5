package com.garrivik.cam.corepart.rankingitem.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.rankingitem.pojo.RichPojo;
import com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM;

/**
 * Position 0 is a header pojo whose list holds ranks 1 to 3. The rows after it hold one rank each.
 */
public class RichAdapter extends BaseRecyclerViewAdapter<RichPojo, BaseRecyclerViewViewHolder<ViewDataBinding>> {
    private RichVM richVM;

    public void setRichVM(RichVM richVM) {
        this.richVM = richVM;
    }

    public RichAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup viewGroup, int type, LayoutInflater inflater) {
        ViewDataBinding binding;
        //load layout of before three items;
        if (type == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout, viewGroup, false);
        } else {//other layout of items
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, viewGroup, false);
        }
        // The height is set here from the type, so both layouts scale with the screen.
        setWH(binding.getRoot(),type);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> vh, int position) {
        //get layoutBinding
        ViewDataBinding layoutBinding = vh.getLayoutBinding();
        if (position == 0) { // bind data to before three items
            layoutBinding.setVariable(10, getData().get(position).getBeforeThreeList());
        } else { //bind data to other items
            layoutBinding.setVariable(3, getData().get(position));
            //set background color of other items of layout
            int color = position % 2 == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#F7F9FC");
            layoutBinding.getRoot().findViewById(R.id.rich_layout).setBackgroundColor(color);
        }
        layoutBinding.setVariable(72, richVM);
        layoutBinding.executePendingBindings();
    }

    private void setWH(View view,int type) {
        if(type==0) {//set the before three items of layout's height and width
            // With PHONEHEIGHT 1334 the header is 350 tall and other rows 181. The product is
            // taken first so integer division keeps the ratio.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, DataConst.PHONEHEIGHT * 350 / 1334));
        }else{//set other items' height and width
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, DataConst.PHONEHEIGHT * 181 / 1334));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 selects the header layout, and every other value falls through to the row layout.
        if(position==0){//get the type of the 1,2,3 position item
            return 0;
        }else{//get the type of other item
            return position;
        }
    }

}
