/*
 * Binds a list of Account.PaypalConfig entries to rows of fixed height. onCreateVH inflates and
 * sizes each row, and onBindVH sets that row's config along with the PaypalV passed in at
 * construction, which the row layout can use to react to taps.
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
import com.garrivik.cam.corepart.recharge.view.PaypalV;
import com.garrivik.cam.databinding.PaypalRecyclerviewItemLayoutBinding;

public class PaypalRecyclerViewAdapter extends BaseRecyclerViewAdapter<Account.PaypalConfig, BaseRecyclerViewViewHolder<PaypalRecyclerviewItemLayoutBinding>> {

    private Context context;
    private PaypalV paypalV;

    public PaypalRecyclerViewAdapter(Context context, PaypalV paypalV) {
        super(context);
        this.context = context;
        this.paypalV = paypalV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<PaypalRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The parent is passed only so the layout's params resolve; false leaves attaching to the
        // RecyclerView.
        PaypalRecyclerviewItemLayoutBinding itemLayout = DataBindingUtil.inflate(inflater, R.layout.paypal_recyclerview_item_layout, parent, false);
        setWH(itemLayout.getRoot());
        return new BaseRecyclerViewViewHolder<>(itemLayout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<PaypalRecyclerviewItemLayoutBinding> holder, int position) {
        PaypalRecyclerviewItemLayoutBinding layoutBinding = holder.getLayoutBinding();
        layoutBinding.setPaypalV(paypalV);
        layoutBinding.setPaypalConfigPojo(getData().get(position));
        // Binding runs right away, so a reused row never shows an older entry.
        holder.getLayoutBinding().executePendingBindings();
    }

    private void setWH(View view) {
        // Integer arithmetic truncates: PHONEHEIGHT 2000 gives 328000 / 1334 = 245 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 164 / 1334));
    }
}
