/*
 * Lists WithdrawRecordPojo entries in a RecyclerView and picks one of two data-binding layouts per
 * record from its type string. Every row gets a height scaled from the screen height.
 * getItemViewType maps the record's type to a view type, onCreateVH inflates the matching layout,
 * and onBindVH hands the record to the binding and applies it at once.
 */
package com.garrivik.cam.corepart.livehost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.livehost.pojo.WithdrawRecordPojo;

public class WithdrawRecordRecyclerviewAdapter extends BaseRecyclerViewAdapter<WithdrawRecordPojo,BaseRecyclerViewViewHolder<ViewDataBinding>> {

    private ViewDataBinding layout;
    public WithdrawRecordRecyclerviewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {

        // Only view type 1 uses the item1 layout, so types 2 and 0 share item2.
        if (1 == viewType){
            layout = DataBindingUtil.inflate(inflater,R.layout.withdraw_record_recylcerview_item1_layout,parent,false);
        }else{
            layout = DataBindingUtil.inflate(inflater,R.layout.withdraw_record_recylcerview_item2_layout,parent,false);
        }
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<ViewDataBinding>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        layout = holder.getLayoutBinding();
        layout.setVariable(96,getData().get(position));
        layout.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // "1" maps to 1, "2" to 2, and anything else, null included, to 0, because the constant is
        // on the left of equals.
        String type = getData().get(position).getType();

        if ("1".equals(type)){
            return 1;
        }else if ("2".equals(type)){
            return 2;
        }else {
            return 0;
        }
    }

    private void setWH(View view){
        // Rows are full width and 222/1334 of PHONEHEIGHT tall, so 1920 gives 319 after integer
        // division.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT*222/1334));
    }
}
