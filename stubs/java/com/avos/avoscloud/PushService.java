// Stand-in for LeanCloud's push service: a Service that keeps no connection (messages go through the in-process IM).
package com.avos.avoscloud;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
