/*
 * Routes each incoming room and call frame to a handler chosen by its command byte. Most handlers
 * first check the protobuf body by parsing it with an Account message type. They then pass the
 * result on through one or more of three paths: the NetResultCallBack (usually on the UI thread
 * through the activity), an EventBus post (CallHostEvent, StopCallingEvent, or a MessageEvent with
 * a numeric id and a NetBaseBean), or an Android broadcast Intent. The activity and the callback
 * are the only shared state, and both are set through the setters. Broadcasting handlers need the
 * activity set before their command arrives, while UI callbacks are skipped when a reference is
 * null.
 */
package com.garrivik.cam.network;

import Protoco.Account;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.event.CallHostEvent;
import com.garrivik.cam.network.event.StopCallingEvent;
import com.garrivik.cam.selfdefine.other.NetResultCallBack;
import com.garrivik.cam.utils.LogUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RoomReceiver {
    /**
     * Host activity: its runOnUiThread moves callback results onto the main thread, and its
     * sendBroadcast sends commands 6, 8 and 15, which use it without a null check.
     */
    public AppCompatActivity activity;
    /**
     * Receives result(code, raw payload, parsed message or null); the UI-thread handlers skip it
     * when it or activity is null.
     */
    public NetResultCallBack netResultCallBack;

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setNetResultCallBack(NetResultCallBack netResultCallBack) {
        this.netResultCallBack = netResultCallBack;
    }

    /**
     * Entry point for one frame: command picks the handler, code is the server status passed
     * through unchanged, and contentByte is the protobuf body. Commands with no case, such as 17
     * or 22, are silently ignored. command is unboxed for the switch, so it must not be null.
     */
    public void OnReceive(Byte command, short code, byte[] contentByte) {
        try {
            switch (command) {
                case 1://用户发出打call 通知
                    doUserCalling(code, contentByte);
                    break;
                case 2://主播收到用户打call 通知
                    doAnchorReceiveUserCalling(code, contentByte);
                    break;
                case 3://用户停止 打call 通知
                    doUserStopCalling(code, contentByte);
                    break;
                case 4://主播收到用户停止 打call 通知
                    doAnchorReceiveUserStopCalling(code, contentByte);
                    break;
                case 5://主播拒绝 接通
                    doAnchorRefuseToAnswer(code, contentByte);
                    break;

                case 6://用户收到主播拒绝 接通
                    doUserReceiveAnchorRefuseAnswer(code, contentByte);
                    break;
                case 7://主播进入 房间
                    doAnchorEnter(code, contentByte);
                    break;
                case 8://用户收到主播进入 房间，通知
                    doUserReceiveAnchorEnter(code, contentByte);
                    break;
                case 9://用户/主播 挂断 房间
                    doHangup(code, contentByte);
                    break;
                case 10://用户计时完毕
                    doTimeup(code, contentByte);
                    break;
                case 11://评价
                    doComment(code, contentByte);
                    break;
                case 12://用户向主播赠送礼物 响应
                    doUserSendGift(code, contentByte);
                    break;
                case 13://主播收到用户赠送礼物的信息
                    doAnchorReceiveUserSendGift(code, contentByte);
                    break;
                case 14://通话计费
                    doCallBilling(code, contentByte);
                    break;
                case 15://提醒充值
                    doRemindToRecharge(code, contentByte);
                    break;
                case 16://文字聊天 扣费
                    doAddChatConsume(code, contentByte);
                    break;
                case 26://主播收到用户拒绝接通
                    doAnchorReceiveUserRefuseAnswer(code, contentByte);
                    break;
                case 28://主播收到用户进入房间
                    doAnchorReceiveUserEnter(code, contentByte);
                    break;
                case 21://主播打call
                    doAnchorCalling(code, contentByte);
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    private void doAnchorReceiveUserEnter(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // Parsing comes first, so a malformed body throws before MessageEvent 162 is posted; the
        // event carries the raw bytes, not the parsed message.
        object.put("object", Account.EnterRoomRsp.parseFrom(contentByte));
        EventBus.getDefault().post(new MessageEvent(162, new NetBaseBean(code, contentByte)));
    }


    private void doUserCalling(short code, byte[] contentByte) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        switch (code) {
            case -46:
                break;
            case -45:
                break;
            case -25:
                break;
        }
        // The callback runs only when an activity is set, but the CallHostEvent below is posted
        // either way, so EventBus subscribers see every result code.
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (netResultCallBack != null) {
                    netResultCallBack.result(code, contentByte, null);
                }
                LogUtil.log(true, "calling code : " + code);
            });
        }
        EventBus.getDefault().post(new CallHostEvent(code));
    }

    private void doAnchorReceiveUserCalling(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // The body is checked before broadcasting, and the intent carries the raw bytes plus the
        // code as a short extra; it is sent through NetManager rather than the activity field.
        object.put("object", Account.CallRsp.parseFrom(contentByte));
        Intent intent1 = new Intent("ReceivedCall");
        intent1.putExtra("ReceivedCall", contentByte);
        intent1.putExtra("ReceivedCallcode", code);
        NetManager.getInstance().getC().sendBroadcast(intent1);
    }

    private void doUserStopCalling(short code, byte[] contentByte) {
        // Both references must be set for the UI callback; the StopCallingEvent below is posted
        // whatever their state.
        if (activity != null && netResultCallBack != null)
            activity.runOnUiThread(() -> {
                netResultCallBack.result(code, contentByte, null);
                LogUtil.log(true, "取消拨打call code: " + code);
            });

        EventBus.getDefault().post(new StopCallingEvent(code));
    }

    private void doAnchorReceiveUserStopCalling(short code, byte[] contentByte) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // Posts MessageEvent 112 with an empty string payload; the code is not forwarded.
        EventBus.getDefault().post(new MessageEvent(112, ""));
    }

    private void doAnchorRefuseToAnswer(short code, byte[] contentByte) {
        switch (code) {
            case -5:
                break;
        }
    }

    private void doAnchorStopCalling(short code, byte[] contentByte) {
    }

    private void doUserReceiveAnchorRefuseAnswer(short code, byte[] contentByte) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        Intent refuseCallintent = new Intent("refuseCall");
        // activity is dereferenced directly, so setActivity must have run before command 6
        // arrives, or the NullPointerException passes OnReceive's catch.
        activity.sendBroadcast(refuseCallintent);
        LogUtil.log(true, "主播拒绝进入房间等你的通知以发出注意接收");
    }

    private void doAnchorReceiveUserRefuseAnswer(short code, byte[] contentByte) {

    }

    private void doAnchorCalling(short code, byte[] contentByte) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
    }

    private void doAnchorEnter(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // Only code 0 has its body parsed, so other codes cannot throw here; MessageEvent 113 then
        // carries the code with null bytes for every code.
        switch (code) {
            case 0:
                object.put("object", Account.EnterRoomRsp.parseFrom(contentByte));
                break;
            case -5:
                break;
            case -7:
                break;
        }
        EventBus.getDefault().post(new MessageEvent(113, new NetBaseBean(code, null)));
    }

    private void doUserReceiveAnchorEnter(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // The body is parsed as EnterRoomRsp only as a check, and the broadcast forwards the raw
        // bytes under the sureCall extra; like command 6, this needs activity set.
        object.put("object", Account.EnterRoomRsp.parseFrom(contentByte));
        Intent sureCalling = new Intent("sureCall");
        sureCalling.putExtra("sureCall", contentByte);
        activity.sendBroadcast(sureCalling);
        LogUtil.log(true, "主播进入房间等你了的通知以发出注意接收");
    }

    private void doHangup(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // The body is parsed only on code 0, but MessageEvent 108 carries the code and raw bytes
        // for every code; for example, -5 is posted without any parse.
        switch (code) {
            case 0:
                object.put("object", Account.HangupRsp.parseFrom(contentByte));
                break;
            case -5:
                break;
        }

        LogUtil.log(true, "发出了挂电话的通知");
        EventBus.getDefault().post(new MessageEvent(108, new NetBaseBean(code, contentByte)));
    }

    private void doTimeup(short code, byte[] contentByte) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
    }

    private void doComment(short code, byte[] contentByte) {
        switch (code) {
            case -17:
                break;
        }
        // Uses the same UI-thread callback pattern as command 1, but no EventBus event follows.
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (netResultCallBack != null) {
                    netResultCallBack.result(code, contentByte, null);
                }
                LogUtil.log(true, "评论 code  " + code);
            });
        }

    }

    private void doUserSendGift(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        Account.SendGiftRsp object = null;
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("code", code);
        // object stays null unless code is 0, so the callback's third argument is a SendGiftRsp
        // only then and null for -2, -5, -25, -33 or any other code.
        switch (code) {
            case 0:
                object = Account.SendGiftRsp.parseFrom(contentByte);
                obj.put("object", object);
                break;
            case -2:

                break;
            case -5:

                break;
            case -25:

                break;
            case -33:

                break;
        }
        LogUtil.log(true, "用户送礼物的 结果 code : " + code);
        if (netResultCallBack != null && activity != null) {
            // The lambda needs an effectively final variable, and object is reassigned in the
            // switch, hence this copy.
            Account.SendGiftRsp finalObject = object;
            activity.runOnUiThread(() -> netResultCallBack.result(code, contentByte, finalObject));
        }

    }

    private void doAnchorReceiveUserSendGift(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // A malformed body throws here, so MessageEvent 110 is not posted.
        object.put("object", Account.SendGiftRsp.parseFrom(contentByte));
        LogUtil.log(true, "收到礼物 code ：" + code);
        EventBus.getDefault().post(new MessageEvent(110, new NetBaseBean(code, contentByte)));

    }

    private void doCallBilling(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // Follows the same parse-then-post order; MessageEvent 109 carries the code and the raw
        // bytes.
        object.put("object", Account.CallBillingRsp.parseFrom(contentByte));
        LogUtil.log(true, "通话计费 code  " + code);
        EventBus.getDefault().post(new MessageEvent(109, new NetBaseBean(code, contentByte)));
    }

    private void doRemindToRecharge(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        // The broadcast has no extras, so receivers learn only that a reminder came; activity must
        // already be set.
        object.put("object", Account.RechargeCaution.parseFrom(contentByte));
        Intent rechargeCoins = new Intent("rechargeCoins");
        activity.sendBroadcast(rechargeCoins);
        LogUtil.log(true, "提醒充值 code : " + code);
    }

    private void doAddChatConsume(short code, byte[] contentByte) throws InvalidProtocolBufferException {
        HashMap<String, Object> object = new HashMap<>();
        object.put("code", code);
        object.put("object", Account.ChatRsp.parseFrom(contentByte));
        LogUtil.log(true, "聊天扣费的 code : " + code);
        // Unlike the other callbacks, this one runs on the calling thread rather than through
        // runOnUiThread and needs no activity; the body is parsed a second time to pass a ChatRsp.
        if (netResultCallBack != null) netResultCallBack.result(code, contentByte, Account.ChatRsp.parseFrom(contentByte));
    }
}
