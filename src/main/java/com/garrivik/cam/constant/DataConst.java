package com.garrivik.cam.constant;

import android.os.Build;
import android.os.Environment;

/**
 * Device values, filled by InitialApplication at start-up, intent extra keys and app-wide flags.
 * Screen sizes are in pixels; layouts scale them against a 750 x 1334 design.
 */
public class DataConst {
    public static int PHONEWIDTH;
    public static int PHONEHEIGHT;
    public static String UUID = "";
    public static String DEVICENAME = "";
    public static String COUNTRYCODE = "";
    /** No push SDK registers this device, so the server is sent an empty id. */
    public static String ONESIGALUSERID = "";
    public static int SOFTINPUTHEIGHT;

    public static final String COMPRESSIONIMAGEPATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_compression";
    public static final int SDKNUMBER = Build.VERSION.SDK_INT;
    public static final int DBVERSION = 1;

    /** Extra keys for UserInfoActivity and its result. */
    public static final String AccountId = "AccountId";
    public static final String usertype = "usertype";
    public static final String ISFOLLOW = "ISFOLLOW";
    public static final int TypeUser = 1;
    public static final int TypeAnchor = 2;
    public static final int FORRESULT = 1001;

    /** Set when the disconnect broadcast arrived, so the reconnect shows the reconnect screen. */
    public static boolean ISRECEIVE;
    public static boolean ISRECORDVIDEO;
    public static boolean isHunting;
    public static boolean isHuntingSuccess;
}
