/*
 * Drives GoogleInAppPayUtil through Robolectric. Each test binds a hand-built billing binder to
 * the Play billing intent, or leaves it unbound. It then runs initial followed by buy and records
 * every purchase callback as a string in outcomes. Tests with a paying store go on to feed the
 * started store screen's request code back through handleActivityResult.
 */
package com.garrivik.cam.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleInAppPayUtilTest {
    /**
     * bindService calls with an intent matching this one receive the binder passed to bindStore.
     * This only holds if the util binds with the same action and package.
     */
    private static final Intent STORE = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> outcomes = new ArrayList<>();

    /**
     * Must run before buyCoins, because binding happens inside initial.
     */
    private void bindStore(IBinder store) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                STORE, new ComponentName("com.android.vending", "Store"), store);
    }

    /**
     * buy is only called from initial's setup callback, so it runs after the service is connected.
     * Idling the main looper runs the posted connection and callbacks; without it, outcomes would
     * stay empty.
     */
    private void buyCoins() {
        GoogleInAppPayUtil.initial(activity, setup -> GoogleInAppPayUtil.buy(activity, "coins_100",
                (result, purchase) -> outcomes.add("paid " + purchase + " " + purchase.getSignature()),
                (purchase, result) -> outcomes.add("failed " + result.getMessage())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStoreAnswersUnpaidAndNothingIsBought() {
        bindStore(new InAppBillingService().onBind(STORE));
        buyCoins();
        // The unpaid store sets RESPONSE_CODE 1, and that code is reported in the failure message.
        assertEquals(Collections.singletonList("failed Unable to buy coins_100 (response 1)"), outcomes);
        // No BUY_INTENT came back, so no store screen may be started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void withoutAStoreTheBuyFails() {
        buyCoins();
        // Nothing is registered for the billing intent here, so setup reports response 3 and buy
        // fails with it.
        assertEquals(Collections.singletonList("failed Billing service unavailable. (response 3)"), outcomes);
    }

    /** A store that takes payment exists only here, in the tests. */
    private void buyFromAPayingStore() {
        // This answer carries a BUY_INTENT but no RESPONSE_CODE. The tests below expect the util
        // to launch the pending intent anyway.
        bindStore(new IInAppBillingService.Stub() {
            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
                Bundle answer = new Bundle();
                // Recent Android versions require PendingIntents to state whether they are mutable
                // or immutable.
                answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(activity, 0, new Intent("store.BUY"), PendingIntent.FLAG_IMMUTABLE));
                return answer;
            }
        });
        buyCoins();
    }

    @Test
    public void aPaidPurchaseComesBackThroughTheActivityResult() {
        buyFromAPayingStore();
        // Launching the pending intent starts its inner intent for a result, so the action and
        // request code can be read back from it.
        ShadowActivity.IntentForResult storeScreen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("store.BUY", storeScreen.intent.getAction());
        Intent paid = new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"coins_100\"}").putExtra("INAPP_DATA_SIGNATURE", "c2ln");
        GoogleInAppPayUtil util = GoogleInAppPayUtil.getInstance(activity);

        // A result for any other request code must be declined (false) and must not reach the
        // listeners.
        assertFalse(util.handleActivityResult(storeScreen.requestCode + 1, Activity.RESULT_OK, paid));
        assertTrue(outcomes.isEmpty());
        // The matching code is consumed. The recorded purchase shows its string form is the
        // purchase JSON, and its signature is the INAPP_DATA_SIGNATURE extra.
        assertTrue(util.handleActivityResult(storeScreen.requestCode, Activity.RESULT_OK, paid));
        assertEquals(Collections.singletonList("paid {\"productId\":\"coins_100\"} c2ln"), outcomes);
    }

    @Test
    public void aCancelledStoreScreenIsAFailure() {
        buyFromAPayingStore();
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // RESULT_CANCELED on the buy's request code turns into a failure with response 1, even
        // though no purchase data is attached.
        GoogleInAppPayUtil.getInstance(activity).handleActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent());
        assertEquals(Collections.singletonList("failed Purchase not completed. (response 1)"), outcomes);
    }
}
