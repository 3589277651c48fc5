/*
 * Sends analytics events to Umeng, Firebase, Facebook and AppsFlyer from static methods. onEvent
 * reports an event name to all four services, tagged with the user's email. onEventAndTime does
 * the same and adds a local timestamp. The remaining methods report only to Umeng, either the
 * given name or a fixed event id with msg as its value. onPageStart and onPageEnd feed Umeng page
 * tracking and are meant to be called in pairs with the same page name.
 */
package com.garrivik.cam.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrivik.cam.constant.AccountConst;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventStatistics {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private EventStatistics(){

    }

    public static void onPageStart(String msg){
        LogUtil.log("事件翻页开始",msg);
        MobclickAgent.onPageStart(msg);
    }

    public static void onPageEnd(String msg){
        LogUtil.log("事件翻页结束",msg);
        MobclickAgent.onPageEnd(msg);
    }

    /**
     * 事件打点
     * @param context   activity.this
     * @param msg   打点事件描述
     */
    public static void onEvent(Context context, String msg) {

        LogUtil.log("事件统计",msg);

        //友盟
        MobclickAgent.onEvent(context, msg);

        //firebase
        Bundle params = new Bundle();
        // Every event sent to Firebase and Facebook carries AccountConst.USEEMAIL under the key
        // "USEEMAIL".
        params.putString("USEEMAIL", AccountConst.USEEMAIL);
        FirebaseAnalytics mFirebaseAnalytics = getFireBase(context);
        // Firebase is skipped when getFireBase could not obtain an instance, while the other
        // services still receive the event.
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(msg, params);
        }

        //facebook
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // Facebook receives the same Bundle that was built for Firebase.
        logger.logEvent(msg, params);

        //appflyer
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("USEEMAIL", AccountConst.USEEMAIL);
        AppsFlyerLib.getInstance().trackEvent(context, msg, eventValue);
    }

    public static void onEventAndTime(Context context,String msg){
        // The time is the device's local time, formatted as yyyy-MM-dd HH:mm:ss.
        String time = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        Map<String, String> eventValue1 = new HashMap<String, String>();
        eventValue1.put("USEEMAIL", AccountConst.USEEMAIL);
        // Umeng and AppsFlyer receive the time under "af_date_a", while Firebase and Facebook get
        // it under "time".
        eventValue1.put("af_date_a", time);
        //友盟
        MobclickAgent.onEvent(context, msg, eventValue1);

        //firebase
        Bundle params = new Bundle();
        params.putString("USEEMAIL", AccountConst.USEEMAIL);
        params.putString("time", time);
        FirebaseAnalytics firebaseAnalytics=getFireBase(context);
        if(firebaseAnalytics!=null) {
            firebaseAnalytics.logEvent(msg, params);
        }

        //facebook
        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        logger.logEvent(msg, params);

        //appflyer
        AppsFlyerLib.getInstance().trackEvent(context, msg, new HashMap<String, Object>(eventValue1));

    }

    /**
     * Reports to Umeng only, without the email or any timestamp.
     */
    public static void mengEvent(Context context,String msg){
        //友盟
        MobclickAgent.onEvent(context, msg);
    }

    /**
     * Any exception from FirebaseAnalytics.getInstance is printed and turned into null, so callers
     * must check the result before using it.
     */
    private static FirebaseAnalytics getFireBase(Context context){
        FirebaseAnalytics mFirebaseAnalytics = null;
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mFirebaseAnalytics;
    }

    /**
     * The event id is fixed and msg becomes its value, so different durations are grouped under
     * one Umeng event.
     */
    public static void ConnectserverTimelog(Context context,String  msg){
        //友盟
        MobclickAgent.onEvent(context, "Connecting_to_the_server_takes_time",msg);
    }

    /**
     * Same pattern: the fixed id "recive_answercall_time" with msg as its value.
     */
    public static void reciveAnswercallTimelog(Context context,String  msg){
        //友盟
        MobclickAgent.onEvent(context, "recive_answercall_time",msg);
    }

    public static void LoginTimelog(Context context,String  msg){
        //友盟
        MobclickAgent.onEvent(context, "Login_takes_time",msg);
    }
    public static void BlurToRechargeTime(Context context,String  msg){
        //友盟
        MobclickAgent.onEvent(context, "_showblur_recharge_sc_time",msg);
    }

    public static void IpTestTime(Context context,String  msg){
        //友盟
        MobclickAgent.onEvent(context, "_IpTestTime",msg);
    }

    public static void GetServerVision(Context context,String  msg){
        //友盟
        MobclickAgent.onEvent(context, "_GetServerVisionTime",msg);
    }

    /**
     * Same pattern: the fixed id "hunttingcosttime" with msg as its value.
     */
    public static void HuntingCostTime(Context context,String  msg){
        //友盟
        MobclickAgent.onEvent(context, "hunttingcosttime",msg);
    }
}
