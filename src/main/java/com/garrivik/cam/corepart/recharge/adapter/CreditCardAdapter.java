/*
 * Shows a list of Account.CreditCardConfig entries as data-bound rows with a fixed height. The
 * base adapter calls onCreateVH to inflate a row and onBindVH to fill it. Each row gets its own
 * config plus the CreditCardV passed to the constructor, so the row layout can call back into that
 * view. In CreditCardFragment, that callback starts a payment.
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
import com.garrivik.cam.corepart.recharge.view.CreditCardV;
import com.garrivik.cam.databinding.CreditCardPayRecyclerviewItemLayoutBinding;

public class CreditCardAdapter extends BaseRecyclerViewAdapter<Account.CreditCardConfig, BaseRecyclerViewViewHolder<CreditCardPayRecyclerviewItemLayoutBinding>> {

    private Context context;
    private CreditCardV creditCardV;

    public CreditCardAdapter(Context context, CreditCardV creditCardV) {
        super(context);
        this.context = context;
        this.creditCardV = creditCardV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<CreditCardPayRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Inflated with attachToRoot false, so the RecyclerView, not the inflater, adds the row to
        // parent.
        CreditCardPayRecyclerviewItemLayoutBinding itemLayout = DataBindingUtil.inflate(inflater, R.layout.credit_card_pay_recyclerview_item_layout, parent, false);
        setWH(itemLayout.getRoot());
        return new BaseRecyclerViewViewHolder<>(itemLayout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<CreditCardPayRecyclerviewItemLayoutBinding> holder, int position) {
        CreditCardPayRecyclerviewItemLayoutBinding layoutBinding = holder.getLayoutBinding();
        layoutBinding.setCreditCardV(creditCardV);
        layoutBinding.setCreditCardConfig(getData().get(position));
        // executePendingBindings applies the new values now rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        holder.getLayoutBinding().executePendingBindings();
    }

    private void setWH(View view) {
        // Height follows screen height in integer math, multiplying before dividing to keep
        // precision: PHONEHEIGHT 1334 gives 164 px, and 1920 gives 314880 / 1334 = 236 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 164 / 1334));
    }
}
