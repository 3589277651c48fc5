package com.garrivik.cam.initial;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.utils.ReciveMessageUtils;
import com.garrivik.cam.utils.StoreUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.Locale;
import java.util.UUID;

/**
 * The app's Application: sets the static context, the device values of DataConst, the IM SDK with
 * the handler for incoming messages, and the analytics SDKs, and counts the visible activities.
 */
public class InitialApplication extends Application {
    private static final String UMENG_APP_KEY = "UMENG_APP_KEY_PLACEHOLDER";

    /** The application context, set first in onCreate. */
    public static Context context;
    /** Activities started and not yet stopped; 0 while the app is in the background. */
    public static int activityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        readDevice();
        registerActivityLifecycleCallbacks(new ActivityCounter());
        AVIMMessageManager.registerDefaultMessageHandler(new AVIMMessageHandler() {
            @Override
            public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
                ReciveMessageUtils.handleMessage(message, conversation, InitialApplication.this);
            }
        });
        UMConfigure.init(this, UMENG_APP_KEY, "GooglePlay", UMConfigure.DEVICE_TYPE_PHONE, null);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
    }

    /** The device's id (made once and kept), model, country and screen size in pixels. */
    private void readDevice() {
        DataConst.UUID = StoreUtil.getStoreData(this, "device", "uuid");
        if (DataConst.UUID.isEmpty()) {
            DataConst.UUID = UUID.randomUUID().toString();
            StoreUtil.store(this, "device", DataConst.UUID, "uuid");
        }
        DataConst.DEVICENAME = Build.MODEL;
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        DataConst.COUNTRYCODE = TextUtils.isEmpty(country) ? Locale.getDefault().getCountry()
                : country.toUpperCase(Locale.US);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        DataConst.PHONEWIDTH = metrics.widthPixels;
        DataConst.PHONEHEIGHT = metrics.heightPixels;
    }

    /** The device's language code, e.g. "ar" for Arabic, whose layouts run right to left. */
    public static String getWhichLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getUserType() {
        return AccountConst.USERTYPE;
    }

    private static class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
