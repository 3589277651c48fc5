/*
 * Binds VTRecordBean call-log entries into RecyclerView rows with data binding. Rows are sized the
 * same way as the message list. On bind, the avatar loads through GlideApp with the options from
 * MyUtils, and the stored call time is parsed to a Date and reformatted. The call result and type
 * fields then choose a text colour and a label. Tapping a row opens UserInfoActivity for that
 * entry's account.
 */
package com.garrivik.cam.corepart.messageitem.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean;
import com.garrivik.cam.databinding.MessageCallsVtrecordholderItemLayoutBinding;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.TimeUtil;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VTRecyclerViewAdpter extends BaseRecyclerViewAdapter<VTRecordBean, BaseRecyclerViewViewHolder<MessageCallsVtrecordholderItemLayoutBinding>> {
    private Context context;

    public VTRecyclerViewAdpter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected BaseRecyclerViewViewHolder<MessageCallsVtrecordholderItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        MessageCallsVtrecordholderItemLayoutBinding layoutBinding= DataBindingUtil. inflate(inflater,R.layout.message_calls_vtrecordholder_item_layout,parent,false);
        setWH(layoutBinding.getRoot());
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<MessageCallsVtrecordholderItemLayoutBinding> holder, final int position) {
        MessageCallsVtrecordholderItemLayoutBinding layoutBinding=holder.getLayoutBinding();
        final List<VTRecordBean> mData=getData();
        layoutBinding.setVTRecordBean(mData.get(position));
        GlideApp.with(context).asBitmap().load(mData.get(position).getAvatarUrl()).apply(MyUtils.gildeOptions()).into(layoutBinding.avatarIv);
        // The call time passes through TimeUtil.getDataMy and must then match yyyy-MM-dd HH:mm:ss
        // for getTime to parse it. If parsing fails, getTime returns null, and that null is what
        // DateformatTime receives.
        String dateStr = TimeUtil.DateformatTime(getTime(TimeUtil.getDataMy(mData.get(position).getCallTime())));
        layoutBinding.timeTv.setText(dateStr);

        // A call result of 1 gives dark text; any other value turns both the label and the name
        // red.
        int color = Color.parseColor(mData.get(position).getCallResult()==1 ? "#212020":"#FF0000");
        layoutBinding.vtrTimeTv.setTextColor(color);
        layoutBinding.nameTv.setTextColor(color);

        VTRecordBean vtRecordBean=mData.get(position);
        String str;
        // Type 1 with result 1 reads Incoming, and any other type with result 1 reads Outgoing.
        // Any result other than 1 reads Missed, whatever the type.
        if (vtRecordBean.getCallType()==1){
            str=vtRecordBean.getCallResult()  ==1 ? context.getString(R.string.Incoming) : context.getString(R.string.Missed);
        }
        else {
            str=vtRecordBean.getCallResult()  == 1 ? context.getString(R.string.Outgoing) : context.getString(R.string.Missed);
        }
        layoutBinding.vtrTimeTv.setText(str);
        // The listener calls getData() again at click time with the bound position, so the account
        // sent is whatever item holds that index when the row is tapped.
        layoutBinding.vtrecordRelativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(context, UserInfoActivity.class);
                mIntent.putExtra(DataConst.AccountId,getData().get(position).getAccountId());
                // Along with the account id, the intent marks the profile as DataConst.TypeUser.
                mIntent.putExtra(DataConst.usertype,DataConst.TypeUser);
                context.startActivity(mIntent);
            }
        });
        // 一定要强制刷新
        holder.getLayoutBinding().executePendingBindings();
    }

    /**
     * Builds a new SimpleDateFormat on each call. On ParseException it prints the trace and
     * returns null.
     */
    private  Date getTime(String s) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date myDate = null;
        try {
            myDate = formatter.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return myDate;
    }

    /**
     * Uses the same height rule as the message list, so a PHONEHEIGHT of 1334 gives 181.
     */
    private void setWH(View presentConstraintLayout){
        presentConstraintLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT*181/1334));
    }
}
