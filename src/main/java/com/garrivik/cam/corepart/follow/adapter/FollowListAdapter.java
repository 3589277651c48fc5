/*
 * Binds protobuf follow records to list rows, giving each row a fresh FollowListItemViewModel at
 * bind time. A tap on a row opens UserInfoActivity for that record's account id, with the user
 * type set to DataConst.TypeUser. The context given to the constructor is kept so the click
 * handler can start that activity.
 */
package com.garrivik.cam.corepart.follow.adapter;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.follow.viewmodel.FollowListItemViewModel;
import com.garrivik.cam.databinding.ItemFollowListBinding;
import com.garrivik.cam.ui.UserInfoActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class FollowListAdapter extends BaseRecyclerViewAdapter<Account.FollowRecord , BaseRecyclerViewViewHolder<ItemFollowListBinding>> {
    private FollowListItemViewModel.OnClickListener itemClickListener;
    /**
     * Kept so the row click handler, which runs long after binding, can build the Intent and call
     * startActivity.
     */
    private Context c;

    public FollowListAdapter(Context context){
        super(context);
        this.c =context;
    }

    public void setItemClickListener(FollowListItemViewModel.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemFollowListBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
       ItemFollowListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_follow_list,parent,false);
        // Lets the AutoLayout library rescale the inflated row's dimensions to the current screen
        // before the row is wrapped in a holder.
        AutoUtils.autoSize(binding.getRoot());
        return new BaseRecyclerViewViewHolder<ItemFollowListBinding>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemFollowListBinding> holder, final int position) {
        // Each bind wraps the record at this position in a new view model, so a recycled row never
        // keeps a previous row's model.
        FollowListItemViewModel followListItemViewModel = new FollowListItemViewModel(getData().get(position));
        ItemFollowListBinding  layoutBinding = holder.getLayoutBinding();
        layoutBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured in the closure when the row is bound, not read from the
                // holder when it is tapped.
                Log.i("qiuqiuTest","C"+position);

                Intent intent = new Intent(c,UserInfoActivity.class);
                // The record is looked up again by the captured index at click time, so the id
                // comes from whatever sits at that index in getData() when the row is tapped.
                intent.putExtra(DataConst.AccountId,getData().get(position).getAccountId());
                intent.putExtra(DataConst.usertype,DataConst.TypeUser);
                c.startActivity(intent);

            }
        });
        layoutBinding.setViewModel(followListItemViewModel);
        // Applies the new view model to the views right away instead of on the next frame, so a
        // recycled row does not briefly show the old record.
        layoutBinding.executePendingBindings();
    }
}
