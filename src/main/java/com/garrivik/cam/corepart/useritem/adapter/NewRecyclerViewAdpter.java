/*
 * Binds each anchor in the list to a row of the new-anchor grid. Each row gets the anchor, the
 * shared NewVM and its position as text, plus a status badge coloured from the anchor's login and
 * line status. The badge is coloured only while AccountConst.RECHARGE_AMOUNT is above zero, a
 * value the SVIP purchase screen sets. Avatars load through Glide in the newHostAvatarUrl binding
 * adapter, which falls back to a default head image when a load fails.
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
import com.garrivik.cam.corepart.useritem.viewmodel.NewVM;
import com.garrivik.cam.databinding.UserNewRecyclerviewItemLayoutBinding;
import com.garrivik.cam.utils.LogUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *【新秀主播】recyclerview使用的适配器
 */
public class NewRecyclerViewAdpter extends BaseRecyclerViewAdapter<Account.Anchor,BaseRecyclerViewViewHolder<UserNewRecyclerviewItemLayoutBinding>> {
    /**
     * Shared by every row; call setNewVM before rows are bound, otherwise each row is given null.
     */
    private NewVM newVM;
    /**
     * Static so the static binding adapter below can reach a Context. Each new adapter
     * overwrites it with its application context; avatar loads use the ImageView's own context.
     */
    private static Context c;

    public void setNewVM(NewVM newVM) {
        this.newVM = newVM;
    }

    public NewRecyclerViewAdpter(Context c) {
        super(c);
        this.c = c.getApplicationContext();
    }

    @Override
    protected BaseRecyclerViewViewHolder<UserNewRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        UserNewRecyclerviewItemLayoutBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.user_new_recyclerview_item_layout,parent,false);
        // Scales the inflated row's dimensions to the screen with AutoLayout before the row is
        // wrapped in a holder.
        AutoUtils.auto(binding.getRoot());
        return new BaseRecyclerViewViewHolder<UserNewRecyclerviewItemLayoutBinding>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<UserNewRecyclerviewItemLayoutBinding> holder, int position) {
        UserNewRecyclerviewItemLayoutBinding binding = holder.getLayoutBinding();
        List<Account.Anchor> data = this.getData();
        binding.setHost(data.get(position));

        //数据绑定
        binding.setNewVM(newVM);
        //设置位置
        binding.setPositon(position+"");

        Account.Anchor host =  data.get(position);
        // Login status 2 gives gray; login status 1 gives green for line status 1, gray for 2 and
        // red for anything else. Any other login status, and every row while RECHARGE_AMOUNT is
        // zero or less, leaves the background as the layout or an earlier bind set it.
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
        }

        // Applies the bindings now rather than on the next frame, so the row is drawn with this
        // anchor's data at once.
        holder.getLayoutBinding().executePendingBindings();
    }

    /**
     * Integer arithmetic gives half the screen width minus a proportional gap, plus 5, with the
     * height scaled against 1334: for PHONEWIDTH 750 and PHONEHEIGHT 1334 the cell is (750 - 20) /
     * 2 + 5 = 370 wide and 400 high.
     */
    private void setWH(View v){
        //宽高设置
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((DataConst.PHONEWIDTH - DataConst.PHONEWIDTH * 20 / 750) / 2+5, DataConst.PHONEHEIGHT * 400 / 1334);
        v.setLayoutParams(params);
    }

    /**
     * Called by data binding for views with the newHostAvatarUrl attribute; the request uses the
     * ImageView's own context. On a failed load the default head becomes the view's background.
     * Both listener methods return false, so Glide still finishes its usual handling of the
     * target.
     */
    @BindingAdapter("newHostAvatarUrl")
    public static void setPopularHostAvatar(ImageView imageView, String imgUrl){
        Glide.with(imageView.getContext())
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
