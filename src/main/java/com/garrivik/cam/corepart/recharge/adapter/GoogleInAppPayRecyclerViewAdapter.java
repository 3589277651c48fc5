/*
 * Turns Account.GooglePlayConfig entries into data-bound rows of fixed height. onCreateVH inflates
 * and sizes a row, and onBindVH gives it the config at that position together with the GoogleV
 * from the constructor. In GoogleInAppPayFragment, that GoogleV's recharge method starts a Google
 * Play purchase, so a row's layout can trigger buying its own product.
 */
package com.garrivik.cam.corepart.recharge.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.recharge.view.GoogleV;
import com.garrivik.cam.databinding.GoogleInappPayRecyclerviewItemLayoutBinding;

public class GoogleInAppPayRecyclerViewAdapter extends BaseRecyclerViewAdapter<Account.GooglePlayConfig, BaseRecyclerViewViewHolder<GoogleInappPayRecyclerviewItemLayoutBinding>> {

    private Context context;
    private GoogleV googleV;

    public GoogleInAppPayRecyclerViewAdapter(Context context, GoogleV googleV) {
        super(context);
        this.context = context;
        this.googleV = googleV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<GoogleInappPayRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here as
        // well would add it twice.
        GoogleInappPayRecyclerviewItemLayoutBinding itemLayout = DataBindingUtil.inflate(inflater, R.layout.google_inapp_pay_recyclerview_item_layout, parent, false);
        setWH(itemLayout.getRoot());
        return new BaseRecyclerViewViewHolder<>(itemLayout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<GoogleInappPayRecyclerviewItemLayoutBinding> holder, int position) {
        GoogleInappPayRecyclerviewItemLayoutBinding layoutBinding = holder.getLayoutBinding();
        layoutBinding.setGoogleV(googleV);
        layoutBinding.setGooglePlayConfigPojo(getData().get(position));
        // Forces the bindings to run immediately so the row shows this position's product before
        // it is drawn.
        holder.getLayoutBinding().executePendingBindings();
    }

    private void setWH(View view) {
        // Row height is about 12.3% of PHONEHEIGHT, with the result truncated: 1334 gives 164, and
        // 1080 gives 177120 / 1334 = 132.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 164 / 1334));
    }
}
