/*
 * Static helpers for an Android app that share state through the AccountConst statics and the
 * application context held by InitialApplication, not through instances. Login data arrives as
 * protobuf bytes or as an Anchor message and is copied field by field into AccountConst. Once a
 * display id is known, that copy also starts the chat client. Other groups read the running task
 * list to tell whether the app or a given screen is in front, hold or release the screen wake lock
 * and keyguard lock as a pair, and persist small values in several SharedPreferences files. The
 * rest build Glide request options, blur bitmaps with RenderScript, and turn stored conversation
 * messages or chat message lists into ordered image locations that a message index can be mapped
 * into.
 */
package com.garrivik.cam.utils;

import Protoco.Account;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.dbutils.ConversationBean;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.dbutils.TolkMessageBean;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.glideoptions.BottomBlurTransformation;
import com.garrivik.cam.initial.InitialApplication;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members, so the state it keeps (the two lock fields and the cached online
 * number) is shared by the whole process.
 */
public class MyUtils {

    /**
     * Each guide key holds its own name as its text, so the stored key and the field name always
     * match.
     */
    public static String IsGuide1 = "IsGuide1";
    public static String IsGuide2 = "IsGuide2";
    public static String IsGuide3 = "IsGuide3";
    public static String IsGuide4 = "IsGuide4";
    public static String IsGuide11 = "IsGuide11";


