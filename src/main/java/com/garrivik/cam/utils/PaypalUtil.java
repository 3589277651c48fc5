/*
 * Wraps the PayPal Android SDK. initial() builds a shared sandbox configuration, and
 * startPaypalService and pay pass it to the SDK's service and payment activity. initial() must run
 * first; otherwise both put a null configuration into their intents.
 */
package com.garrivik.cam.utils;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;

public class PaypalUtil {
    /**
     * Static and shared by every caller, so it is set once by initial() and read by
     * startPaypalService and pay.
     */
    public static PayPalConfiguration payPalConfiguration;
    public static void initial(){
    payPalConfiguration = new PayPalConfiguration()

            .environment("sandbox")

            .clientId("YOUR_PAYPAL_CLIENT_ID")

            .acceptCreditCards(true);}

    /**
     * Starts the SDK's background service with the shared configuration; stopPaypalService stops
     * it again.
     */
    public static void startPaypalService(AppCompatActivity activity){
        Intent intent = new Intent(activity, PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, payPalConfiguration);
        activity.startService(intent);
    }

    public static void pay(AppCompatActivity activity,String fruitName,String fruitDescription,String subtotal){
        // The payment is a fixed 1.75 USD immediate sale, built the same way on every call.
        PayPalPayment payment = new PayPalPayment(new BigDecimal("1.75"), "USD", "UnderWear", PayPalPayment.PAYMENT_INTENT_SALE);
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, payPalConfiguration);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT,payment);
        // The result arrives in the activity's onActivityResult with request code 1.
        activity.startActivityForResult(intent, 1); //这里的1代表对支付状态进行判断
    }

    /**
     * Stops the service started by startPaypalService, using an intent for the same PayPalService
     * class.
     */
    public static void stopPaypalService(AppCompatActivity activity){
        activity.stopService(new Intent(activity, PayPalService.class));
    }

}
