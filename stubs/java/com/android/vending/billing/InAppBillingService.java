// Stand-in for the Play Store's billing service: every purchase request is answered unpaid
// (RESPONSE_CODE 1, user cancelled, and no buy intent), so no purchase goes through.
package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class InAppBillingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new IInAppBillingService.Stub() {
            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", 1);
                return answer;
            }
        };
    }
}
