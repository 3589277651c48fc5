/*
 * Integer event codes for the what field of MessageEvent, each defined as an offset from a base of
 * 100. Subscribers compare event.what against these to decide how to read the payload. Declaration
 * order does not follow numeric order, and offsets 49, 53, 54, 58 and 59 are not assigned. The
 * next free value therefore has to be found by scanning all offsets, not by reading the last line.
 */
package com.garrivik.cam.eventbus;

/**
 * Every field is a static final int with a constant initializer, so each is a compile-time
 * constant. They can serve as switch case labels and are inlined into the classes that use them,
 * so changing a value means recompiling those classes.
 */
public class EventConstant {

    /**
     * Changing the base shifts every code by the same amount.
     */
    public static final int EVENT_BASE_CODE = 100;

    public static final int EVENT_NEWUSER = EVENT_BASE_CODE + 1;

    public static final int EVENT_ONLINEUSER = EVENT_BASE_CODE + 2;

    /**
     * CostTopUserFragment treats an event with this code as carrying a NetBaseBean whose data
     * parses as an Account.UserList.
     */
    public static final int EVENT_ACTIVEUSER = EVENT_BASE_CODE + 3;

    public static final int EVENT_TIME = EVENT_BASE_CODE + 4;

    public static final int EVENT_NewRegist = EVENT_BASE_CODE + 5;

    public static final int EVENT_RecentlyUSER = EVENT_BASE_CODE + 6;

    public static final int EVENT_GETANCHORINFO = EVENT_BASE_CODE + 7;

    public static final int EVENT_HANDUPCALLACTION = EVENT_BASE_CODE + 8;

    public static final int EVENT_CALLBILLINGACTION = EVENT_BASE_CODE + 9;

    public static final int EVENT_ANCHORRESCEIVEGIFT = EVENT_BASE_CODE + 10;

    public static final int EVENT_NEEDCLOSEACTIVITY = EVENT_BASE_CODE + 11;

    public static final int EVENT_RECEIVEDCALLCANCLE = EVENT_BASE_CODE + 12;

    public static final int EVNNT_ANSWERCALL = EVENT_BASE_CODE + 13;

    public static final int EVENT_ACCOUNTKICKOUT = EVENT_BASE_CODE + 14;

    public static final int EVENT_NEEDrefreshUI = EVENT_BASE_CODE + 15;

    public static final int EVENT_GETUSERINFO = EVENT_BASE_CODE + 16;

    public static final int EVENT_SEARCHUSERINFO = EVENT_BASE_CODE + 17;

    public static final int EVENT_SEARCHANCHORINFO = EVENT_BASE_CODE + 18;

    public static final int EVENT_BlackList = EVENT_BASE_CODE + 19;

    public static final int EVENT_CancleBlack = EVENT_BASE_CODE + 20;

    public static final int EVENT_GUIDE1 = EVENT_BASE_CODE + 21;

    public static final int EVENT_GUIDE11 = EVENT_BASE_CODE + 22;

    public static final int EVENT_GUIDE2 = EVENT_BASE_CODE + 23;

    public static final int EVENT_GUIDE3 = EVENT_BASE_CODE + 24;

    public static final int EVENT_GUIDE4 = EVENT_BASE_CODE + 25;

    public static final int EVENT_BLACKUSER = EVENT_BASE_CODE + 26;

    public static final int EVENT_DOEFOLLOW = EVENT_BASE_CODE + 27;

    public static final int EVENT_CANCLEFOLLOW = EVENT_BASE_CODE + 28;

    public static final int EVENT_SETTINGPOSTION = EVENT_BASE_CODE + 29;

    public static final int EVENT_LOGOUT = EVENT_BASE_CODE + 30;

    public static final int EVENT_GETPOPULARANCHORLIST = EVENT_BASE_CODE + 31;

    public static final int EVENT_UPLOADPROFILE = EVENT_BASE_CODE + 32;

