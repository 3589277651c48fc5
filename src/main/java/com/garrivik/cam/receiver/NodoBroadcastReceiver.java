/*
 * Takes any broadcast and only logs it, without reading the intent or changing any state.
 */
package com.garrivik.cam.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrivik.cam.utils.LogUtil;

public class NodoBroadcastReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.log(true,"+++++++++++++++++++收到广播不做处理");
    }
}
