/*
 * Routes account replies from the server to per-command handlers, each keyed by a command byte and
 * given a result code and a protobuf body. OnReceive picks the handler, and each handler passes
 * the outcome on in one or more of three ways: an Android broadcast through the context held by
 * NetManager, an EventBus post of a MessageEvent (a numeric id plus a NetBaseBean of code and raw
 * body), or a typed event. Some list replies also go to the single NetResultCallBack set through
 * setNetResultCallBack. Some success replies update GlobalConfig or static fields on AccountConst
 * before the notice goes out. A body that fails to parse throws InvalidProtocolBufferException,
 * which OnReceive catches, so that handler sends nothing after its failed parse.
 */
package com.garrivik.cam.network;

import Protoco.Account;

import android.content.Intent;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.garrivik.cam.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.event.GetAnchorVideoListEvent;
import com.garrivik.cam.network.event.GetAnchorXVideoListEvent;
import com.garrivik.cam.network.event.GetXRateVideoShowEvent;
import com.garrivik.cam.selfdefine.other.NetResultCallBack;
import com.garrivik.cam.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Its only mutable state is the callback field. Every other effect goes to shared singletons
 * (NetManager, GlobalConfig, the default EventBus and AccountConst), so two instances would post
 * to the same listeners.
 */
public class AccountReceiver {
    /**
     * Only apps signed like this one hold it. The account broadcasts are sent with it, and their
     * receivers ask for it, so another app can't fake a login.
     */
    public static final String BROADCAST_PERMISSION = "com.garrivik.cam.permission.ACCOUNT";


    /**
     * One listener for five handlers: followers, followings, the video-show list and both x-rated
     * lists. Setting a new one replaces the old, and each handler checks for null before calling
     * it.
     */
    public NetResultCallBack netResultCallBack;

    /**
     * A null argument is logged but still stored, which turns off callback delivery, because every
     * caller of the callback checks for null first.
     */
    public void setNetResultCallBack(NetResultCallBack netResultCallBack) {
        if (netResultCallBack == null) {
            LogUtil.log("qiuqiu", "netResultCallBack为空");
        }
        this.netResultCallBack = netResultCallBack;
    }

