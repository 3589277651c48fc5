package com.garrivik.cam.adpter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.lzy.okgo.utils.HttpUtils;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.instantmsg.pojo.TalkObject;
import com.garrivik.cam.corepart.instantmsg.view.InstantMsgV;
import com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.dbutils.TolkMessageBean;
import com.garrivik.cam.emojicon.EmojiconUtils;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MediaUtil;
import com.garrivik.cam.utils.TimeUtil;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.Date;
import java.util.List;

/**
 * Shows one chat message per row. Rows with getFrom() "1" use the other-party layout, and every
 * other value uses the self layout. Rows for audio messages also drive voice playback and the
 * auto-play of the next voice message.
 */
public class TalkUIRecyclerViewAdapter extends BaseRecyclerViewAdapter<AVIMMessage, BaseRecyclerViewViewHolder<ViewDataBinding>> {


    /**
     * Index of the row whose voice message was last tapped. The auto-play scan starts just after
     * this index.
     */
    private int playPostion = 0;
    public InstantMsgVM instantMsgVM;
    private static String displayId;
    private InstantMsgV instantMsgV;

    public TalkUIRecyclerViewAdapter(Context c, InstantMsgV instantMsgV) {
        super(c);
        this.instantMsgV = instantMsgV;

        displayId = instantMsgV == null ? null : instantMsgV.getUserDisplayID();
    }