    // 获得当前进程的名字
    static public String getAppProcessName(Context context) {
        // 当前应用pid
        int pid = android.os.Process.myPid();
        // 任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 遍历所有应用程序
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and then an empty name is returned; the same
        // empty name comes back when no entry carries this process's pid, so callers must read an
        // empty string as not found.
        if (runningApps == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;// 返回当前应用程序名
            }
        }
        return "";
    }

    static public boolean isRunning() {
        boolean isApplicationBroughtToBackground;
        ActivityManager am = (ActivityManager) InitialApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most the 100 most recent tasks and returns true as soon as one has a top or
        // base activity whose package name equals this process's name. For the main process that
        // name is the package name, while a secondary process name such as "pkg:remote" never
        // matches, and an empty name from getAppProcessName makes the result false.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        String packname = MyUtils.getAppProcessName(InitialApplication.context);
        for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
            if (taskInfo.topActivity.getPackageName().equals(packname) || taskInfo.baseActivity.getPackageName().equals(packname)) {
                isApplicationBroughtToBackground = true;
                Log.i("caonm", taskInfo.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + taskInfo.baseActivity.getPackageName());
                return isApplicationBroughtToBackground;
            }
        }
        isApplicationBroughtToBackground = false;
        return isApplicationBroughtToBackground;
    }


    /**
     * Parses a login response and copies its anchor into the AccountConst statics. With null data
     * nothing is assigned, and a parse failure is only logged; every field keeps its old value,
     * because parseFrom throws before any assignment.
     */
    public static void setAccountMessage(byte[] data) {
        if (data != null) {
            try {
                Account.LoginRsp loginRsp = Account.LoginRsp.parseFrom(data);
                Account.Anchor anchor1 = loginRsp.getAnchor();
                AccountConst.anchor = anchor1;
                AccountConst.DistrictStatus = anchor1.getDistrictStatus();
                AccountConst.USERCOINS = loginRsp.getAnchor().getDiamond();
                AccountConst.USERACCOUTID = loginRsp.getAnchor().getAccountId();
                AccountConst.USERDISPLAYID = loginRsp.getAnchor().getDisplayAccountId();
                AccountConst.ONLINESTATUS = loginRsp.getAnchor().getLineStatus();

                AccountConst.uptimce = anchor1.getCommentUp();
                AccountConst.downtimce = anchor1.getCommentDown();
                AccountConst.lastWithdrwaday = anchor1.getLastWithdrawDay();
                // The today flag is reset to false on every load, whatever lastWithdrwaday holds.
                AccountConst.WhitdrwadayIsToday = false;
                AccountConst.USERPLACE = anchor1.getDistrict();
                AccountConst.USERAGE = anchor1.getAge();
                AccountConst.followers = anchor1.getFollowers();
                AccountConst.followering = anchor1.getFollowings();
                Log.i("qiuqiuFollwer", AccountConst.USERDISPLAYID + ";;" + AccountConst.USERACCOUTID);
                AccountConst.USERMOOD = anchor1.getMood();
                AccountConst.USEEMAIL = anchor1.getEmail();
                AccountConst.HasMissedCall = anchor1.getHasMissedCall();
                Log.i("qiuqiuMissCall", "init1");
                // The chat client starts only for a non-empty display id, and at this point
                // nickname, avatar, cover and pictures still hold their values from before this
                // call.
                if (!TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
                    AVIMClientUtil.initial(AccountConst.USERDISPLAYID);
                }

                AccountConst.USERNICKNAME = loginRsp.getAnchor().getNickName();
                AccountConst.USERAVATARURL = loginRsp.getAnchor().getAvatar();
                AccountConst.USERGIFAVATARURL = loginRsp.getAnchor().getGifAvatar();
                AccountConst.ISHOT = loginRsp.getAnchor().getIsHot();
                AccountConst.COVER = anchor1.getCorver();
                AccountConst.picslist = anchor1.getPictures();
                // A new list is built on each call, so a list reference held elsewhere keeps the
                // old pictures; with three pictures it receives entries 0, 1 and 2 in message
                // order.
                AccountConst.picsList = new ArrayList<>();
                if (AccountConst.picslist != null) {
                    for (int p = 0; p < AccountConst.picslist.getPictureCount(); p++) {
                        AccountConst.picsList.add(AccountConst.picslist.getPicture(p));
                    }
                }
                // The language list is replaced only inside this check; otherwise the previous
                // list stays in place.
                if (anchor1.getSkilledLanguageList() != null) {
                    AccountConst.lanuageList = new ArrayList<>();
                    for (int i = 0; i < anchor1.getSkilledLanguageList().getLanguageCodeList().size(); i++) {
                        AccountConst.lanuageList.add(anchor1.getSkilledLanguageList().getLanguageCode(i));
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                LogUtil.log(true, e.toString());
            }
        }
        // Runs whether or not parsing happened, so it logs whatever language list is stored at
        // that moment.
        Log.i("qiuqiusetacoutID", AccountConst.lanuageList.toString());
    }

    /**
     * Does the same copying as the byte-array overload, but from an already parsed Anchor.
     * HasMissedCall and USERGIFAVATARURL are not assigned here and keep their previous values.
     */
    public static void setAccountMessage(Account.Anchor anchor1) {
        AccountConst.anchor = anchor1;
        AccountConst.DistrictStatus = anchor1.getDistrictStatus();
        AccountConst.USERCOINS = anchor1.getDiamond();
        AccountConst.USERACCOUTID = anchor1.getAccountId();
        AccountConst.USERDISPLAYID = anchor1.getDisplayAccountId();
        AccountConst.ONLINESTATUS = anchor1.getLineStatus();
        AccountConst.uptimce = anchor1.getCommentUp();
        AccountConst.downtimce = anchor1.getCommentDown();
        AccountConst.lastWithdrwaday = anchor1.getLastWithdrawDay();
        AccountConst.WhitdrwadayIsToday = false;
        AccountConst.USERPLACE = anchor1.getDistrict();
        AccountConst.USERAGE = anchor1.getAge();
        AccountConst.followers = anchor1.getFollowers();
        AccountConst.followering = anchor1.getFollowings();
        AccountConst.USERMOOD = anchor1.getMood();
        AccountConst.USEEMAIL = anchor1.getEmail();
        AccountConst.ISHOT = anchor1.getIsHot();
        Log.i("qiuqiuMissCall", "init2");
        if (!TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
            AVIMClientUtil.initial(AccountConst.USERDISPLAYID);
        }
        AccountConst.USERNICKNAME = anchor1.getNickName();
        LogUtil.log(true, "lastWithdrwaday" + anchor1.getNickName());
        AccountConst.USERAVATARURL = anchor1.getAvatar();
        AccountConst.COVER = anchor1.getCorver();
        AccountConst.picslist = anchor1.getPictures();
        AccountConst.picsList = new ArrayList<>();
        if (AccountConst.picslist != null) {
            for (int p = 0; p < AccountConst.picslist.getPictureCount(); p++) {
                AccountConst.picsList.add(AccountConst.picslist.getPicture(p));
            }
        }
        if (anchor1.getSkilledLanguageList() != null) {
            AccountConst.lanuageList = new ArrayList<>();
            for (int i = 0; i < anchor1.getSkilledLanguageList().getLanguageCodeList().size(); i++) {
                AccountConst.lanuageList.add(anchor1.getSkilledLanguageList().getLanguageCode(i));
            }
        }
        Log.i("qiuqiusetacoutID", AccountConst.lanuageList.toString());
    }

    /**
     * 清除Glide内存缓存
     */
    public static void clearMemoryCache(Context context) {
        // Clears both the Glide singleton and the GlideApp entry point; Glide requires clearMemory
        // to run on the main thread, so this method must be called there.
        System.gc();
        Glide.get(InitialApplication.context).clearMemory();
        GlideApp.get(context).clearMemory();
    }

    /**
     * 清除Glide磁盘缓存
     */
    public static void clearDiskCache(final Context context) {
        System.gc();
        // Glide requires clearDiskCache off the main thread, so it runs in doInBackground.
        // onPostExecute then runs on the main thread, where the memory cache may be cleared. The
        // method returns before the disk cache is empty.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(context).clearDiskCache();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                GlideApp.get(context).clearMemory();
            }
        }.execute();
    }

    /**
     * Head images: the default head drawable is shown while loading, on error and for a null
     * model, and the image is decoded at 100 by 100 pixels with a center crop.
     */
    public static RequestOptions gildeOptions() {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .fallback(R.drawable.default_head)
                .override(100, 100);
        return options;
    }

    /**
     * Same as gildeOptions, but with the default background drawable.
     */
    public static RequestOptions gildeOptions1() {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg)
                .fallback(R.drawable.default_bg)
                .override(100, 100);
        return options;
    }

    /**
     * The decode size comes from the caller, and the large video drawable is used as the
     * placeholder.
     */
    public static RequestOptions gildeOptionsWithSize(int width, int height) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.video_bigbg)
                .error(R.drawable.video_bigbg)
                .fallback(R.drawable.video_bigbg)
                .override(width, height);
        return options;
    }

    public static RequestOptions gildeOptionsWithSizeHead(int width, int height) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg)
                .fallback(R.drawable.default_bg)
                .override(width, height);
        return options;
    }

    /**
     * Adds BottomBlurTransformation with the given radius after the crop and size settings.
     */
    public static RequestOptions gildeOptionsWithSizeBlurBotttom(int width, int height, float radius) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg)
                .fallback(R.drawable.default_bg)
                .override(width, height)
                .transform(new BottomBlurTransformation(radius));
        return options;
    }

    /**
     * Sets no override, so Glide sizes the load to the target view.
     */
    public static RequestOptions gildeOptionsFullSC() {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg)
                .fallback(R.drawable.default_bg);
        return options;
    }


    /**
     * Treats the argument as seconds: 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and seconds
     * 3725 % 60 = 5, so "01:02:05", while 125 gives "02:05". Each part is zero-padded to two
     * digits, and hours above 99 print with more digits.
     */
    public static String getTimeStr(int msecs) {
        String Timestr;
        String secondstr;
        String minutestr;
        String Hour;
        int hour = msecs / 3600;
        int minute = (msecs - hour * 3600) / 60;
        int seconds = msecs % 60;
        if (seconds < 10) {
            secondstr = "0" + seconds;
        } else {
            secondstr = seconds + "";
        }
        if (minute < 10) {
            minutestr = "0" + minute;
        } else {
            minutestr = minute + "";
        }

        if (hour < 10) {
            Hour = "0" + hour;
        } else {
            Hour = hour + "";
        }
        // The hour part is shown only when it is non-zero.
        if (hour == 0) {
            Timestr = minutestr + ":" + secondstr;
        } else {
            Timestr = Hour + ":" + minutestr + ":" + secondstr;
        }

        return Timestr;
    }

    //是否在视频聊天页面内
    public static boolean isTopActivity() {
        // Looks only at the top activity of the most recent task and matches a substring of its
        // class name, so any class whose name contains VideoTalkActivity counts.
        boolean isTop = false;
        ActivityManager am = (ActivityManager) InitialApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        LogUtil.log("qiuqisTopActivity", "isTopActivity = " + cn.getClassName());
        isTop = cn.getClassName().contains("VideoTalkActivity");
        LogUtil.log("qiuqisTopActivity", "isTop = " + isTop);
        return isTop;
    }

    //是否在消息聊天页面内
    public static boolean isTopActivityINS() {
        // Same check as isTopActivity, for InstantMsgActivity.
        boolean isTop = false;
        ActivityManager am = (ActivityManager) InitialApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        LogUtil.log("qiuqisTopActivity", "isTopActivity = " + cn.getClassName());
        isTop = cn.getClassName().contains("InstantMsgActivity");
        LogUtil.log("qiuqisTopActivity", "isTop = " + isTop);
        return isTop;
    }

    /**
     * Both locks are kept across calls so that wakeAndUnlock(false) can undo what
     * wakeAndUnlock(true) set up.
     */
    private static PowerManager.WakeLock wl;
    private static KeyguardManager.KeyguardLock kl;

    // 解锁屏幕
    public static void wakeAndUnlock(boolean b) {
        // true releases any earlier wake lock, acquires a new bright one that also turns the
        // screen on, and disables the keyguard. false re-enables the keyguard and then releases
        // the wake lock; further false calls do nothing once both fields are null.
        if (b) {
            // 获取电源管理器对象
            PowerManager pm = (PowerManager) InitialApplication.context.getSystemService(Context.POWER_SERVICE);
            if (wl != null) {
                // With reference counting off, a single release frees the lock however many times
                // it was acquired.
                wl.setReferenceCounted(false);
                wl.release();
            }
            // The lock is acquired with no timeout, so it stays held until this method is called
            // with false or with true again.
            wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            //点亮屏幕
            wl.acquire();
            //得到键盘锁管理器对象
            KeyguardManager km = (KeyguardManager) InitialApplication.context.getSystemService(Context.KEYGUARD_SERVICE);
            // The keyguard lock is created once and reused, so repeated true calls disable the
            // same lock.
            if (kl == null) {
                kl = km.newKeyguardLock("unLock");
            }
            //解锁
            kl.disableKeyguard();
        } else {
            if (kl != null) {
                kl.reenableKeyguard();
                kl = null;
            }
            if (wl != null) {
                //释放wakeLock，关灯
                wl.setReferenceCounted(false);
                wl.release();
                wl = null;
            }
        }
    }

    /**
     * Cached after it is first generated, so every later call in this process returns the same
     * value.
     */
    private static String onlineNumber = "";

    public static String getOnlineNumber() {
        if (!TextUtils.isEmpty(onlineNumber)) {
            return onlineNumber;
        }
        // Builds "1" followed by four random digits, each (int)(Math.random() * 10) in 0 to 9, so
        // the result lies between "10000" and "19999".
        onlineNumber = "1" + (int) (Math.random() * 10) + (int) (Math.random() * 10) + (int) (Math.random() * 10) + (int) (Math.random() * 10);
        return onlineNumber;
    }


    /**
     * Resumes the countdown from the time stored in MESSAGETIME. With no saved time (0) nothing
     * happens. Otherwise, if fewer than TIMELONG seconds have passed, TIMESEND becomes the
     * remaining seconds, so 20 seconds after saving it is TIMELONG minus 20. In that case message
     * 44 goes to handlerTime at once and a MessageEvent with code 104 is posted.
     */
    public static void GetSENDMESSAGETIME() {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("MESSAGETIME",
                Context.MODE_PRIVATE);
        Long saveTime = sharedPreferences.getLong("time", 0);
        if (saveTime == 0) {

        } else {
            int times = TimedifferenceSeconds(saveTime);
            LogUtil.log("QIUQIUaaa", times + "");
            if (times < AccountConst.TIMELONG) {
                AccountConst.TIMESEND = AccountConst.TIMELONG - times;
                AccountConst.handlerTime.sendEmptyMessageDelayed(44, 0);
                EventBus.getDefault().post(new MessageEvent(104, ""));
            }
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds under time; commit writes it
     * synchronously.
     */
    public static void saveSENDMESSAGETIME() {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("MESSAGETIME",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Date nowdate = new Date();
        Long nowTime = nowdate.getTime();
        editor.putLong("time", nowTime);
        editor.commit();
    }

    /**
     * Whole seconds since saveTime, truncated: a gap of 90500 ms gives 90, and a saveTime in the
     * future gives a negative value.
     */
    public static int TimedifferenceSeconds(Long saveTime) {
        Date nowdate = new Date();
        Long nowTime = nowdate.getTime();
        return (int) ((nowTime - saveTime) / 1000);
    }

    public static void saveFirstR(String gudie) {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("isFirstOpen",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(gudie, false);
        editor.commit();
    }

    /**
     * A missing key defaults to true, so this returns true for a key until saveFirstR has stored
     * false for it; nothing here sets a key back to true.
     */
    public static boolean GetFirstR(String guide) {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("isFirstOpen",
                Context.MODE_PRIVATE);
        Boolean first = sharedPreferences.getBoolean(guide, true);
        if (first) {
            return true;
        } else {
            return false;
        }
    }

    public static void saveKeybordHeight(int height) {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("KeybordHeight",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("height", height);
        editor.commit();
    }

    /**
     * Returns 0 when no height has been saved.
     */
    public static int getKeybordHeight() {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("KeybordHeight",
                Context.MODE_PRIVATE);
        int intValue = sharedPreferences.getInt("height", 0);
        return intValue;
    }

    public static void SaveIntValue(String value, int gudieStep) {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("IntValue",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(value, gudieStep);
        editor.commit();
    }

    /**
     * Returns -1 for a key that was never saved, which tells it apart from a stored 0.
     */
    public static int GetIntValue(String value) {
        SharedPreferences sharedPreferences = InitialApplication.context.getSharedPreferences("IntValue",
                Context.MODE_PRIVATE);
        int intValue = sharedPreferences.getInt(value, -1);
        return intValue;
    }

    /**
     * Scale factor applied to both sides in blurBitmap before blurring.
     */
    private static final float BITMAP_SCALE = 0.6f;

    /**
     * Returns a blurred image reduced to 60 percent: a 1000 by 500 bitmap comes back as 600 by
     * 300, because the blur runs on the scaled bitmap and keeps its size. The output bitmap is
     * made from the scaled one, the intrinsic writes into it through tmpOut, and every
     * RenderScript object is destroyed before returning.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, float radius) {
        // Scale the bitmap down before blurring
        Bitmap outBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth()
                * BITMAP_SCALE), Math.round(bitmap.getHeight()
                * BITMAP_SCALE), false);
        Bitmap outblurBitmap = Bitmap.createBitmap(outBitmap);
        RenderScript rs = RenderScript.create(InitialApplication.context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, outBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outblurBitmap);
        //Intrinsic Gausian blur filter
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // Copy it out!
        tmpOut.copyTo(outblurBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outblurBitmap;
    }

    /**
     * Blurs only a bottom band of the image, at full size. Below API 21, for a zero-sized source,
     * for a zero-height band or for a band covering the whole height, the source itself is
     * returned unblurred.
     */
    public static Bitmap blurBitmapBottom(Bitmap source, float radius, float ratio, int width, int height) {
        if (Build.VERSION.SDK_INT < 21) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // 判断是否为空/0
        if (w == 0 || h == 0) {
            return source;
        }
        // 这里的 ratio 是底部模糊区域的占比
        int blur_h = (int) (ratio * h);
        // Example: h = 800 and ratio 0.3 give blur_h 240; ratio 1 gives 800, which is not below h,
        // so the source is returned.
        if (blur_h == 0 || h <= blur_h) {
            return source;
        }
        Bitmap outBitmap = Bitmap.createScaledBitmap(source, w, h, false);
        Bitmap outblurBitmap = Bitmap.createBitmap(outBitmap);
        RenderScript rs = RenderScript.create(InitialApplication.context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, outBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outblurBitmap);
        theIntrinsic.setRadius(radius);//最高为25f
        theIntrinsic.setInput(tmpIn);
        Script.LaunchOptions options = new Script.LaunchOptions();
        // Limits the launch to rows h - blur_h up to h, here 560 to 800. The rows above are not
        // written and keep the pixels the output bitmap was created with.
        options.setY(h - blur_h, h);
        theIntrinsic.forEach(tmpOut, options);
        tmpOut.copyTo(outblurBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outblurBitmap;
    }

    /**
     * Returns the platform status_bar_height dimension in pixels, or 0 when that resource id is
     * not found.
     */
    public static int getStatusBar() {
        // 获取屏幕信息
        WindowManager wm = (WindowManager) InitialApplication.context.getSystemService(Context.WINDOW_SERVICE);
        final Point point = new Point();
        Display display = wm.getDefaultDisplay();
        display.getSize(point);
        int width = point.x; // 屏幕宽
        int height = point.y; // 屏幕高
        int sbar = 0;// 定义状态栏的高度
        int statusBarHeightId = InitialApplication.context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (statusBarHeightId > 0) {
            // 获取status_bar_height值
            sbar = InitialApplication.context.getResources().getDimensionPixelSize(statusBarHeightId);
        }
        return sbar;
    }

    /**
     * Installs a filter that replaces any filters already on the EditText, including a maxLength
     * set in the layout. Input is rejected whole rather than cut: with mMaxLenth 10, 9 existing
     * characters and a 2-character paste, the filter returns an empty string and nothing is
     * inserted. Input that is exactly one space or one newline is also dropped, while longer text
     * containing spaces gets through.
     */
    public static void setEditTextInputSpace(EditText editText, final int mMaxLenth) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if ((source.toString().length() + dest.toString().length()) > mMaxLenth) {
                    return "";
                } else if (source.equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                } else {
                    return source;
                }
            }
        };
        editText.setFilters(new InputFilter[]{filter});

    }

    /**
     * 跳转对应App所在的GooglePlay
     */
    public static void skipToGooglePlay(Context context) {
        // Opens the Play Store details page for this app's own package through ACTION_VIEW; no
        // new-task flag is set, so context should be an Activity.
        String url = "https://play.google.com/store/apps/details?id="+context.getPackageName();
        Intent intent1 = new Intent(Intent.ACTION_VIEW);
        intent1.setData(Uri.parse(url));
        context.startActivity(intent1);
    }

    /**
     * Conversation ids are the user's display id and the target id joined by File.separator, for
     * example "A/B" when the separator is "/". Messages of type -2 add their image URL in stored
     * order, and an unknown conversation gives an empty list.
     */
    public static List<String> getTalkPiclist(String targetId) {
        List<String> alltalkpiclist = new ArrayList<>();

        ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + targetId);
        if (conversationBean == null) {
            return alltalkpiclist;
        }
        List<TolkMessageBean> tolkMessageBeanList = conversationBean.getTalkMessageList();
        for (int i = 0; i < tolkMessageBeanList.size(); i++) {
            TolkMessageBean tolkMessageBean = tolkMessageBeanList.get(i);
            if (tolkMessageBean.getMsgType() == -2) {
                alltalkpiclist.add(tolkMessageBean.MessageImgURl);
                LogUtil.log("qiuqiu????",tolkMessageBean.MessageImgURl);
            }
        }
        return alltalkpiclist;
    }

    /**
     * Adds one entry per image message, in list order, and skips other message kinds. The local
     * file path is preferred, then the remote file URL; the message text is used only when both
     * are null.
     */
    public static List<String> getTalkPiclist(List<AVIMMessage> tolkMessageBeanList) {
        List<String> alltalkpiclist = new ArrayList<>();
        for (int i = 0; i < tolkMessageBeanList.size(); i++) {
            AVIMMessage tolkMessageBean = tolkMessageBeanList.get(i);
            if(tolkMessageBean instanceof AVIMImageMessage){
                AVIMImageMessage imageMessage= (AVIMImageMessage)tolkMessageBean;
                String url="";
                if(imageMessage.getLocalFilePath()==null){
                    if(imageMessage.getFileUrl()==null){
                        url=imageMessage.getText();
                    }else{
                        url=imageMessage.getFileUrl();
                    }
                }else{
                    url=imageMessage.getLocalFilePath();
                }
                alltalkpiclist.add(url);
                Log.i("qiuqiuTestimg",url+"");
            }
        }
        return alltalkpiclist;
    }

    /**
     * thisurl is parsed as an index into the conversation's message list, so a non-numeric value
     * makes parseInt throw NumberFormatException. The message at that index supplies an image URL,
     * and the position of its first match in alltalkpiclisturl is returned. With duplicates the
     * earliest position wins, and no match or no conversation gives 0.
     */
    public static int getBigPicPostion(String thisurl, List<String> alltalkpiclisturl, String targetId) {
        int thispostion = Integer.parseInt(thisurl);
        ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + targetId);
        if (conversationBean == null) {
            return 0;
        }
        List<TolkMessageBean> tolkMessageBeanList = conversationBean.getTalkMessageList();
        // An index past the end maps to the last picture position, which is -1 when
        // alltalkpiclisturl is empty.
        if (thispostion >= tolkMessageBeanList.size()) {
            return alltalkpiclisturl.size() - 1;
        }
        thisurl = tolkMessageBeanList.get(thispostion).getMessageImgURl();
        for (int i = 0; i < alltalkpiclisturl.size(); i++) {
            if (alltalkpiclisturl.get(i).equals(thisurl)) {
                return i;
            }
        }
        return 0;
    }

}
