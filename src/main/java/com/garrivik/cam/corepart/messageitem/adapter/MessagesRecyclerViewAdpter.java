/*
 * Binds a list of MessagesRecordBean conversation records into RecyclerView rows inflated with
 * data binding. Each row gets a fixed height scaled from DataConst.PHONEHEIGHT when its holder is
 * created. On bind, the record and the MessagesV object become binding variables, the avatar is
 * loaded with Glide, and the unread count is capped for display. The last message text is passed
 * through EmojiconUtils, and rows alternate background colours. The static talkMessageAvatar
 * binding adapter lets a layout load an avatar URL straight into an ImageView.
 */
package com.garrivik.cam.corepart.messageitem.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.garrivik.cam.corepart.messageitem.view.MessagesV;
import com.garrivik.cam.databinding.MessageMessagesRecordholderItemLayoutBinding;
import com.garrivik.cam.emojicon.EmojiconUtils;

import java.util.List;

public class MessagesRecyclerViewAdpter extends BaseRecyclerViewAdapter<MessagesRecordBean, BaseRecyclerViewViewHolder<MessageMessagesRecordholderItemLayoutBinding>> {
    private Context context;
    /**
     * Passed to each row's binding through setMessagesV so the row layout can reference it.
     */
    private MessagesV messagesV;

    public MessagesRecyclerViewAdpter(Context context, MessagesV messagesV){
        super(context);
        this.context=context;
        this.messagesV=messagesV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<MessageMessagesRecordholderItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        MessageMessagesRecordholderItemLayoutBinding layoutBinding= DataBindingUtil.inflate(inflater, R.layout.message_messages_recordholder_item_layout,parent,false);
        // Height is set only when a holder is created, so recycled rows keep the size they were
        // given.
        setWH(layoutBinding.getRoot());
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<MessageMessagesRecordholderItemLayoutBinding> holder, final int position) {
        MessageMessagesRecordholderItemLayoutBinding layoutBinding=holder.getLayoutBinding();
        final List<MessagesRecordBean> mData=getData();
        layoutBinding.setMessagesPojo(mData.get(position));
        layoutBinding.setMessagesV(messagesV);
        Glide.with(context).load(mData.get(position).getAvatar()).into(layoutBinding.avatarIv);
        // The unread count is held as a string, and parseInt throws NumberFormatException on null,
        // empty or non-numeric text. Counts of 100 or more show as 99+: for example, 150 shows 99+
        // and 99 shows 99.
        if(Integer.parseInt(mData.get(position).getUnReadTalkCount())>=100){
            layoutBinding.noReadTV.setText("99+");
        }else{
            layoutBinding.noReadTV.setText(mData.get(position).getUnReadTalkCount());
        }
        layoutBinding.msgTv.setText(EmojiconUtils.isEmojicon(mData.get(position).talkContent));
        // Position 0 gives 1, which is odd, so the row is #F7F9FC. Position 1 gives 2, which is
        // even, so the row is white.
        int doublePosi = position + 1;// 奇数行颜色
        if ((doublePosi % 2) == 0)
            layoutBinding.vtrecordRelativelayout .setBackgroundColor(Color.parseColor("#ffffff"));
        else// 偶数行颜色
            layoutBinding.vtrecordRelativelayout .setBackgroundColor(Color.parseColor("#F7F9FC"));

        // 一定要强制刷新
        holder.getLayoutBinding().executePendingBindings();

    }

    /**
     * Reached from layout XML through the talkMessageAvatar attribute. Being static, it takes the
     * Glide context from the ImageView rather than from an adapter field.
     */
    @BindingAdapter("talkMessageAvatar")
    public static void setTalkAvatar(ImageView avatarIv,String url ){
        Glide.with(avatarIv.getContext()).load(url).into(avatarIv);
    }
    private void setWH(View view){
        // Width fills the parent and height is PHONEHEIGHT*181/1334 in integer arithmetic.
        // Multiplying first keeps precision: 1920 gives 347520/1334 = 260.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT*181/1334));
    }
}
