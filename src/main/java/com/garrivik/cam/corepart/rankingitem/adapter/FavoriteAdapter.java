/*
 * Shows FavoritePojo ranking rows in a RecyclerView. Row 0 is a header whose getBeforeThreeList
 * supplies the top three entries in the tall layout, and every later row is one entry in the short
 * layout. Row heights scale with DataConst.PHONEHEIGHT. Each bind also passes whatever FavoriteVM
 * setFavoriteVM stored, which is null if it never ran.
 */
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
import com.garrivik.cam.corepart.rankingitem.pojo.FavoritePojo;
import com.garrivik.cam.corepart.rankingitem.viewmodel.FavoriteVM;

public class FavoriteAdapter extends BaseRecyclerViewAdapter<FavoritePojo, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    private FavoriteVM favoriteVM;

    public void setFavoriteVM(FavoriteVM favoriteVM) {
        this.favoriteVM = favoriteVM;
    }

    public FavoriteAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup viewGroup, int type, LayoutInflater inflater) {
        ViewDataBinding binding;
        if(type==0){// create before three item
            binding=DataBindingUtil.inflate(inflater, R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout,viewGroup,false);
        }else{//create after three item
            binding=DataBindingUtil.inflate(inflater, R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout,viewGroup,false);
        }
        // The height is fixed when the holder is created, so it follows the view type.
        setWH(binding.getRoot(),type);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> vh, int position) {
        ViewDataBinding layoutBinding=vh.getLayoutBinding();
        if(position==0){//bind data to  before three item
            layoutBinding.setVariable(10,getData().get(position).getBeforeThreeList());
        }else{//bind data to after three item
            // Even positions are white and odd ones are #F7F9FC; because row 0 is the header, the
            // first entry row (position 1) is tinted.
            int color=position%2==0?Color.parseColor("#ffffff"):Color.parseColor("#F7F9FC");
            layoutBinding.getRoot().findViewById(R.id.ranking_favorite_relativeLayout).setBackgroundColor(color);
            layoutBinding.setVariable(3, getData().get(position));
        }
        layoutBinding.setVariable(23,favoriteVM);
        layoutBinding.executePendingBindings();
    }

    private void setWH(View view,int type) {
        if(type==0) {// before three layout
            // Width -1 fills the parent. The height multiplies before dividing, so a PHONEHEIGHT
            // of 1334 gives 350 and 1920 gives 503.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, DataConst.PHONEHEIGHT * 350 / 1334));
        }else{//after three layout
            // The same scaling for entry rows: 1334 gives 181 and 1920 gives 260.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, DataConst.PHONEHEIGHT * 181 / 1334));
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){// return 0 type for rank 1,2,3
            return 0;
        }else{// return real type for rank 4,5...
            // Any nonzero position yields a nonzero type, so onCreateVH inflates the entry layout;
            // for example, position 5 returns type 5.
            return position;
        }
    }

}
