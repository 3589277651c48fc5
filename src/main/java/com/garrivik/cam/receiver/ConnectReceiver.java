/*
 * Reacts to a "ZZMConnect" broadcast that names this app in its "pkg" extra. It sets
 * DataConst.ISRECEIVE, opens ReconnectActivity and posts event 152 on the default EventBus.
 * Broadcasts with another package or no "pkg" stop after the first log line.
 */
package com.garrivik.cam.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.reconnect.ReconnectActivity;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class ConnectReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        if("ZZMConnect".equals(intent.getAction())){
            String stringExtra = intent.getStringExtra("pkg");
            String packageName = NetManager.getInstance().getC().getPackageName();
            LogUtil.log("tracerDUANWANG", "1"+";;"+stringExtra+";;"+packageName);
            // A missing extra returns here, before the equals call below could run on null.
            if(stringExtra==null){
                return;
            }
            if(!stringExtra.equals(packageName)){
                return;
            }
            LogUtil.log("tracerDUANWANG", "2");
            DataConst.ISRECEIVE=true;
            LogUtil.log(true,"收到断线了。");
            Intent reconnect=new Intent(context, ReconnectActivity.class);
            // NEW_TASK is needed because a receiver's context is not an activity.
            reconnect.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS|Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(reconnect);
            EventBus.getDefault().post(new MessageEvent(152,null));
        }
    }
}
