/*
 * Binds each anchor in the list to a row of the popular-anchor grid, passing the row the anchor,
 * the shared PopularVM and its position as text. While AccountConst.RECHARGE_AMOUNT is above zero,
 * the status badge follows the anchor's login and line status; otherwise it is green. Avatars come
 * from the popularHostAvatarUrl binding adapter, which loads them with Glide through the static
 * context that the constructor saves.
 */
package com.garrivik.cam.corepart.useritem.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.useritem.viewmodel.PopularVM;
import com.garrivik.cam.databinding.UserPopularRecyclerviewItemsLayoutBinding;
import com.garrivik.cam.utils.LogUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *【热门主播】recyclerview使用的适配器
 */
public class PopularRecyclerViewAdpter extends BaseRecyclerViewAdapter<Account.Anchor,BaseRecyclerViewViewHolder<UserPopularRecyclerviewItemsLayoutBinding>> {
    private PopularVM popularVM;
    /**
     * Static because the static binding adapter below loads avatars with it. Each constructor call
     * replaces it with the application context, so Glide requests follow the application's
     * lifecycle rather than an activity's.
     */
    private static Context c;

    /**
     * Call this before rows are bound; onBindVH hands the current value to every row.
     */
    public void setPopularVM(PopularVM popularVM) {
        this.popularVM = popularVM;
    }

    public PopularRecyclerViewAdpter(Context c){
        super(c);
        this.c = c.getApplicationContext();
    }

    @Override
    protected BaseRecyclerViewViewHolder<UserPopularRecyclerviewItemsLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        UserPopularRecyclerviewItemsLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.user_popular_recyclerview_items_layout,parent,false);
        // Scales the row's dimensions to the screen with AutoLayout before the holder is built.
        AutoUtils.auto(binding.getRoot());
        return new BaseRecyclerViewViewHolder<UserPopularRecyclerviewItemsLayoutBinding>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<UserPopularRecyclerviewItemsLayoutBinding> holder, int position) {
        UserPopularRecyclerviewItemsLayoutBinding binding = holder.getLayoutBinding();
        List<Account.Anchor> data = this.getData();
        binding.setHost(data.get(position));

        //数据绑定
        binding.setPopularVM(popularVM);
        //设置位置
        binding.setPosition(position + "");

        Account.Anchor host =  data.get(position);
        // Login status 2 gives gray; login status 1 gives green, gray or red for line status 1, 2
        // or anything else. Any other login status leaves the background as it was.
        if(AccountConst.RECHARGE_AMOUNT > 0){
            if(host.getLoginStatus() == 2){
                binding.statusIv.setBackgroundResource(R.drawable.homepage_live_girl_gray_shape);
            } else if (host.getLoginStatus() == 1) {
                LogUtil.log(false,"anchor.getLineStatus() :  "+host.getLineStatus());
                if(host.getLineStatus() == 1){
                    binding.statusIv.setBackgroundResource(R.drawable.homepage_live_girl_green_shape);
                } else if(host.getLineStatus() == 2){
                    binding.statusIv.setBackgroundResource(R.drawable.homepage_live_girl_gray_shape);
                }else{
                    binding.statusIv.setBackgroundResource(R.drawable.homepage_live_girl_red_shape);
                }
            }
        }else{
            // With no recharge amount every row shows green, whatever the anchor's status.
            binding.statusIv.setBackgroundResource(R.drawable.homepage_live_girl_green_shape);
        }

        // Forces the bindings to apply immediately so the row shows this anchor's data in the
        // current frame.
        holder.getLayoutBinding().executePendingBindings();
    }

    /**
     * For PHONEWIDTH 750 and PHONEHEIGHT 1334, the integer arithmetic gives a 370 by 400 cell:
     * (750 - 20) / 2 + 5 wide, 1334 * 400 / 1334 high.
     */
    private void setWH(View v){
        //宽高设置
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((DataConst.PHONEWIDTH - DataConst.PHONEWIDTH * 20 / 750) / 2+5, DataConst.PHONEHEIGHT * 400 / 1334);
        v.setLayoutParams(params);
    }

    /**
     * Invoked by data binding for the popularHostAvatarUrl attribute. A failed load sets the
     * default head as background. Returning false from both listener methods lets Glide complete
     * its own handling of the target.
     */
    @BindingAdapter("popularHostAvatarUrl")
    public static void setPopularHostAvatar(ImageView imageView, String imgUrl){
        Glide.with(c)
                .load(imgUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setBackgroundResource(R.drawable.default_head);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
    }

}
