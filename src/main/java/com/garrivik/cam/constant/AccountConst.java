package com.garrivik.cam.constant;

import static com.garrivik.cam.eventbus.EventConstant.EVENT_TIME;

import Protoco.Account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in anchor's state, filled by MyUtils.setAccountMessage, and the greeting countdown.
 */
public class AccountConst {
    public static Account.Anchor anchor;
    public static int USERACCOUTID;
    public static String USERDISPLAYID = "";
    public static String USERNICKNAME = "";
    public static String USERAVATARURL = "";
    public static String USERGIFAVATARURL = "";
    public static int USERCOINS;
    public static int APPLYUSERCOINS;
    public static int coinsStart;
    public static int USERAGE;
    public static String USERPLACE = "";
    public static String USERMOOD = "";
    public static String USEEMAIL = "";
    public static String COVER = "";
    public static List<String> picsList = new ArrayList<>();
    public static Account.Pictures picslist;
    public static List<Integer> lanuageList = new ArrayList<>();
    public static int DistrictStatus;
    public static int ONLINESTATUS;
    public static int uptimce;
    public static int downtimce;
    public static int followers;
    public static int followering;
    public static int lastWithdrwaday;
    public static boolean WhitdrwadayIsToday;
    public static boolean ISHOT;
    public static boolean ISSVIP;
    public static boolean ISAPPLYANCHOR;
    public static boolean HasMissedCall;
    /** The peer of the chat on screen, "" when none is open. */
    public static String OTHERUSERDISPLAYID = "";
    public static String OTHERUSERNICKNAME = "";
    /** This app is the anchor's: only anchors reach the home screen. */
    public static final String USERTYPE = "LiveHost";
    public static String PAYPALID = "";
    public static float RECHARGE_AMOUNT;
    public static int TodayHuntTimes;
    public static boolean isReconnet;
    public static final String DownloadApkUrl = "https://play.google.com/store/apps/details?id=com.garrivik.cam";
    /** Recipients of the bulk greeting. */
    public static List<Account.User> testlist = new ArrayList<>();

    /** Seconds to wait between two bulk greetings. */
    public static final int TIMELONG = 60;
    /** Seconds left before the next greeting, -1 when a greeting may be sent. */
    public static int TIMESEND = -1;
    /**
     * Message 44 counts TIMESEND down by one second and comes again a second later; after the last
     * second TIMESEND is -1. Each tick posts event 104 so the greeting row is redrawn.
     */
    public static Handler handlerTime = new Handler(Looper.getMainLooper(), AccountConst::countDown);

    private static boolean countDown(Message msg) {
        if (msg.what != 44) {
            return false;
        }
        if (TIMESEND > 1) {
            TIMESEND--;
            handlerTime.sendEmptyMessageDelayed(44, 1000);
        } else {
            TIMESEND = -1;
        }
        EventBus.getDefault().post(new MessageEvent(EVENT_TIME, ""));
        return true;
    }

    /** Starts the wait after a bulk greeting; the send time is saved so a restart can resume it. */
    public static void starTime() {
        MyUtils.saveSENDMESSAGETIME();
        TIMESEND = TIMELONG;
        handlerTime.removeMessages(44);
        handlerTime.sendEmptyMessageDelayed(44, 1000);
        EventBus.getDefault().post(new MessageEvent(EVENT_TIME, ""));
    }
}
