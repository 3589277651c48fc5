/*
 * Drives a one-to-one chat screen: it loads stored history into a recycler adapter, shows incoming
 * messages delivered by a broadcast, and sends text, image and voice messages through the IM
 * client. Sending happens in two phases: the send methods only store the pending payload and type
 * and request the peer's user info. When event 116 then arrives on the EventBus, the handler
 * checks the peer's status and calls one of the getIsBlockedSend methods. Those append a row
 * marked Sending, save it to the database and create a conversation whose callbacks later set the
 * row at the saved adapter position to Sent or Failed. The adapter list, the pending fields and
 * the talk client are shared by these paths, and EventBus delivery is on only between onResume and
 * onPause.
 */
package com.garrivik.cam.corepart.instantmsg.viewmodel;

import Protoco.Account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.TalkUIRecyclerViewAdapter;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.ActionConst;
import com.garrivik.cam.corepart.instantmsg.model.InstantMsgM;
import com.garrivik.cam.corepart.instantmsg.model.InstantMsgMImpl;
import com.garrivik.cam.corepart.instantmsg.view.InstantMsgV;
import com.garrivik.cam.dbutils.ConversationBean;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.dbutils.TolkMessageBean;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AVIMClientUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.NotificationUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InstantMsgVMImpl implements InstantMsgVM {
    /**
     * Model created in the constructor; in this class it is only used to resolve a picture path
     * from an activity result.
     */
    private InstantMsgM instantMsgM;
    /**
     * Holds the displayed message list; every path here appends to or changes getData() and then
     * notifies, and the positions saved for send callbacks index into this same list.
     */
    private TalkUIRecyclerViewAdapter adapter;
    private InstantMsgV instantMsgV;
    /**
     * Registered by the constructor and unregistered in onDestory.
     */
    private TalkReceiver talkReceiver;
    private Context c;
    /**
     * Stays null until initialLeanCloud succeeds; createConversition dereferences it, so
     * initialLeanCloud must run before any send.
     */
    private AVIMClient talkClient;
    public int msgType = 0;//选择发送文本0，图片1，声音2;
    /**
     * Text for type 0, a file path for types 1 and 2; it is read only when the user-info event
     * arrives, so a second send before that overwrites the first.
     */
    public String sendMessage = "";//存储要发的消息字符串
    /**
     * Set by onMessageEvent and setIsBlocked; true whenever the peer's blacklist status is
     * anything but 1.
     */
    private boolean isBlocked;
    /**
     * True until the first user-info event is handled; that first event, requested by the
     * constructor, only sets the online status and never triggers a send.
     */
    private boolean onlinstatusInit = true;
    /**
     * Registers the receiver, starts loading history off the UI thread and requests the peer's
     * user info; the peer account id must parse as an int, or Integer.parseInt throws here and in
     * every send method.
     */
    public InstantMsgVMImpl(InstantMsgV instantMsgV, TalkUIRecyclerViewAdapter adapter, Context c) {
        this.instantMsgV = instantMsgV;
        this.adapter = adapter;
        this.c = c;
        instantMsgM = new InstantMsgMImpl(this, c);
        registReceiveMsgReceiver();
        new Thread() {
            @Override
            public void run() {
                super.run();
                getLocalTalkHistory(instantMsgV);
            }
        }.start();
        // Non-SVIP users see the chat warning until a send succeeds and TalkCallBack hides it.
        if(!AccountConst.ISSVIP){
            instantMsgV.showChatWarningLayout();
        }
        NetManager.getInstance().getUserInfo(Integer.parseInt(instantMsgV.getUserAccountID()));
    }



    /**
     * Gets the client for the current user's display id. An empty id returns early with only a
     * toast. A failed lookup leaves talkClient null, which toasts again and finishes the activity;
     * finish() does not end this method, so the notification tag is still added.
     */
    @Override
    public void initialLeanCloud() {
        try{
            if (TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
                ToastUtil.showMessage(instantMsgV.getA().getString(R.string.NoClient));
                return;
            }
            talkClient = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
        }catch (Exception e){
            ToastUtil.showMessage(instantMsgV.getA().getString(R.string.NoClient));
        }

        if (talkClient ==null) {
            ToastUtil.showMessage(instantMsgV.getA().getString(R.string.NoClient));
            instantMsgV.getA().finish();

        }
        NotificationUtil.addTag(instantMsgV.getUserDisplayID());
    }




    @Override
    public void onstart() {
    }


    @Override
    public void registReceiveMsgReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garrivik.cam22M_TALK");
        talkReceiver = new TalkReceiver();
        // The flagged overload exists from API 33, where RECEIVER_NOT_EXPORTED limits the receiver
        // to broadcasts from this app; older versions register without a flag.
        if (Build.VERSION.SDK_INT >= 33) {
            c.registerReceiver(talkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            c.registerReceiver(talkReceiver, filter);
        }
    }

    /**
     * Appends each incoming message to the adapter. The message comes as a parcelable extra under
     * the same key as the action; voice messages also carry a bundle under data whose messageBean
     * supplies the playable URL.
     */
    private class TalkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AVIMMessage msg = intent.getParcelableExtra("com.garrivik.cam22M_TALK");

            LogUtil.log(true, "TalkReceiver msg 3");

            if (msg == null){
                LogUtil.log(true, "TalkReceiver msg null");
                return;
            }

            // Vibrates for 350 ms for each non-null message before it is shown.
            Vibrator mVibrator = (Vibrator) c.getSystemService("vibrator");
            mVibrator.vibrate(350L);
            // Gives the voice row the messageBean attribute and the URL as its text, as
            // getLocalTalkHistory does for stored type -3 rows.
            if (msg instanceof AVIMAudioMessage) {
               Bundle bundle =  intent.getBundleExtra("data");
                Map<String,Object> maps = new HashMap<>();
                TolkMessageBean tolkMessageBean = (TolkMessageBean) bundle.getSerializable("messageBean");
                LogUtil.log("DownVioceUtils",tolkMessageBean.toString());
                maps.put("messageBean",tolkMessageBean);
                ((AVIMAudioMessage) msg).setAttrs(maps);
                ((AVIMAudioMessage) msg).setText(tolkMessageBean.getMessageVideoUrl());
            }

            // From is 1 for received rows and 0 for rows this user sends; loaded history rows take
            // it from the stored fromtype.
            msg.setFrom("1");
            adapter.getData().add(msg);
            adapter.notifyDataSetChanged();
            instantMsgV.talkLayoutScollToEnd();

        }
    }

    /**
     * Retries by running initialLeanCloud again, with no limit or delay applied here.
     */
    @Override
    public void connectServerFailed() {
        initialLeanCloud();
    }

    @Override
    public void connectServerSuccess() {
    }

    /**
     * Does not send yet: it closes the input, records the text as pending with type 0 and requests
     * user info; onMessageEvent completes the send when the response arrives.
     */
    @Override
    public void sendTextMsg(String text) {
        EventStatistics.onEvent(c,"_send_textMessage");
        instantMsgV.closeInput();

        LogUtil.log(true,  "聊天的价格："+ 0);

        NetManager.getInstance().getUserInfo(Integer.parseInt(instantMsgV.getUserAccountID()));
        sendMessage = text;
        msgType = 0;
    }

    /**
     * Same deferred flow as sendTextMsg, with type 1 and the picture path as the payload.
     */
    @Override
    public void sendPicMsg(String path) {
        EventStatistics.onEvent(c,"_send_picMessage");
        instantMsgV.closeInput();
        NetManager.getInstance().getUserInfo(Integer.parseInt(instantMsgV.getUserAccountID()));
        sendMessage = path;
        msgType = 1;
    }


    /**
     * Deferred like the other sends, with type 2; the seconds are kept in duration for
     * refreshSelfData and getIsBlockedSendVoiceMsg, and the input is not closed here.
     */
    @Override
    public void sendVoiceMsg(String downPath ,int seconds) {
        EventStatistics.onEvent(c,"_send_vioceMessage");
        NetManager.getInstance().getUserInfo(Integer.parseInt(instantMsgV.getUserAccountID()));
        sendMessage = downPath;
        msgType = 2;
        duration = seconds;

    }

    /**
     * Marks the row at position failed in the adapter and in the database; position must still
     * index the same row as when the send began.
     */
    @Override
    public void sendMsgFailed(int position) {
        ((AVIMMessage) adapter.getData().get(position)).setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
        adapter.notifyItemChanged(position);
        DBUtils.notifySendMessage((AVIMMessage) adapter.getData().get(position),instantMsgV.getUserDisplayID(), AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);

    }

    /**
     * Updates only the adapter row; TalkCallBack writes Sent to the database itself.
     */
    @Override
    public void sendMsgSuccess(int position) {
        ((AVIMMessage) adapter.getData().get(position)).setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
        adapter.notifyItemChanged(position);
    }
    /**
     * Voice length in seconds from the last sendVoiceMsg; copied into the voice row's attributes
     * and its TolkMessageBean.
     */
    private int duration;
    /**
     * Appends the display row for a pending send, marked Sending and stamped with the current
     * time, and saves it through addSendMessage. This row is a separate object from the message
     * actually sent and carries no target attributes. Types outside 0 to 2 append nothing.
     * Exceptions are only logged, so the caller goes on to send.
     */
    @Override
    public void refreshSelfData(String picPath,int msgType) {
        try {

            if (msgType == 0) {
                final AVIMTextMessage msg = new AVIMTextMessage();
                Map<String, Object> attr = new HashMap<>();
                attr.put("headUrl", AccountConst.USERAVATARURL);
                attr.put("nickName", AccountConst.USERNICKNAME);
                attr.put("userId", AccountConst.USERDISPLAYID);
                attr.put("accountId", AccountConst.USERACCOUTID);
                msg.setAttrs(attr);
                msg.setText(picPath);
                msg.setFrom("0");
                msg.setTimestamp(System.currentTimeMillis());
                msg.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                instantMsgV.refreshEdTv();

                adapter.getData().add(msg);
                addSendMessage(msg);
            } else if (msgType == 1) {

                final AVIMImageMessage msg = new AVIMImageMessage();
                msg.setText(picPath);
                Map<String, Object> attr = new HashMap<>();
                attr.put("headUrl", AccountConst.USERAVATARURL);
                attr.put("nickName", AccountConst.USERNICKNAME);
                attr.put("userId", AccountConst.USERDISPLAYID);
                attr.put("accountId", AccountConst.USERACCOUTID) ;
                msg.setAttrs(attr);
                msg.setFrom("0");
                msg.setTimestamp(System.currentTimeMillis());
                msg.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                adapter.getData().add(msg);
                addSendMessage(msg);
            } else if (msgType == 2){
                final AVIMAudioMessage msg = new AVIMAudioMessage();
                msg.setText(picPath);
                Map<String, Object> attr = new HashMap<>();
                attr.put("headUrl", AccountConst.USERAVATARURL);
                attr.put("nickName", AccountConst.USERNICKNAME);
                attr.put("userId", AccountConst.USERDISPLAYID);
                attr.put("accountId", AccountConst.USERACCOUTID) ;
                // The bean keeps the duration and an unread flag and travels in the attributes
                // under messageBean, the same key received and loaded voice rows use.
                TolkMessageBean tolkMessageBean = new TolkMessageBean();
                tolkMessageBean.duration = duration;
                tolkMessageBean.isUnRead = true;
                attr.put("messageBean",tolkMessageBean);
                attr.put("duration",duration);
                msg.setAttrs(attr);
                msg.setFrom("0");
                msg.setTimestamp(System.currentTimeMillis());
                msg.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                adapter.getData().add(msg);
                LogUtil.log("????????add-1","messagebean");
                addSendMessage(msg);

            }

            // The new row is always last, so its index is getItemCount() - 1; the send that
            // follows uses this same index.
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            instantMsgV.talkLayoutScollToEndAnimtin();
        } catch (Exception e) {
            LogUtil.log(true, "refreshSelfData IOException: " + e.toString());
        }
    }

    /**
     * Wraps the message as a MYSELFMESSAGE bean whose talk time is the timestamp as a string (1234
     * becomes "1234"), flags it unread and stores it with the peer's info; database errors are
     * only logged.
     */
    private void addSendMessage(AVIMMessage msg) {
        String talkTime = msg.getTimestamp() + "";
        TolkMessageBean tolkMessageBean = new TolkMessageBean(msg, talkTime, TolkMessageBean.MYSELFMESSAGE);
        tolkMessageBean.setUnRead(true);
        LogUtil.log("????????add00","messagebean=="+tolkMessageBean.toString());
        try {
            DBUtils.addSendMessage(tolkMessageBean,instantMsgV.getAnchorInfo());
        }catch (Exception e){
            LogUtil.log(true, "refreshSelfData IOException: " + e.toString());
        }

    }

    /**
     * Creates a conversation whose only listed member is the peer and sends msg from
     * TalkCreateCallBack; position is carried through so the callbacks update that adapter row.
     */
    private void createConversition(final AVIMMessage msg, int position) {
        List<String> cids = Arrays.asList(instantMsgV.getUserDisplayID());
        talkClient.createConversation(cids, "XXX", null, false, true, new TalkCreateCallBack(msg, position));
    }

    /**
     * Delegates to the model.
     */
    @Override
    public String getPhonePicPath(int requestCode, Intent data) {
        return instantMsgM.getPhonePicPath(requestCode, data);
    }

    /**
     * Resends the row at position, setting its database entry to Sending first. Image and voice
     * rows are rebuilt as new messages from the local path kept in their text, with their
     * attributes copied; text rows are sent as the same object. A null path returns before the
     * row's own status changes. Otherwise the row gets a fresh timestamp and Sending status, and
     * the callbacks update it by position.
     */
    @Override
    public void sendMsgAgain(int position,boolean isSending) {
        DBUtils.notifySendMessage((AVIMMessage) adapter.getData().get(position),instantMsgV.getUserDisplayID(), AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
        AVIMMessage msg = (AVIMMessage) adapter.getData().get(position);
        if (msg instanceof AVIMImageMessage) {
            try {
                if (((AVIMImageMessage) msg).getText() == null) {
                    return;
                }
                LogUtil.log("qiuqiu!!!!!!!!!", ((AVIMImageMessage) msg).getText());
                String path = ((AVIMImageMessage) msg).getText();
                AVIMImageMessage newMsg = new AVIMImageMessage(path);
                newMsg.setAttrs(((AVIMImageMessage) msg).getAttrs());
                newMsg.setTimestamp(System.currentTimeMillis());
                newMsg.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                createConversition(newMsg, position);
            } catch (IOException e) {
                LogUtil.log(true, "sendPicMsg IOException: " + e.toString());
            }
        } else if (msg instanceof AVIMAudioMessage) {
            try {
                if (((AVIMAudioMessage) msg).getText() == null) {
                    return;
                }
                LogUtil.log("qiuqiu!!!!!!!!!", ((AVIMAudioMessage) msg).getText());
                String path = ((AVIMAudioMessage) msg).getText();
                AVIMAudioMessage newMsg = new AVIMAudioMessage(path);
                newMsg.setAttrs(((AVIMAudioMessage) msg).getAttrs());
                newMsg.setTimestamp(System.currentTimeMillis());
                newMsg.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                createConversition(newMsg, position);
            } catch (IOException e) {
                LogUtil.log(true, "sendPicMsg IOException: " + e.toString());
            }
        } else {
            createConversition(msg, position);
        }
        msg.setTimestamp(System.currentTimeMillis());
        msg.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);

        adapter.notifyItemChanged(position);
    }

    /**
     * This method and the history and talk-to-who hooks below do nothing in this class.
     */
    @Override
    public void getTalkAllHistory() {
    }


    @Override
    public void getSingleTalkHistorySuccess(List<AVIMMessage> talkMessageList) {
    }


    @Override
    public void getSingleTalkHistoryFailed() {

    }

    @Override
    public void getTalkAllHistorySuccess(List<AVIMConversation> conversationList) {


    }


    @Override
    public void getTalkAllHistoryFailed() {

    }

    @Override
    public void showTalkToWho(String toWho) {

    }

    /**
     * Removes the notification tag and stops EventBus delivery, so a user-info response that
     * arrives while paused is not handled and the pending send is not carried out.
     */
    @Override
    public void onPause() {
        NotificationUtil.removeTag(instantMsgV.getUserDisplayID());
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the tag only when a display id is set; the isRegistered check is needed because
     * EventBus throws when the same subscriber registers twice.
     */
    @Override
    public void onResume() {
        if(!"".equals(instantMsgV.getUserDisplayID())){
            NotificationUtil.addTag(instantMsgV.getUserDisplayID());
        }
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this); //订阅事件
        }
    }

    /**
     * Unregisters the receiver the constructor registered; this must run only once, as a second
     * unregisterReceiver call throws IllegalArgumentException.
     */
    @Override
    public void onDestory() {
        NotificationUtil.removeTag(instantMsgV.getUserDisplayID());
        c.unregisterReceiver(talkReceiver);
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads the stored conversation keyed by the user's own display id, File.separator and the
     * peer's display id (users a and b give a/b). Each stored bean is turned into a row on a
     * worker thread, and the batch is posted to the UI thread. A missing conversation loads
     * nothing. Types -1, -2 and -3 become text, image and voice rows, and any other type is
     * skipped.
     */
    @Override
    public void getLocalTalkHistory(final InstantMsgV instantMsgV) {
        try {
            // Runs on the calling thread, which is already a background thread when called from
            // the constructor.
            instantMsgV.otherOperators();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + instantMsgV.getUserDisplayID());
                    if(conversationBean==null){
                        return;
                    }
                    // Stored order is kept as display order.
                    List<TolkMessageBean> messageBeansTemp = conversationBean.getTalkMessageList();
                    LogUtil.log("wcaonm", conversationBean.getNickName()+":;"+messageBeansTemp.size());
                    final List<AVIMMessage> rows = new ArrayList<>();
                    for(int i =0;i<messageBeansTemp.size();i++){
                        TolkMessageBean message = messageBeansTemp.get(i);

                        LogUtil.log("qiuqiuTest111", message.toString());
                        // Every loaded row gets the current user's own profile attributes,
                        // whichever side sent it.
                        Map<String, Object> attr = new HashMap<>();
                        attr.put("headUrl", AccountConst.USERAVATARURL);
                        attr.put("nickName", AccountConst.USERNICKNAME);
                        attr.put("userId", AccountConst.USERDISPLAYID);
                        attr.put("accountId", AccountConst.USERACCOUTID);

                        // Loaded rows never get a send callback, so a stored Sending state would
                        // stay Sending; shown as Failed, the row can be resent through
                        // sendMsgAgain.
                        if(message.getSendStaus()== AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending){//如果在发送中则直接变成发送失败
                            message.setSendStaus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
                        }
                        // talkTime must parse as a long; addSendMessage stores the timestamp as a
                        // decimal string.
                        if (message.getMsgType() == -1) {//文本消息
                            AVIMTextMessage msg = new AVIMTextMessage();
                            msg.setText(message.getTalkContent());
                            msg.setTimestamp(Long.parseLong(message.getTalkTime()));
                            msg.setFrom(message.getFromtype()+"");
                            msg.setMessageStatus(message.getSendStaus());
                            msg.setAttrs(attr);
                            if(adapter!=null) {
                                rows.add(msg);
                            }

                        }else if(message.getMsgType() == -2){//图片消息

                            AVIMImageMessage msg = new AVIMImageMessage();
                            msg.setTimestamp(Long.parseLong(message.getTalkTime()));
                            msg.setFrom(message.getFromtype()+"");
                            msg.setText(message.getMessageImgURl());
                            msg.setMessageStatus(message.getSendStaus());
                            msg.setAttrs(attr);
                            if(adapter!=null){
                                rows.add(msg);
                            }
                        }else if(message.getMsgType() == -3){
                            AVIMAudioMessage msg = new AVIMAudioMessage();

                            LogUtil.log("VoiceCnm",message.getMessageImgURl()+"???");
                            msg.setTimestamp(Long.parseLong(message.getTalkTime()));
                            msg.setFrom(message.getFromtype()+"");
                            msg.setText(message.getMessageVideoUrl());
                            msg.setMessageStatus(message.getSendStaus());
                            // Voice rows also get the bean itself and its duration, as
                            // refreshSelfData gives rows it sends.
                            attr.put("messageBean",message);
                            attr.put("duration",message.getDuration());
                            msg.setAttrs(attr);
                            if(adapter!=null){
                                rows.add(msg);
                            }
                        }

                    }
                    // Rows were built on this worker thread; adding them, the notify and scroll
                    // are posted to the UI thread.
                    if(adapter!=null&&instantMsgV!=null){
                        // addAll appends after any rows already present, such as a message
                        // received while loading.
                        instantMsgV.getA().runOnUiThread(()-> {
                            adapter.getData().addAll(rows);
                            adapter.notifyDataSetChanged();
                            instantMsgV.talkLayoutScollToEnd();
                            instantMsgV.getFocus();
                        });
                    }
                }
            }).start();





        }catch (Exception e){
            LogUtil.log(true,"getLocalTalkHistory Exception: "+ e.toString());
        }
    }

    @Override
    public void photoView(String url) {
        instantMsgV.photoView(url);
    }
    /**
     * Carries out a text send after onMessageEvent allows it. It builds the outgoing message with
     * the user's own and the target's profile attributes, appends the display row through
     * refreshSelfData, then sends for the row at size() - 1, which is the row just appended.
     */
    public void getIsBlockedSendTextMsg(String text) {
        try {
            final AVIMTextMessage msg = new AVIMTextMessage();
            Map<String, Object> attr = new HashMap<>();
            attr.put("headUrl", AccountConst.USERAVATARURL);
            attr.put("nickName", AccountConst.USERNICKNAME);
            attr.put("userId", AccountConst.USERDISPLAYID);
            attr.put("accountId", AccountConst.USERACCOUTID) ;
            attr.put("targetAvatar", instantMsgV.getAvatarUrl());
            attr.put("targetAccountId", instantMsgV.getUserAccountID());
            attr.put("targetNickName", instantMsgV.getNickName());
            attr.put("targetUserId", instantMsgV.getUserDisplayID());
            msg.setAttrs(attr);
            // Empty text is replaced by one space, so "" is shown and sent as " ".
            if(text.equals("")){
                text = " ";
            }
            msg.setText(text);
            refreshSelfData(text,msgType);

            createConversition(msg, adapter.getData().size() - 1);

        } catch (Exception e) {
            LogUtil.log(true, "sendTextMsg IOException: " + e.toString());
        }
    }

    /**
     * Image form of getIsBlockedSendTextMsg; the path constructor can throw IOException, which is
     * logged and stops the send before any row is added.
     */
    public void getIsBlockedSendPicMsg(String path) {
        Log.i("qiuqiuMessage","2222222");


        try {
            final AVIMImageMessage msg = new AVIMImageMessage(path);
            Map<String, Object> attr = new HashMap<>();
            attr.put("headUrl", AccountConst.USERAVATARURL);
            attr.put("nickName", AccountConst.USERNICKNAME);
            attr.put("userId", AccountConst.USERDISPLAYID);
            attr.put("accountId", AccountConst.USERACCOUTID) ;
            attr.put("targetAvatar", instantMsgV.getAvatarUrl());
            attr.put("targetAccountId", instantMsgV.getUserAccountID());
            attr.put("targetNickName", instantMsgV.getNickName());
            attr.put("targetUserId", instantMsgV.getUserDisplayID());
            msg.setAttrs(attr);
            refreshSelfData(path,msgType);

            createConversition(msg, adapter.getData().size() - 1);
        } catch (IOException e) {
            LogUtil.log(true, "sendPicMsg IOException: " + e.toString());
        }
    }

    /**
     * Voice form of getIsBlockedSendTextMsg; the outgoing message carries duration from the last
     * sendVoiceMsg but not the messageBean the display row gets.
     */
    public void getIsBlockedSendVoiceMsg(String path) {
        Log.i("qiuqiuMessage","2222222");


        try {
            final AVIMAudioMessage msg = new AVIMAudioMessage(path);
            Map<String, Object> attr = new HashMap<>();
            attr.put("headUrl", AccountConst.USERAVATARURL);
            attr.put("nickName", AccountConst.USERNICKNAME);
            attr.put("userId", AccountConst.USERDISPLAYID);
            attr.put("accountId", AccountConst.USERACCOUTID) ;
            attr.put("targetAvatar", instantMsgV.getAvatarUrl());
            attr.put("targetAccountId", instantMsgV.getUserAccountID());
            attr.put("targetNickName", instantMsgV.getNickName());
            attr.put("targetUserId", instantMsgV.getUserDisplayID());

            attr.put("duration",duration);
            msg.setAttrs(attr);
            refreshSelfData(path,msgType);

            createConversition(msg, adapter.getData().size() - 1);
        } catch (IOException e) {
            LogUtil.log(true, "sendVoiceMsg IOException: " + e.toString());
        }



    }



    /**
     * Handles only event 116, the user-info response, and only while this chat activity is on top.
     * The first response only sets the online status; each later one updates the status and then
     * decides the pending send.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event){
        switch (event.what){
            case 116:
            LogUtil.log("onresume","获取到用户信息++I");
                if(!MyUtils.isTopActivityINS()){
                    return;
                }
                // event.object must be a NetBaseBean whose data is a serialized Account.User; a
                // payload that fails to parse ends the handling with nothing shown.
                NetBaseBean netBean = (NetBaseBean) event.object;
                Account.User user = null;
                try {
                    user = Account.User.parseFrom(netBean.getData());
                    if (user == null) {
                        onlinstatusInit =false;
                        instantMsgV.initonlinestatus(2);
                        return;
                    }
                    LogUtil.log("onresume","获取到用户信息++staus"+user.getLineStatus());
                    // The constructor's request yields this first response; returning here keeps
                    // the empty initial pending text from being sent when the chat opens.
                    if(onlinstatusInit){
                        onlinstatusInit =false;
                        instantMsgV.initonlinestatus(user.getLineStatus());
                        return;
                    }
                    instantMsgV.initonlinestatus(user.getLineStatus());


                    LogUtil.log("sendMessageTest", "111");
                    // A response for the current user's own account does not trigger a send.
                    if(user.getAccountId() == AccountConst.USERACCOUTID){
                        return;
                    }
                    LogUtil.log("sendMessageTest", "111");
                    // A non-zero code closes the chat screen after a no-network toast.
                    if (netBean.getCode() != 0) {
                        ToastUtil.showMessage(instantMsgV.getA().getString(R.string.NotNet));
                        instantMsgV.getA().finish();
                        return;
                    }
                    // isBlocked is false only when the blacklist status equals 1: status 1 sends,
                    // while status 0 or 2 shows the haveblack toast.
                    isBlocked = !(user.getBlacklistStatus() == 1);
                    LogUtil.log("sendMessageTest", "222"+isBlocked + ";;"+ msgType);
                    // Example: after sendTextMsg("hi") the pending type is 0, so with status 1
                    // this calls getIsBlockedSendTextMsg("hi"); a pending type of 3 or more sends
                    // nothing.
                    if (!isBlocked){
                        if (msgType == 0) {
                            getIsBlockedSendTextMsg(sendMessage);
                        }else if (msgType == 1){
                            getIsBlockedSendPicMsg(sendMessage);
                        }else if (msgType == 2){
                            getIsBlockedSendVoiceMsg(sendMessage);

                        }
                    }else if(isBlocked){
                        ToastUtil.makeText(c.getString(R.string.haveblack),1).show();
                    }

                } catch (InvalidProtocolBufferException e) {

                }

            break;


        }
    }

    /**
     * Lets the view set the flag; onMessageEvent overwrites it on the next user-info response.
     */
    @Override
    public void setIsBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    /**
     * Last step of a send, holding the adapter position of the display row and the message that
     * went out.
     */
    private class TalkCallBack extends AVIMConversationCallback {
        private int position;

        private AVIMMessage avimMessage;

        public TalkCallBack(int position, AVIMMessage avimMessage) {
            this.position = position;
            this.avimMessage = avimMessage;
        }

        /**
         * On success it hides the warning, marks the row and the database entry Sent, broadcasts
         * REFRESH_TALK_MESSAGE, clears NetManager's result callback and reports chat consumption
         * for the peer's account id. On error the row and its database entry become Failed.
         */
        @Override
        public void done(AVIMException e) {
            if (e == null) {
                LogUtil.log("SendAVIMMessage","success");
                instantMsgV.hideChatWarningLayout();
                sendMsgSuccess(position);
                DBUtils.notifySendMessage(avimMessage,instantMsgV.getUserDisplayID(), AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
                instantMsgV.getA().sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
                NetManager.getInstance().setNetResultCallBack(null);
                NetManager.getInstance().addChatConsume(Integer.parseInt(instantMsgV.getUserAccountID()));
                LogUtil.log(true, "AVIMConversation send  success  " );
                Log.i("qiuqiuisblocked","qiuqiu"+avimMessage.getTimestamp());


            } else {
                sendMsgFailed(position);
                LogUtil.log(true, "AVIMConversation send  failed  " + e.toString());
            }
        }
    }

    /**
     * Sends the message once the conversation exists; a creation error marks the row at position
     * failed without sending.
     */
    private class TalkCreateCallBack extends AVIMConversationCreatedCallback {
        private AVIMMessage msg;
        private int position;

        public TalkCreateCallBack(AVIMMessage msg, int position) {
            this.msg = msg;
            this.position = position;
        }

        @Override
        public void done(AVIMConversation conversation, AVIMException e) {
            if (e == null) {
                conversation.sendMessage(msg, new TalkCallBack(position, msg));

            } else {
                sendMsgFailed(position);
                LogUtil.log(true, "AVIMConversationCreated failed  " + e.toString());
            }
        }
    }


    /**
     * Routes a conversation query result to getTalkAllHistorySuccess or getTalkAllHistoryFailed,
     * logging the error on failure; both targets are empty here.
     */
    private class TalkAllHistoryCallBack extends AVIMConversationQueryCallback {
        @Override
        public void done(List<AVIMConversation> list, AVIMException e) {
            if (e == null) {
                getTalkAllHistorySuccess(list);
            } else {
                getTalkAllHistoryFailed();
                LogUtil.log(true, "AVIMConversationQuery failed  " + e.toString());
            }
        }
    }


    /**
     * Routes a message query result to getSingleTalkHistorySuccess or getSingleTalkHistoryFailed,
     * logging the error on failure; both targets are empty here.
     */
    private class TalkSingleHistoryCallBack extends AVIMMessagesQueryCallback {

        @Override
        public void done(List<AVIMMessage> list, AVIMException e) {
            if (e == null) {
                getSingleTalkHistorySuccess(list);
            } else {
                getSingleTalkHistoryFailed();
                LogUtil.log(true, "AVIMMessagesQuery failed  " + e.toString());
            }
        }
    }

}
