/*
 * Dispatches server push messages by their type byte. A diamond update goes to the registered
 * callback. Becoming an anchor, a missed call and a line switch are posted on the default EventBus
 * with codes 107, 148 and 151. Anchor-online and withdrawal messages are only parsed. Type values
 * outside 1 to 6 are ignored. A protobuf parse error in any handler is caught here and only
 * printed, so no event is sent for that message.
 */
package com.garrivik.cam.network;

import Protoco.Account;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.selfdefine.other.NetResultCallBack;
import com.garrivik.cam.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理服务器推送消息的函数
 */

public class PushReceiver {

    /**
     * Set from NetManager.setPushReceiverNetCallBack; it may stay null, and only doAddDiamond
     * reads it.
     */
    private NetResultCallBack netResultCallBack;

    public void OnReceive(Byte msgType, short reason, byte[] data) {
        try {
        switch (msgType) {
            case 1:
                doAddDiamond(reason, data);
                break;
            case 2:
                    doPassUserToAnchor(reason, data);
                    break;
            case 3:
                    doReceiveMissedCall(reason, data);
                    break;
            case 4:
                    doAnchorOnline(reason, data);
                    break;
            case 5:
                    doWithdrawSucceed(reason, data);
                    break;
            case 6:
                LogUtil.log("PushSwitchLine","1111");
                // Carries the reason but no payload.
                EventBus.getDefault().post(new MessageEvent(151, new NetBaseBean(reason,null)));
                break;
        }}catch (com.google.protobuf.InvalidProtocolBufferException e){
            e.printStackTrace();
        }
    }

    private void doAddDiamond(short reason,byte[] data)throws com.google.protobuf.InvalidProtocolBufferException{
        Map<String,Object> params = new HashMap<>();
        params.put("code",reason);
        Account.AddDiamondMsg msg = Account.AddDiamondMsg.parseFrom(data);
        params.put("object",msg);
        LogUtil.log(true, "paypal 充值返回的加金币成功 coins ："+msg.getLeftDiamond());

        // The callback gets the raw bytes plus the remaining diamond count parsed from them;
        // without a callback the update is only logged.
        if (netResultCallBack != null)netResultCallBack.result(reason,data,msg.getLeftDiamond());
    }

    private void doPassUserToAnchor(short reason,byte[] data)throws com.google.protobuf.InvalidProtocolBufferException{
        Map<String,Object> params = new HashMap<>();
        params.put("code",reason);
        // Parsing comes before posting, so malformed data throws and skips the event. The event
        // itself carries the raw bytes rather than the parsed Anchor.
        Account.Anchor msg = Account.Anchor.parseFrom(data);
        params.put("object",msg);
        LogUtil.log("doPassUserToAnchor","111111111111111"+reason);
        EventBus.getDefault().post(new MessageEvent(107, new NetBaseBean(reason,data)));
    }
    private void doReceiveMissedCall(short reason,byte[] data){
        Log.i("qiuqiuMissCall","+++++11");
        // Posted with no payload; neither reason nor data is read.
        EventBus.getDefault().post(new MessageEvent(148,null));
    }
    private void doAnchorOnline(short reason,byte[] data)throws com.google.protobuf.InvalidProtocolBufferException{
        Map<String,Object> params = new HashMap<>();
        params.put("code",reason);
        Account.Anchor msg = Account.Anchor.parseFrom(data);
        params.put("object",msg);
    }
    private void doWithdrawSucceed(short reason,byte[] data)throws com.google.protobuf.InvalidProtocolBufferException{
        Map<String,Object> params = new HashMap<>();
        params.put("code",reason);
        Account.WithdrawSucceedMsg msg = Account.WithdrawSucceedMsg.parseFrom(data);
        params.put("object",msg);
    }

    public void setNetResultCallBack(NetResultCallBack netResultCallBack) {
        this.netResultCallBack = netResultCallBack;
    }
}
