/*
 * Shows featured profiles in a RecyclerView through data binding. Each row is inflated with a
 * height scaled from the screen height and bound to its FeaturedGirlPojo and the FeaturedV.
 * Tapping a row's avatar opens FeaturedGirlDetailsActivity with that item's account id under
 * "data". Avatar images reach the layout through the featuredGirlAvatarUrl binding adapter.
 */
package com.garrivik.cam.corepart.livehost.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo;
import com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsActivity;
import com.garrivik.cam.corepart.livehost.view.FeaturedV;
import com.garrivik.cam.databinding.FeaturedGirlRecyclerviewItemBinding;
import com.sunfusheng.glideimageview.GlideImageView;

public class FeaturedGirlAdapter extends BaseRecyclerViewAdapter<FeaturedGirlPojo,BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding>> {

    private FeaturedV featuredV;

    /**
     * Holds only the binding last created or bound; both methods reassign it before use, so it
     * carries nothing between rows.
     */
    private FeaturedGirlRecyclerviewItemBinding layout;

    private Context c;

    public FeaturedGirlAdapter(Context context,FeaturedV featuredV) {
        super(context);
        this.featuredV = featuredV;
        this.c = context;
    }

    @Override
    protected BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {

        layout = DataBindingUtil.inflate(inflater,R.layout.featured_girl_recyclerview_item,parent,false);
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FeaturedGirlRecyclerviewItemBinding> holder, final int position) {

        layout = holder.getLayoutBinding();
        layout.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeaturedGirlAdapter.this.c, FeaturedGirlDetailsActivity.class);
                // The list is read when the click happens, so the item opened is whatever sits at
                // the bound position at that moment.
                intent.putExtra("data",getData().get(position).getAccoutId());
                FeaturedGirlAdapter.this.c.startActivity(intent);
            }
        });
        layout.setFeaturedGirlPojo(getData().get(position));
        layout.setFeaturedV(featuredV);
        // executePendingBindings applies the new pojo immediately, so a recycled row does not show
        // the previous item's values for a frame.
        layout.executePendingBindings();
    }

    @BindingAdapter("featuredGirlAvatarUrl")
    public static void setFeaturedGirlAvatarUrl(GlideImageView view,String url){
        view.loadImage(url,R.drawable.default_bg);
    }

    private void setWH(View view){
        // Height is 470/1334 of DataConst.PHONEHEIGHT with integer division, so 1920 gives
        // 1920*470/1334 = 676. Multiplying first keeps the fraction from being lost before the
        // division.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*470/1334));
    }
}