    public void setInstantMsgVM(InstantMsgVM instantMsgVM) {
        this.instantMsgVM = instantMsgVM;
    }


    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding vdb = null;
        // View type 0 is produced for any sender other than "1". See getItemViewType.
        if (viewType == 0) {// 自己代表的
            vdb = DataBindingUtil.inflate(inflater, R.layout.instant_msg_self_talk_item_layout, parent, false);
        } else if (1 == viewType) {// 对方
            vdb = DataBindingUtil.inflate(inflater, R.layout.instant_msg_speak_to_who_talk_item_layout, parent, false);
        }
        // data binding variable ids
        vdb.setVariable(39, instantMsgVM);
        vdb.setVariable(38, instantMsgV);
        BaseRecyclerViewViewHolder<ViewDataBinding> viewHolder = new BaseRecyclerViewViewHolder<>(vdb);
        return viewHolder;
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int mPosition) {
        ViewDataBinding layoutBinding = holder.getLayoutBinding();
        AVIMMessage bean = getData().get(mPosition);
        TalkObject talkObject = new TalkObject();
        // A new TalkObject is bound on every bind, so a recycled row keeps no visibility or read
        // state from its previous message.
        layoutBinding.setVariable(81, talkObject);
        showInstantMsg(talkObject, bean, mPosition, getItemViewType(mPosition), layoutBinding);

        // Forces the bindings to apply now, so the visibility flags are on screen before the row
        // is drawn.
        holder.getLayoutBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        String s = getData().get(position).getFrom();
        // Defaults to 0, so a null or unknown sender gets the self layout.
        int result = 0;
        if ("0".equals(s)) {
            result = 0;//自己发出去的
        } else if ("1".equals(s)) {//别人的
            result = 1;
        }
        return result;
    }


    @BindingAdapter("url")
    public static void setUrl(GlideImageView imageView, String url) {
        imageView.loadImage(url, R.drawable.default_bg);
    }


    @BindingAdapter("talkAvatarUrl")
    public static void setAvatarUrl(GlideImageView imageView, String url) {
        if (url != null && url.equals(AccountConst.USERAVATARURL)) {
            imageView.loadImage(url, R.drawable.default_head);
        } else {
            imageView.loadImage(url, R.drawable.default_head);
        }

    }


    /**
     * 展示聊天记录
     *
     * @param position
     * @param viewType
     */
    private void showInstantMsg(final TalkObject talkObject, final AVIMMessage bean, final int position, int viewType, ViewDataBinding layoutBinding) {
        talkObject.setPosition(position);
        if (bean instanceof AVIMImageMessage) {//图片消息
            talkObject.setTalkImgVisible(true);
            talkObject.setTalkTextVisible(false);
            talkObject.setTalkVoiceVisible(false);
            talkObject.setMsgErrorImgVisible(false);
            talkObject.setMsgProgrssImgVisible(false);
            if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {//消息发送中
                LogUtil.log("?????????????????????????", "111111111111111111");
                talkObject.setMsgProgrssImgVisible(true);
                talkObject.setMsgErrorImgVisible(false);
            } else if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {//发送成功
                LogUtil.log("?????????????????????????", "11111111111111111122");
                talkObject.setMsgProgrssImgVisible(false);
                talkObject.setMsgErrorImgVisible(false);
            } else if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {//消息发送失败
                LogUtil.log("?????????????????????????", "11111111111111111133");
                talkObject.setMsgProgrssImgVisible(false);
                talkObject.setMsgErrorImgVisible(true);
            }

            AVIMImageMessage imageMessage = (AVIMImageMessage) bean;

            String imgUrl;
            // The picture source is chosen in this order: the local file path, then the file URL,
            // then the message text.
            if (imageMessage.getLocalFilePath() == null) {//没有本地文件的消息(网络文件)
                if (imageMessage.getFileUrl() == null) {
                    imgUrl = imageMessage.getText();
                } else {
                    imgUrl = imageMessage.getFileUrl();
                }
            } else {//有本地文件的消息
                imgUrl = imageMessage.getLocalFilePath();
            }
            talkObject.setContent(position + "");
            Log.i("qiuqiuTestimg", imgUrl + "");
            layoutBinding.setVariable(78, imageMessage.getAttrs().get("headUrl"));
            GlideImageView glideImageView = layoutBinding.getRoot().findViewById(R.id.talk_img_iv);
            glideImageView.loadImage(imgUrl, R.drawable.default_img);
        } else if (bean instanceof AVIMTextMessage) {//文本消息
            talkObject.setTalkImgVisible(false);
            talkObject.setTalkTextVisible(true);
            talkObject.setTalkVoiceVisible(false);
            talkObject.setTextProgrssImgVisible(false);
            talkObject.setTextErrorImgVisible(false);
            if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {//消息发送中
                talkObject.setTextProgrssImgVisible(true);
                talkObject.setTextErrorImgVisible(false);
            } else if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {//发送成功
                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(false);
            } else if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {//消息发送失败
                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(true);
            }
            AVIMTextMessage message = (AVIMTextMessage) bean;
            String text = message.getText();
            // A null or empty text is shown as four spaces.
            if ("".equals(text) || text == null) {
                text = "    ";
            }

            TextView textView = layoutBinding.getRoot().findViewById(R.id.talk_content_tv);
            textView.setText(EmojiconUtils.isEmojicon(text));
            layoutBinding.setVariable(78, message.getAttrs().get("headUrl"));
        } else if (bean instanceof AVIMAudioMessage) {
            talkObject.setTalkImgVisible(false);
            talkObject.setTalkTextVisible(false);
            talkObject.setTalkVoiceVisible(true);

            talkObject.setTextProgrssImgVisible(false);
            talkObject.setTextErrorImgVisible(false);
            if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {//消息发送中
                talkObject.setTextProgrssImgVisible(true);
                talkObject.setTextErrorImgVisible(false);
            } else if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {//发送成功
                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(false);
            } else if (bean.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {//消息发送失败
                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(true);
            }

            ImageView imageView = layoutBinding.getRoot().findViewById(R.id.talk_voide_img);
            RelativeLayout relativeLayout = layoutBinding.getRoot().findViewById(R.id.talk_voide_relativelayout);

            AVIMAudioMessage audioMessage = (AVIMAudioMessage) bean;
            final String text = audioMessage.getText();
            // Every audio message must carry a TolkMessageBean under "messageBean". If it is
            // missing, getDuration() throws.
            final TolkMessageBean messageBean = (TolkMessageBean) audioMessage.getAttrs().get("messageBean");
            final int duration = messageBean.getDuration();
            talkObject.isUnRead = messageBean.isUnRead;
            Log.i("qiuqiuTestVoice", duration + ";;" + text);
            // A 5-second clip is shown as `5 "`.
            talkObject.setDuration(duration + " \"");
            talkObject.setContent(text);
            ImageView imageiam = null;
            // The read badge exists only on messages from others. When isUnRead is true the badge
            // is hidden, and tapping the message sets it to true.
            if (!bean.getFrom().equals("0")) {
                imageiam = layoutBinding.getRoot().findViewById(R.id.voice_no_read);
                if (imageiam != null) {
                    if (talkObject.isUnRead) {
                        imageiam.setVisibility(View.GONE);
                    } else {
                        imageiam.setVisibility(View.VISIBLE);
                    }
                }

            }


            final ImageView finalImageiam = imageiam;
            // Rows are recycled, so this row's drawable may still be the one MediaUtil is
            // animating for a different voice URL. That link is dropped. If this row holds the URL
            // that is playing now, the new drawable is attached instead, so the animation follows
            // the row.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            boolean isNowUrl = TextUtils.equals(text, MediaUtil.getInstance().getVoiceUrl());
            boolean isNowPlay = animationDrawable == MediaUtil.getInstance().getDrawable();
            if (isNowPlay && !isNowUrl) {
                MediaUtil.getInstance().setDrawable(null);
            } else if (!isNowPlay && isNowUrl) {
                MediaUtil.getInstance().setDrawable(animationDrawable);
            }
            final AnimationDrawable drawable = animationDrawable;
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.i("qiuqiuTestVoicePlay", text + "++++");

                    // An empty URL plays nothing, but playPostion is still updated.
                    if (!TextUtils.isEmpty(text)) {
                        //播放语音的动画
                        if (!bean.getFrom().equals("0")) {
                            messageBean.setUnRead(true);
                            talkObject.isUnRead = true;
                            if (finalImageiam != null)
                                finalImageiam.setVisibility(View.GONE);
                            // Saves the changed read flag, so the badge stays hidden after a
                            // reload.
                            DBUtils.changeVideoStatus(messageBean);
                        }
                        playAudio(text, drawable);

                    }
                    playPostion = position;
                }
            });
            layoutBinding.setVariable(78, audioMessage.getAttrs().get("headUrl"));
        }
        // The time label is hidden when the message is less than 3 minutes old, or when its
        // formatted time matches the previous row's. Minutes are found by integer division: 179 s
        // gives 2 (hidden) and 180 s gives 3 (shown, unless the previous row matches).
        talkObject.setTime(TimeUtil.DateformatTime(new Date(bean.getTimestamp()), instantMsgV.getC()));
        boolean isCanShowTime = (System.currentTimeMillis() - bean.getTimestamp()) / 1000 / 60 < 3;
        boolean isCanShowTime2 = false;

        // Row 0 has no previous row, so it depends only on the 3-minute rule.
        if (position != 0) {//前后两次进行对比
            isCanShowTime2 = TimeUtil.DateformatTime(new Date(getData().get(position).getTimestamp()), instantMsgV.getC())
                    .equals(TimeUtil.DateformatTime(new Date(getData().get(position - 1).getTimestamp()), instantMsgV.getC()));
        }
        TextView textView = layoutBinding.getRoot().findViewById(R.id.talk_time_tv);
        if (!isCanShowTime && !isCanShowTime2) {
            if (viewType == 0) {//自己
                textView.setVisibility(View.VISIBLE);
            } else if (viewType == 1) {//对方
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewType == 0) {//自己
                textView.setVisibility(View.GONE);
            } else if (viewType == 1) {//对方
                textView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 播放语音
     *
     * @param text
     * @param animationDrawable
     */
    private void playAudio(String text, AnimationDrawable animationDrawable) {
        // A new completion listener replaces the previous one each time a clip starts.
        MediaUtil.getInstance().play(text, animationDrawable);
        MediaUtil.getInstance().setFinishPlay(new MediaUtil.FinishPlay() {
            @Override
            public void onCompletion() {
                // The scan runs off the UI thread. The scroll callback is posted back to the UI
                // thread in AutoPlayNextNoReadVioceMessage.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AutoPlayNextNoReadVioceMessage();

                    }
                }).start();
            }
        });

    }

    /**
     * Finds the first audio message after playPostion whose isUnRead is false and whose MsgType is
     * not MYSELFMESSAGE. Its index is passed to autoPlay. Nothing happens if the last row was
     * played, if no such message exists, or if autoPlay is unset.
     */
    private void AutoPlayNextNoReadVioceMessage() {
        List<AVIMMessage> list = getData();
        LogUtil.log("AutoPlayNextNoReadVioceMessage1", playPostion + "");
        if (playPostion == list.size() - 1) {
            return;
        }
        boolean isFind = false;
        int findPostion = playPostion;
        for (int i = playPostion + 1; i < list.size(); i++) {
            AVIMMessage message1 = list.get(i);
            LogUtil.log("AutoPlayNextNoReadVioceMessage2", i + "");
            if (message1 instanceof AVIMAudioMessage) {
                AVIMAudioMessage audioMessage = (AVIMAudioMessage) message1;
                final TolkMessageBean messageBean = (TolkMessageBean) audioMessage.getAttrs().get("messageBean");
                LogUtil.log("AutoPlayNextNoReadVioceMessage3", messageBean.isUnRead + "");
                if (!messageBean.isUnRead && messageBean.MsgType != TolkMessageBean.MYSELFMESSAGE) {
                    isFind = true;
                    findPostion = i;
                    break;
                }
            }
        }
        if (isFind) {
            if (autoPlay != null) {
                final int nextPostion = findPostion;
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.log("AutoPlayNextNoReadVioceMessage4", nextPostion + "");
                        autoPlay.autoPostion(nextPostion);
                    }
                });
            }
        }
    }

    public void destory() {

    }


    /**
     * Gets the index of the next voice message to play automatically, on the UI thread.
     */
    public interface AutoPlay {
        public void autoPostion(int position);
    }

    private AutoPlay autoPlay;

    public void setAutoPlay(AutoPlay autoPlay) {
        this.autoPlay = autoPlay;
    }

}