    /**
     * aCommand is unboxed at once, so it must not be null: the resulting NullPointerException is
     * not an InvalidProtocolBufferException and is not caught here. For example, command 16 with
     * code 0 goes to doReconnect, and a command with no case is dropped.
     */
    public void OnReceive(Byte aCommand, short aCode, byte[] aBody) {
        try {
            // Every case label lies between 1 and 103, so all of them fit in the signed byte range
            // that the unboxed command uses.
            byte command = aCommand.byteValue();
            switch(command)
            {
                case 30:
                    this.doRegister(aCode, aBody);
                    break;
                case 1:
                    doLogin(aCode, aBody);
                    break;
                case 2:
                    doLogout(aCode, aBody);
                    break;
                case 16:
                    this.doReconnect(aCode, aBody);
                    break;
                case 27:
                    doKickout(aCode, aBody);
                    break;
                case 26:
                    doCheckUpdata(aCode, aBody);
                    break;
                case 32:
                    doCheckEmail(aCode,aBody);
                    break;

                /**用户*/
                case 20:
                    this.doGetUserInfo(aCode, aBody);
                    break;
                case 36:
                    doGetUserListActive(aCode, aBody);
                    break;
                case 37:
                    doGetUserListCostTop(aCode, aBody);
                    break;
                case 24:
                    doGetUserListNew(aCode, aBody);
                    break;
                case 71:
                    doOpAccountGetNewUserlistRecentlyRegist(aCode, aBody);
                    break;
                case 72:
                    doGetUserListRecentlyCalled(aCode, aBody);
                    break;
                case 4:
                    doEditProfile(aCode, aBody);
                    break;
                case 5:
                    doBlacklist(aCode, aBody);
                    break;
                case 6:
                    doCancelBlacklist(aCode, aBody);
                    break;
                case 7:
                    this.doApplyToBeAnchor(aCode, aBody);
                    break;
                case 8:
                    this.doUploadAvatar(aCode, aBody);
                    break;
                case 102:
                    this.doUploadGifAvatar(aCode, aBody);
                    break;
                case 103:
                    this.doUploadVideoAvatar(aCode, aBody);
                    break;
                case 9:
                    this.doUploadCover(aCode, aBody);
                    break;
                case 10:
                    this.doUploadPhoto(aCode, aBody);
                    break;
                case 11:
                    this.doDeleteCorver(aCode, aBody);
                    break;
                case 12:
                    this.doDeletePhoto(aCode, aBody);
                    break;
                case 13:
                    this.doReport(aCode, aBody);
                    break;
                case 14:
                    this.doGetCallRecord(aCode, aBody);
                    break;
                case 15:
                    this.doGetBlacklist(aCode, aBody);
                    break;
                case 17:
                    this.doSetOnlineStatus(aCode, aBody);
                    break;
                case 18:
                    doSetDistrict(aCode, aBody);
                    break;
                case 29:
                    doSetOneSignaluserId(aCode, aBody);
                    break;
                case 19:
                    this.doGetCostRecord(aCode, aBody);
                    break;

                /**主播*/
                case 21:
                    this.doGetAnchorInfo(aCode, aBody);
                    break;
                case 3:
                    this.doGetAnchorListPopular(aCode, aBody);
                    break;
                case 28:
                    this.doGetAnchorListNew(aCode, aBody);
                    break;
                case 22:
                    this.doApplyToWithdraw(aCode, aBody);
                    break;
                case 23:
                    this.doGetWithdrawRecord(aCode, aBody);
                    break;

                /**小秀场*/
                case 51:
                    this.doUploadVideoShow(aCode, aBody);
                    break;
                case 52:
                    this.doDeleteVideoShow(aCode, aBody);
                    break;
                case 53:
                    this.doGetVideoShowList(aCode, aBody);
                    break;
                case 55:
                    this.doLikeVideoShow(aCode, aBody);
                    break;
                case 59:
                    this.doCancelLikeVideoShow(aCode, aBody);
                    break;
                case 54:
                    this.doGetVideoShowListByAnchorId(aCode, aBody);
                    break;
                case 67:
                    this.doGetAllVideoShowList(aCode, aBody);
                    break;
                case 68:
                    this.doGetAllVideoShowListByAnchorId(aCode, aBody);
                    break;
                case 87:
                    this.doGetPopularVideoShowList(aCode, aBody);
                    break;
                case 61:
                    doGetXRatedVideoShowList(aCode, aBody);
                    break;
                case 64:
                    doGetXRatedVideoShowListByAnchorId(aCode, aBody);
                    break;
                case 86:
                    this.doAddVideoShowPlayCount(aCode, aBody);
                    break;
                case 56:
                    this.doUserSendVideoShowGift(aCode, aBody);
                    break;
                case 57:
                    this.doAnchorReceiveUserSendGift(aCode, aBody);
                    break;
                case 58:
                    this.doEditVideoShowDesc(aCode, aBody);
                    break;

                /**排行榜*/
                case 39:
                    doGetRichUserRanklist(aCode, aBody);
                    break;
                case 40:
                    doGetCuteAnchorRanklist(aCode, aBody);
                    break;
                case 41:
                    doGetTrueLoveRanklist(aCode, aBody);
                    break;
                case 83:
                    doGetIntimateRanklist(aCode, aBody);
                    break;
                case 84:
                    doGetIntimateTrueLoveRanklist(aCode, aBody);
                    break;
                /**关注*/
                case 42:
                    doFollow(aCode, aBody);
                    break;
                case 43:
                    doCancelFollow(aCode, aBody);
                    break;
                case 44:
                    doGetFollowers(aCode, aBody);
                    break;
                case 45:
                    doGetFollowings(aCode, aBody);
                    break;
                case 46:
                    doSetDistrictStatus(aCode, aBody);
                    break;
                case 47:
                    doSearchUser(aCode, aBody);
                    break;
                case 48:
                    doSearchAnchor(aCode, aBody);
                    break;
                /**google pay */
                case 49:
                    doPayWithGoogle(aCode, aBody);
                    break;
                case 38:
                    doDrawInviteDiamond(aCode, aBody);
                    break;
                case 35:
                    doGetBeAnchorApply(aCode, aBody);
                    break;

                case 70:
                    doSetSkilledLanguageGroup(aCode, aBody);
                    break;
                case 88:
                    doAddAnchorAutoMsg(aCode, aBody);
                    break;
                case 89:
                    doEditAnchorAutoMsg(aCode, aBody);
                    break;
                case 90:
                    doDeleteAnchorAutoMsg(aCode, aBody);
                    break;
                case 91:
                    doGetAnchorAutoMsgList(aCode, aBody);
                    break;
                case 95:
                    doGetTodayHuntingRanklist(aCode, aBody);
                    break;
                case 96:
                    doGetYesterdayHuntingRanklist(aCode, aBody);
                    break;

                case 98:
                    doGetTodayHuntingTimes(aCode, aBody);
                    break;
                // Command 31 goes to the same handler as command 1. The Login broadcast carries no
                // command byte, so its receivers see both replies alike.
                case 31:
                    doLogin(aCode, aBody);
                    break;
                // Unknown commands are ignored without a log line, so a reply the server adds
                // later disappears silently until it gets a case.
                default:
                    break;
            }
        }

        catch (InvalidProtocolBufferException e)
        {
            // Only parse failures are caught here. The failing handler stops at its parse, so a
            // malformed body yields no broadcast or event, only a printed stack trace.
            e.printStackTrace();
        }
    }
    /**
     * Parses VersionInfo without checking aCode first, so a failure reply whose body does not
     * parse throws before any branch runs. Status 1 reports success to NetManager, status 3
     * broadcasts NEEDUPDATE, and any other status is only logged.
     */
    private void doCheckUpdata(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);