    public static final int EVENT_ApplyToBeAnchor = EVENT_BASE_CODE + 33;

    public static final int EVENT_UPLOADAvatar = EVENT_BASE_CODE + 34;

    public static final int EVENT_UPLOADCover = EVENT_BASE_CODE + 35;

    public static final int EVENT_UPLOADPhoto = EVENT_BASE_CODE + 36;

    public static final int EVENT_DELETEPhoto = EVENT_BASE_CODE + 37;

    public static final int EVENT_GetCallRecord = EVENT_BASE_CODE + 38;

    public static final int EVENT_GetCostRecord = EVENT_BASE_CODE + 39;

    public static final int EVENT_ApplyToWithdraw = EVENT_BASE_CODE + 40;

    public static final int EVENT_GetWithdrawRecord = EVENT_BASE_CODE + 41;

    public static final int EVENT_SetSkilledLanguageGroup = EVENT_BASE_CODE + 42;

    public static final int EVENT_UploadVideoShow = EVENT_BASE_CODE + 43;

    public static final int EVENT_DeleteVideoShow = EVENT_BASE_CODE + 44;

    public static final int EVENT_GETVIDEOSHOWOther = EVENT_BASE_CODE + 45;

    public static final int EVENT_GETRichUserRank = EVENT_BASE_CODE + 46;

    public static final int EVENT_GETCuteAnchorRank = EVENT_BASE_CODE + 47;

    public static final int EVENT_HaveMissCall = EVENT_BASE_CODE + 48;

    public static final int EVENT_NET_INTERRUPU = EVENT_BASE_CODE + 52;

    public static final int EVENT_GETVIDEOSHOWByAnchorID = EVENT_BASE_CODE + 52;

    /**
     * This is 156 while the next line is 155; only the offsets matter, not the order of the lines.
     */
    public static final int EVENT_GETIntimateRanklist= EVENT_BASE_CODE + 56;
    public static final int EVENT_TrueLove= EVENT_BASE_CODE + 55;

    public static final int EVENT_GetIntimateTrueLoveRanklist= EVENT_BASE_CODE + 57;

    public static final int EVENT_PushChangeOnlineStatus = EVENT_BASE_CODE + 51;

    public static final int EVENT_SetOnlinStatus = EVENT_BASE_CODE + 50;

    /**
     * CostTopUserFragment posts this with a null payload whenever its list leaves the idle scroll
     * state. It posts the END code below when the list returns to idle.
     */
    public static final int EVENT_HOMELIST_SCOLLL = EVENT_BASE_CODE + 60;

    public static final int EVENT_HOMELIST_SCOLLL_END = EVENT_BASE_CODE + 61;

    public static final int EVENT_USER_ENTERROOM = EVENT_BASE_CODE + 62;

    public static final int EVENT_GETVIDEOSHOWALLPopular= EVENT_BASE_CODE + 63;

    public static final int EVENT_GETVIDEOSHOWALL= EVENT_BASE_CODE + 64;

    public static final int EVENT_GETEDITMSGLIST= EVENT_BASE_CODE + 65;

    public static final int EVENT_EDITMSGDELECT= EVENT_BASE_CODE + 66;

    public static final int EVENT_EDITMSGDEDIT= EVENT_BASE_CODE + 67;

    public static final int EVENT_EDITMSGDADD= EVENT_BASE_CODE + 68;

    /**
     * Yesterday takes 170 and today 169, the reverse of the declaration order.
     */
    public static final int EVENT_huntingYesday= EVENT_BASE_CODE + 70;

    public static final int EVENT_huntingToday= EVENT_BASE_CODE + 69;

    public static final int EVENT_GetToDayHtntingTimes= EVENT_BASE_CODE + 71;

    public static final int EVENT_GetToDayHtntingTimesNeedReFresh= EVENT_BASE_CODE + 72;

    public static final int EVENT_UPLOADGifAvatar= EVENT_BASE_CODE + 73;

}
