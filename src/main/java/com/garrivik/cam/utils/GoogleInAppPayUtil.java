/*
 * Calls must come in order: initial binds the service, buy or buySub work only after its listener
 * has heard success, and the activity's onActivityResult must pass its arguments to
 * handleActivityResult. One shared instance keeps the binding, the service and the listeners of
 * the latest purchase, so a purchase started before the last one returns takes over its listeners.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.garrivik.cam.utils.google_pay_util.IabResult;
import com.garrivik.cam.utils.google_pay_util.Purchase;

/**
 * Google Play in-app billing (v3): binds the store's billing service, asks it for a buy intent and
 * reads the purchase back from onActivityResult. The purchase is only handed on; the server verifies
 * its signature.
 */
public class GoogleInAppPayUtil {
    private static final int API_VERSION = 3;
    /**
     * Request code for startIntentSenderForResult; handleActivityResult ignores results with any
     * other code.
     */
    private static final int REQUEST_CODE = 10001;
    /**
     * 0, 1 and 3 are the billing service's own response codes; the negative values come from this
     * class for failures on the device.
     */
    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_REMOTE_EXCEPTION = -1001;
    private static final int RESULT_BAD_RESPONSE = -1002;

    private static GoogleInAppPayUtil instance;

    /**
     * Set from the caller's application context on each getInstance, so the binding is not tied to
     * one activity.
     */
    private Context context;
    private ServiceConnection connection;
    /**
     * Null until the service connects, and again after it disconnects or is rebound; launch checks
     * it.
     */
    private IInAppBillingService service;
    private SuccessListener successListener;
    private FailListener failListener;

    public interface SetupListener {
        void onSetupFinished(IabResult result);
    }

    public interface SuccessListener {
        void onSuccess(IabResult result, Purchase purchase);
    }

    public interface FailListener {
        void onFail(Purchase purchase, IabResult result);
    }

    public static synchronized GoogleInAppPayUtil getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleInAppPayUtil();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * (Re)binds the store's billing service; the listener hears whether it is there.
     */
    public static void initial(Activity activity, SetupListener listener) {
        GoogleInAppPayUtil util = getInstance(activity);
        // An earlier binding is released first, so repeated calls to initial keep only one
        // connection.
        if (util.connection != null) {
            util.context.unbindService(util.connection);
            util.service = null;
        }
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // The intent is pinned to the Play Store package because an implicit intent may not bind a
        // service.
        intent.setPackage("com.android.vending");
        util.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                util.service = IInAppBillingService.Stub.asInterface(binder);
                // A null interface from the binder is reported as unavailable, not as success.
                listener.onSetupFinished(util.service != null ? new IabResult(RESULT_OK, "Setup successful.")
                        : new IabResult(RESULT_BILLING_UNAVAILABLE, "Billing service unavailable."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                util.service = null;
            }
        };
        // bindService returns false when no such service can be bound, for example without the
        // Play Store; the connection is dropped so the next initial does not unbind it.
        if (!util.context.bindService(intent, util.connection, Context.BIND_AUTO_CREATE)) {
            util.connection = null;
            listener.onSetupFinished(new IabResult(RESULT_BILLING_UNAVAILABLE, "Billing service unavailable."));
        }
    }

    public static void buy(Activity activity, String productId, SuccessListener successListener, FailListener failListener) {
        getInstance(activity).launch(activity, productId, "inapp", successListener, failListener);
    }

    public static void buySub(Activity activity, String productId, SuccessListener successListener) {
        getInstance(activity).launch(activity, productId, "subs", successListener, null);
    }

    private void launch(Activity activity, String productId, String type, SuccessListener successListener, FailListener failListener) {
        // The listeners are stored before any check so that fail below reaches this call's
        // listeners; for buySub the fail listener is null and fail does nothing.
        this.successListener = successListener;
        this.failListener = failListener;
        if (service == null) {
            fail(new IabResult(RESULT_BILLING_UNAVAILABLE, "Billing service unavailable."));
            return;
        }
        try {
            Bundle answer = service.getBuyIntent(API_VERSION, context.getPackageName(), productId, type, "");
            // A missing RESPONSE_CODE reads as 0, so the null check on BUY_INTENT is what catches
            // an answer without an intent.
            int response = answer.getInt("RESPONSE_CODE");
            PendingIntent buyIntent = answer.getParcelable("BUY_INTENT");
            if (response != RESULT_OK || buyIntent == null) {
                fail(new IabResult(response, "Unable to buy " + productId));
                return;
            }
            // The store's purchase screen opens over the activity, and its answer comes back to
            // that activity's onActivityResult with REQUEST_CODE.
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE, new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            fail(new IabResult(RESULT_REMOTE_EXCEPTION, "Failed to send the purchase request: " + e));
        }
    }

    /**
     * Takes the store's answer to the buy intent; returns false when the result is not ours.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        // A null intent gives RESULT_BAD_RESPONSE, whatever resultCode says.
        if (data == null) {
            fail(new IabResult(RESULT_BAD_RESPONSE, "No data in the purchase result."));
            return true;
        }
        // An absent RESPONSE_CODE counts as success, so the test below also needs resultCode and
        // both strings.
        int response = data.getIntExtra("RESPONSE_CODE", RESULT_OK);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        if (resultCode == Activity.RESULT_OK && response == RESULT_OK && purchaseData != null && signature != null) {
            if (successListener != null) {
                successListener.onSuccess(new IabResult(RESULT_OK, "Purchase successful."), new Purchase(purchaseData, signature));
            }
        } else {
            // Example: the user backs out, resultCode is RESULT_CANCELED and the intent has no
            // code, so response is 0 and the listener gets 1; a non-zero store code is passed on
            // unchanged.
            fail(new IabResult(response != RESULT_OK ? response : RESULT_USER_CANCELED, "Purchase not completed."));
        }
        return true;
    }

    /**
     * The purchase passed on is null on every path here; a failure carries only its result.
     */
    private void fail(IabResult result) {
        if (failListener != null) {
            failListener.onFail(null, result);
        }
    }
}