        Account.VersionInfo mVersionInfo=Account.VersionInfo.parseFrom(aBody);
        int isNeedUp=mVersionInfo.getVersionStatus();
        //最新版
        if(isNeedUp==1)
        {
            // Status 1 means this build is current. NetManager is told directly instead of through
            // a broadcast.
            NetManager.getInstance().checkUpdateSuccess();
        }
        LogUtil.log(true,"isNeedUp"+isNeedUp);
        // Status 3 asks the app to update. Receivers get only the code in the NEEDUPDATEcode
        // extra, not the parsed version info.
        if(isNeedUp==3)
        {
            Intent intent = new Intent("NEEDUPDATE");
            intent.putExtra("NEEDUPDATEcode", aCode);
            // This overload delivers only to receivers that hold BROADCAST_PERMISSION, so a
            // receiver must declare that permission to see the update request.
            NetManager.getInstance().getC().sendBroadcast(intent, BROADCAST_PERMISSION);
        }

    }

    /**
     * The body is not read. Only the code reaches receivers, in the CheckEmailcode extra, and the
     * broadcast is sent for every code.
     */
    void doCheckEmail(short aCode, byte[] aBody) throws InvalidProtocolBufferException{
        Intent intent = new Intent("CheckEmail");
        intent.putExtra("CheckEmailcode", aCode);
        NetManager.getInstance().getC().sendBroadcast(intent);
        LogUtil.log(true, "检查 email code : " + aCode);
    }

    /**
     * Maps the code to a fixed error name and broadcasts both for every code. For example, -28
     * becomes AccountNameExist, and 5 (not listed) becomes UnknownError. The body is not read.
     */
    void doRegister(short aCode, byte[] aBody) {
        String errorInfo = "UnknownError";
        // Every branch assigns errorInfo, so its starting value only documents the fallback.
        switch (aCode) {
            case 0 :
                errorInfo = "Success";
                break;
            case -27 :
                errorInfo = "PasswordCantBeNull";
                break;
            case -26 :
                errorInfo = "AccountNameCantBeNull";
                break;
            case -28 :
                errorInfo = "AccountNameExist";
                break;
            case -29 :
                errorInfo = "NicknameCantBeNull";
                break;
            case -34 :
                errorInfo = "AvatarCantBeNull";
                break;
            case -30 :
                errorInfo = "GenderInvalid";
                break;
            case -16 :
                errorInfo = "AgeInvalid";
                break;
            case -43 :
                errorInfo = "RegionCodeInvalid";
                break;
            case -44 :
                errorInfo = "DeviceIsBanned";
                break;
            case -60:
                errorInfo = "EmailNotSupported";
                break;
            // -1 shares the default branch, so the server's explicit unknown error and any
            // unlisted code both produce UnknownError.
            case -1 :
            default :
                errorInfo = "UnknownError";
                break;
        }

        // Receivers read the short code from Registercode and the name from RegistererrorInfo.
        // Changing either key means changing every receiver.
        Intent intent = new Intent("Register");
        intent.putExtra("Registercode", aCode);
        intent.putExtra("RegistererrorInfo", errorInfo);//注册错误信息
        NetManager.getInstance().getC().sendBroadcast(intent, BROADCAST_PERMISSION);
        LogUtil.log(true, "注册code : " + aCode);
    }

    /**
     * Sends the Login broadcast for every code. Only code 0 is parsed, and only to update
     * GlobalConfig. Receivers get the raw body under the Login extra and parse it themselves.
     */
    void doLogin(short aCode, byte[] aBody) throws InvalidProtocolBufferException {

        switch (aCode) {
            case 0 :
                // A malformed success body throws here, so the Login broadcast is not sent and
                // listeners waiting for it never hear the result.
                Account.LoginRsp mLoginRsp = Account.LoginRsp.parseFrom(aBody);
                if (mLoginRsp.hasGlobalParam()) {
                    // GlobalConfig is updated before sendBroadcast, so the new parameters are in
                    // place before any Login receiver runs.
                    GlobalConfig.GetInstance().updateWithGlobalParam(mLoginRsp.getGlobalParam());
                }
                break;
            default:
                break;
        }
        // The extra named Login holds the bytes and Logincode holds the short. Receivers must use
        // the same keys and types.
        Intent intent = new Intent("Login");
        intent.putExtra("Login", aBody);
        intent.putExtra("Logincode", aCode);
        NetManager.getInstance().getC().sendBroadcast(intent, BROADCAST_PERMISSION);
        LogUtil.log(true, "登录code : " + aCode);

    }

    /**
     * On code 0 it parses ReconnectRsp, updates GlobalConfig, records whether a missed call came
     * with the reply, and posts event 148 if so. The reconnectUpdateAccount broadcast goes out for
     * every code and carries no extras.
     */
    void doReconnect(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0 :
                // Only code 0 is parsed. On any other code AccountConst.HasMissedCall keeps
                // whatever value an earlier reconnect left.
                Account.ReconnectRsp mReconnectRsp = Account.ReconnectRsp.parseFrom(aBody);
                if (mReconnectRsp.hasGlobalParam()) {
                    GlobalConfig.GetInstance().updateWithGlobalParam(mReconnectRsp.getGlobalParam());
                }
                map.put("object", mReconnectRsp);
                // This overwrites the flag on each successful reconnect. A reply with a call
                // response sets it to true and posts 148. A reply without one resets it to false
                // and posts nothing.
                AccountConst.HasMissedCall = mReconnectRsp.hasCallRsp();
                Log.i("qiuqiuMissCall","init3");
                if (AccountConst.HasMissedCall) {
                    // Event 148 carries no payload. Subscribers must read the missed-call state
                    // from AccountConst.HasMissedCall.
                    EventBus.getDefault().post(new MessageEvent(148,null));
                }
                break;
            default :
                break;
        }

        // The intent has no code, so receivers cannot tell a failed reconnect from a successful
        // one by the broadcast alone.
        Intent intent = new Intent("reconnectUpdateAccount");
        NetManager.getInstance().getC().sendBroadcast(intent);
        LogUtil.log(true, "断线重连成功后，上传用户信息成功，已发送广播。。");
    }

    /**
     * Ignores both code and body. Any reply under this command ends the session in the same way.
     */
    void doKickout(short aCode, byte[] aBody)
    {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);

        // FINISHACTIVITY is broadcast first, and event 114 is posted after sendBroadcast returns.
        Intent intent = new Intent("FINISHACTIVITY");
        NetManager.getInstance().getC().sendBroadcast(intent);

        // The payload is an empty string rather than a NetBaseBean, so subscribers of 114 must not
        // cast it to one.
        EventBus.getDefault().post(new MessageEvent(
                114,""));
    }

    /**
     * Forwards code and body unparsed, so it cannot throw and event 130 goes out for every code.
     */
    void doLogout(short aCode, byte[] aBody)
    {
        EventBus.getDefault().post(new MessageEvent(130, new NetBaseBean(aCode, aBody)));
    }

    /**
     * Parses only code 0, and only to pick up global parameters. Event 131 then carries the raw
     * body for any code, so subscribers parse the list again.
     */
    void doGetAnchorListPopular(short aCode, byte[] aBody) throws InvalidProtocolBufferException {

        switch(aCode) {
            case 0:
                Account.AnchorList mAnchorList = Account.AnchorList.parseFrom(aBody);
                if (mAnchorList.hasGlobalParam()) {
                    GlobalConfig.GetInstance().updateWithGlobalParam(mAnchorList.getGlobalParam());
                }
                break;
            default:
                break;
        }

        // For code 0 this post happens only if the parse above succeeded, since a parse failure
        // throws out of the method first.
        EventBus.getDefault().post(new MessageEvent(131, new NetBaseBean(aCode, aBody)));
    }

    /**
     * Parses a success body for its global parameters, like the popular list, but posts no event.
     * The GlobalConfig update is its only effect.
     */
    void doGetAnchorListNew(short aCode, byte[] aBody) throws InvalidProtocolBufferException {

        switch(aCode) {
            case 0:
                Account.AnchorList mAnchorList = Account.AnchorList.parseFrom(aBody);
                if (mAnchorList.hasGlobalParam()) {
                    GlobalConfig.GetInstance().updateWithGlobalParam(mAnchorList.getGlobalParam());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the raw body for every code without parsing. The throws clause never fires, and event
     * 101 reaches subscribers even when the code reports a failure.
     */
    void doGetUserListNew(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        LogUtil.log(true, "获取新用户code " + aCode);
        EventBus.getDefault().post(new MessageEvent(101, new NetBaseBean(aCode, aBody)));
    }

    /**
     * Same pattern as the new-user list, on event 102: the raw body is posted first and logged
     * after.
     */
    void doGetUserListActive(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(102, new NetBaseBean(aCode, aBody)));
        LogUtil.log(true, "获取在线用户code " + aCode);
    }

    void doGetUserListCostTop(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(103, new NetBaseBean(aCode, aBody)));
        LogUtil.log(true, "获取高消费用户code " + aCode);
    }

    void doOpAccountGetNewUserlistRecentlyRegist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(105, new NetBaseBean(aCode, aBody)));
        LogUtil.log(true, "获取最新注册用户code " + aCode);
    }

    void doGetUserListRecentlyCalled(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(106, new NetBaseBean(aCode, aBody)));
        LogUtil.log(true, "获取最近通话用户code " + aCode);
    }

    /**
     * Event 132 carries only the code, because the body is replaced with null. Subscribers must
     * not read data from it.
     */
    void doEditProfile(short aCode, byte[] aBody) {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);

        // A subscriber that reads the body from this NetBaseBean gets null, so it can only branch
        // on the code.
        EventBus.getDefault().post(new MessageEvent(132, new NetBaseBean(aCode, null)));
    }

    /**
     * Blocking (126), listing (119) and unblocking (120) all forward code and raw body without
     * parsing, one event id each.
     */
    void doBlacklist(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(126, new NetBaseBean(aCode, aBody)));
    }

    void doGetBlacklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(119, new NetBaseBean(aCode, aBody)));
    }

    void doCancelBlacklist(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(120,  new NetBaseBean(aCode, aBody)));
    }

    /**
     * Each upload-result handler posts only the code, under its own id: 134 for the avatar, 173
     * for the GIF avatar, 135 for the cover, 136 for a photo.
     */
    void doUploadAvatar(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(134, new NetBaseBean(aCode, null)));
    }

    /**
     * Uses event 173, a different id from the plain avatar's 134, so the two uploads need separate
     * subscribers.
     */
    void doUploadGifAvatar(short aCode, byte[] aBody) {
        LogUtil.log("EVENT_UPLOADGifAvata222","qqqqqqqqqqqqqqq");
        EventBus.getDefault().post(new MessageEvent(173, new NetBaseBean(aCode, null)));
    }

    void doUploadVideoAvatar(short aCode, byte[] aBody) {
    }



    void doUploadCover(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(135, new NetBaseBean(aCode, null)));
    }

    void doUploadPhoto(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(136, new NetBaseBean(aCode, null)));
    }

    void doDeleteCorver(short aCode, byte[] aBody) {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);
    }

    void doDeletePhoto(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(137, new NetBaseBean(aCode, null)));
    }

    void doApplyToBeAnchor(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(133, new NetBaseBean(aCode, null)));
    }

    void doReport(short aCode, byte[] aBody) {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);
    }

    void doSetDistrict(short aCode, byte[] aBody) {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);
    }

    void doSetOneSignaluserId(short aCode, byte[] aBody) {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);
    }

    /**
     * The online-status result reaches event 150 as the code alone, with a null body.
     */
    void doSetOnlineStatus(short aCode, byte[] aBody) {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);

        LogUtil.log("qiuqiuonline","111"+aCode);
        EventBus.getDefault().post(new MessageEvent(150, new NetBaseBean(aCode, null)));
    }

    /**
     * Cost records (139) and call records (138) forward the raw body for every code, and
     * subscribers decode the list.
     */
    void doGetCostRecord(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(139, new NetBaseBean(aCode, aBody)));
        LogUtil.log(true, "获取消费记录code " + aCode);
    }

    void doGetCallRecord(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(138, new NetBaseBean(aCode, aBody)));
        LogUtil.log("qiuqiu???EventBus", "111111");
    }

    /**
     * Parses only code 0, and the parsed User goes no further. The parse acts as a check: a
     * malformed success body throws, and event 116 is not posted.
     */
    void doGetUserInfo(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);
        switch (aCode) {
            case 0:
                // A parse failure here ends the method through the exception, so the log line and
                // the post below are skipped.
                Account.User mGetUserInfo = Account.User.parseFrom(aBody);
                map.put("object", mGetUserInfo);
                break;
            default :
                break;
        }
        LogUtil.log(true, "用accountID获取用户信息 code :  " + aCode);
        // The event carries the raw body, not the parsed User, so subscribers parse it again on
        // code 0.
        EventBus.getDefault().post(new MessageEvent(116, new NetBaseBean(aCode, aBody)));
    }




    /**
     * Same check-then-forward pattern as doGetUserInfo, with Anchor as the check and event 107 as
     * the notice.
     */
    void doGetAnchorInfo(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);
        switch (aCode) {
            case 0:
                map.put("object", Account.Anchor.parseFrom(aBody));
                break;
            default :
                break;
        }
        LogUtil.log(true, "用accountID获取主播信息 code :  " + aCode);
        EventBus.getDefault().post(new MessageEvent(107, new NetBaseBean(aCode, aBody)));
    }

    void doApplyToWithdraw(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(140, new NetBaseBean(aCode, null)));
    }

    void doGetWithdrawRecord(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(141, new NetBaseBean(aCode, aBody)));
    }

    void doGetBeAnchorApply(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0 :
                map.put("object", Account.BeAnchorApply.parseFrom(aBody));
                break;
            default :
                break;
        }
    }

    /**
     * A success body must parse as AddDiamondMsg before event 174 is posted. Failure codes skip
     * the parse and post straight away.
     */
    void doDrawInviteDiamond(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0 :
                map.put("object", Account.AddDiamondMsg.parseFrom(aBody));
                break;
            default :
                break;
        }
        EventBus.getDefault().post(new MessageEvent(174, new NetBaseBean(aCode, aBody)));
    }

    /**
     * The rich-user list is checked on code 0, then posted raw as 146. The cute-anchor (147) and
     * true-love (155) lists are posted without any check.
     */
    void doGetRichUserRanklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0:
                Account.RankList rankList = Account.RankList.parseFrom(aBody);
                map.put("object", rankList);
                break;
            default:
                break;
        }

        EventBus.getDefault().post(new MessageEvent(146, new NetBaseBean(aCode, aBody)));
    }

    /**
     * No parse, so this handler posts for every code and cannot throw.
     */
    void doGetCuteAnchorRanklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(147, new NetBaseBean(aCode, aBody)));
    }

    void doGetTrueLoveRanklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(155, new NetBaseBean(aCode, aBody)));
    }

    /**
     * Follow (127) and unfollow (128) results are forwarded with the body as received.
     */
    void doFollow(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(127, new NetBaseBean(aCode, aBody)));
    }

    void doCancelFollow(short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(128, new NetBaseBean(aCode, aBody)));
    }

    /**
     * Parses the body for every code and reports only to the callback, with no EventBus post. With
     * no callback set, the reply is dropped after parsing.
     */
    void doGetFollowers(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
        // Not guarded by aCode, so an error reply whose body does not parse throws here and the
        // callback is not called.
        Account.FollowRecordList rs = Account.FollowRecordList.parseFrom(aBody);
        map.put("object", rs);
        if (netResultCallBack != null) {
            // Success is reported as -1000 instead of 0 because followers and followings share one
            // callback. A successful followers reply arrives as result(-1000, body, list), and
            // failures keep their own code.
            if (aCode == 0) {
                netResultCallBack.result((short) -1000, aBody, rs);
            } else {
                netResultCallBack.result(aCode, aBody, rs);
            }
        }
    }

    /**
     * Mirrors doGetFollowers, but reports success as -1001 so the shared callback can tell the
     * followings list apart.
     */
    void doGetFollowings(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
        Account.FollowRecordList rs = Account.FollowRecordList.parseFrom(aBody);
        map.put("object", rs);
        if (netResultCallBack != null) {
            if (aCode == 0) {
                // -1001 here against -1000 for followers. The callback must check both values to
                // branch between the two lists.
                netResultCallBack.result((short) -1001, aBody, rs);
            } else {
                netResultCallBack.result(aCode, aBody, rs);
            }
        }
    }

    /**
     * The district-status result is forwarded raw to event 129 without parsing.
     */
    void doSetDistrictStatus (short aCode, byte[] aBody) {
        EventBus.getDefault().post(new MessageEvent(129, new NetBaseBean(aCode, aBody)));
    }

    /**
     * A success body must parse as UserList before event 117 is posted with the raw bytes.
     */
    void doSearchUser (short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0 :
                Account.UserList ul = Account.UserList.parseFrom(aBody);
                map.put("object", ul);
                break;
            default :
                break;
        }
        // Reached on code 0 only after a good parse, and on any other code without parsing.
        EventBus.getDefault().post(new MessageEvent(117, new NetBaseBean(aCode, aBody)));
    }

    void doSearchAnchor (short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0 :
                Account.AnchorList al = Account.AnchorList.parseFrom(aBody);
                map.put("object", al);
                break;
            default :
                break;
        }
    }

    void doPayWithGoogle (short aCode, byte[] aBody) throws InvalidProtocolBufferException {
    }

  /**
   * Video-show upload (143) and delete (144) post only the code. The body is replaced with null.
   */
  void doUploadVideoShow(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Log.i("AccountReceiver","上传视频秀："+aCode);
        EventBus.getDefault().post(new MessageEvent(
                143,  new NetBaseBean(aCode, null)));
    }

    void doDeleteVideoShow(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Log.i("AccountReceiver","删除视频秀："+aCode);
        EventBus.getDefault().post(new MessageEvent(
                144, new NetBaseBean(aCode, null)));
    }



    /**
     * The callback runs first and the shared event 164 after it. Event 164 is also what
     * doGetAllVideoShowList posts, so its subscribers cannot tell the two commands apart.
     */
    void doGetVideoShowList(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // The user-side video-show tab waits for the list on the callback, as for the x-rated list.
        if (netResultCallBack != null) {
            // The list is parsed only on code 0, and null is passed otherwise. A code-0 parse
            // failure throws before the callback, so neither the callback nor event 164 fires.
            netResultCallBack.result(aCode, aBody, aCode == 0 ? Account.VideoShowList.parseFrom(aBody) : null);
        }
        EventBus.getDefault().post(new MessageEvent(
                164,  new NetBaseBean(aCode, aBody)));
        Log.i("AccountReceiver","获取视频秀列表111：");
    }

    /**
     * Parses only on code 0, then hands the same list (or null on failure) to the callback and to
     * the typed event, in that order.
     */
    void doGetXRatedVideoShowList(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (aCode) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(aBody);
                break;
            default:
                break;
        }

        if (netResultCallBack != null) {
            // For code -5 the callback receives (-5, body, null). A subscriber must check the list
            // for null rather than assume success.
            netResultCallBack.result(aCode, aBody, videoShowList);
        }
        // The typed event carries the parsed list, so its subscribers do not parse the bytes
        // again.
        EventBus.getDefault().post(new GetXRateVideoShowEvent(aCode, videoShowList));

    }

    /**
     * Same flow as doGetXRatedVideoShowList, but its typed event is GetAnchorXVideoListEvent, so
     * the two x-rated lists reach separate subscribers.
     */
    void doGetXRatedVideoShowListByAnchorId(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (aCode) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(aBody);
                break;
            default:
                break;
        }

        if (netResultCallBack != null) {
            netResultCallBack.result(aCode, aBody, videoShowList);
        }
        // Posted after the callback, with a null list whenever the code is not 0.
        EventBus.getDefault().post(new GetAnchorXVideoListEvent(aCode, videoShowList));
    }

    /**
     * Posts the generic event 152 with the raw body and then the typed event with the parsed list.
     * Both go out for every code, with a null list on failure.
     */
    void doGetVideoShowListByAnchorId(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (aCode) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(aBody);
                break;
            default:
                break;
        }
        // The list is null on any non-zero code, so the count is logged only for successful
        // replies.
        if(videoShowList!=null)
        {
            Log.i("AccountReceiver", "通过主播Id获取视频秀列表：" + aCode+" 数量："+videoShowList.getVideoShowCount());
        }
        // Id 152 is shared with doGetAllVideoShowListByAnchorId, so subscribers of 152 receive
        // both commands' replies.
        EventBus.getDefault().post(new MessageEvent(
                152, new NetBaseBean(aCode, aBody)));
        // Posted as the event its readers wait for, as the x-rated list is.
        EventBus.getDefault().post(new GetAnchorVideoListEvent(aCode, videoShowList));
    }


    /**
     * The parse result is discarded. It serves only to throw on a malformed success body before
     * event 164 is posted.
     */
    void doGetAllVideoShowList(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        switch (aCode) {
            case 0:
                Account.VideoShowList.parseFrom(aBody);
                break;
            default:
                break;
        }

        // Same id 164 as doGetVideoShowList, with the raw body, for every code.
        EventBus.getDefault().post(new MessageEvent(
                164, new NetBaseBean(aCode, aBody)));

        Log.i("AccountReceiver", "获取所有视频秀列表：");
    }

    /**
     * Validates a success body the same way, then posts raw bytes under 152, the id
     * doGetVideoShowListByAnchorId also uses.
     */
    void doGetAllVideoShowListByAnchorId(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        switch (aCode) {
            case 0:
                Account.VideoShowList.parseFrom(aBody);
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new MessageEvent(152, new NetBaseBean(aCode, aBody)));
    }

    /**
     * Parses on code 0 only to log the count, then posts the raw body as event 163 for every code.
     */
    void doGetPopularVideoShowList(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (aCode) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(aBody);
                break;
            default:
                break;
        }
        if(videoShowList!=null)
        {
            Log.i("AccountReceiver", "获取所有视频秀列表：" + aCode+" 数量："+videoShowList.getVideoShowCount());
        }
        EventBus.getDefault().post(new MessageEvent(
                163, new NetBaseBean(aCode, aBody)));
    }

    void doAddVideoShowPlayCount(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
    }
    /**
     * Success bodies must parse as SendGiftRsp, but the result is only logged. No event or
     * callback reports it.
     */
    private void doUserSendVideoShowGift(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        switch (aCode) {
            case 0:
                Account.SendGiftRsp.parseFrom(aBody);
                break;
            default:
                break;
        }

        Log.i("AccountReceiver", "用户视频秀送礼：" + aCode);
    }

    /**
     * Parses whatever the code is, so a failure reply whose body does not parse throws before the
     * log line.
     */
    private void doAnchorReceiveUserSendGift(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // The parsed reply is discarded. A malformed body only ends the method through the
        // exception that OnReceive catches.
        Account.SendGiftRsp.parseFrom(aBody);
        Log.i("AccountReceiver", "主播收到用户视频秀送礼：" + aCode);
    }

    void doEditVideoShowDesc(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        Log.i("AccountReceiver","编辑视频秀资料："+aCode);
    }

    /**
     * The typed cancel-like event carries only the code, and the body is not read.
     */
    void doCancelLikeVideoShow(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        Log.i("AccountReceiver","取消点赞视频秀："+aCode);

        EventBus.getDefault().post(new VideoShowCancelLikeEvent(aCode));
    }

    /**
     * Mirrors doCancelLikeVideoShow with VideoShowLikeEvent, posting the code for every result.
     */
    void  doLikeVideoShow(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
        Log.i("AccountReceiver","点赞视频秀："+aCode);

        EventBus.getDefault().post(new VideoShowLikeEvent(aCode));
    }

    /**
     * The language-group result reaches event 142 as the code alone, with a null body.
     */
    void doSetSkilledLanguageGroup(short aCode, byte[] aBody) {

        EventBus.getDefault().post(new MessageEvent(142, new NetBaseBean(aCode, null)));
        LogUtil.log(true, "设置语言成功 " + aCode);
    }


    /**
     * A success body must parse as IntimateRankListRsp before event 156 carries the raw bytes.
     */
    void doGetIntimateRanklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0:
                map.put("object", Account.IntimateRankListRsp.parseFrom(aBody));
                break;
            default:
                break;
        }

        EventBus.getDefault().post(new MessageEvent(156, new NetBaseBean(aCode, aBody)));
    }

    /**
     * Same check-then-forward pattern with IntimateTrueLoveRankListRsp and event 157.
     */
    void doGetIntimateTrueLoveRanklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
        switch (aCode) {
            case 0:
                map.put("object", Account.IntimateTrueLoveRankListRsp.parseFrom(aBody));
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new MessageEvent(157, new NetBaseBean(aCode, aBody)));
    }

    //添加主播自动消息
    void doAddAnchorAutoMsg(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // The auto-message add (168), edit (167) and delete (166) handlers post only the code,
        // never the body.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        EventBus.getDefault().post(new MessageEvent(168, new NetBaseBean(aCode, null)));
    }

    //编辑主播自动消息
    void doEditAnchorAutoMsg(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // Edit reuses the same code-only pattern as add, on its own id 167.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
        EventBus.getDefault().post(new MessageEvent(167, new NetBaseBean(aCode, null)));
    }

    //删除主播自动消息
    void doDeleteAnchorAutoMsg(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // Delete logs first, then posts 166 with a null body.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
        LogUtil.log("AccountReceiver", "doDeleteAnchorAutoMsg");
        EventBus.getDefault().post(new MessageEvent(166, new NetBaseBean(aCode, null)));
    }

    //获取主播自动消息列表
    void doGetAnchorAutoMsgList(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // The list reply is parsed only to reject a malformed success body. Event 165 then carries
        // the raw bytes for every code.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);
        LogUtil.log("AccountReceiver", "doGetAnchorAutoMsgList");

        switch (aCode) {
            case 0:
                Account.AnchorAutoMsgList.parseFrom(aBody);
                break;
            default:
                break;
        }
        // Reached on code 0 only after a good parse, so subscribers can parse the body without a
        // second check.
        EventBus.getDefault().post(new MessageEvent(165, new NetBaseBean(aCode, aBody)));
    }


    //获取今日打猎排行榜
    void doGetTodayHuntingRanklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // Today's hunting ranklist is checked on code 0 and posted raw as 169. Yesterday's uses
        // the same steps with 170.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0:
                Account.HuntingRankListRsp.parseFrom(aBody);
                break;
            default:
                break;
        }

        EventBus.getDefault().post(new MessageEvent(169, new NetBaseBean(aCode, aBody)));
    }

    //获取昨日打猎排行榜
    void doGetYesterdayHuntingRanklist(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // Same HuntingRankListRsp check as today's list. Only the event id, 170, differs.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        switch (aCode) {
            case 0:
                Account.HuntingRankListRsp.parseFrom(aBody);
                break;
            default:
                break;
        }

        EventBus.getDefault().post(new MessageEvent(170, new NetBaseBean(aCode, aBody)));
    }
    //获取今日打猎次数
    void doGetTodayHuntingTimes(short aCode, byte[] aBody) throws InvalidProtocolBufferException {
        // On success it stores the count, posts 172 and then 171. On any other code only 171 goes
        // out and AccountConst.TodayHuntTimes keeps its previous value.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", aCode);

        // A malformed success body throws before event 171 is posted, and the event carries the raw bytes.
        switch (aCode) {
            case 0:
                // Stored before event 172 so its subscribers can read the new count from
                // AccountConst. A reply of 3 hunts sets the field to 3 before 172 fires.
                AccountConst.TodayHuntTimes = Account.GetTodayHuntingTimesRsp.parseFrom(aBody).getHuntingTimes();
                // Event 172 has a null payload, so it works only as a signal to re-read
                // AccountConst.TodayHuntTimes.
                EventBus.getDefault().post(new MessageEvent(172, null));
                break;
            default:
                break;
        }

        // Posted for every code, after 172 on success, with the raw body for subscribers that want
        // the full reply.
        EventBus.getDefault().post(new MessageEvent(171, new NetBaseBean(aCode, aBody)));
    }
}
