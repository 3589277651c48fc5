/*
 * Requests from the app arrive through the shadowed NetManager methods. Most of them check for a
 * logged-in account (the static me, else RetNotLogin), read or change the shared ServerState, and
 * queue their reply as a callback. Nothing reaches the app until update() runs: it first charges
 * the current call for each started minute, then runs only the callbacks that were queued before
 * it began. A call is held in the static ringing from incomingCall, and moves to inCall when
 * enterRoom accepts it. It is added to state.calls when it is refused, when the caller gives up,
 * or when it ends, and the call records, rankings and earnings are read from that list. Most of
 * this static state is reset whenever getInstance sees a new Application.
 */
package com.garrivik.cam.server;

import static com.garrivik.cam.network.CodeDefines.*;
import static org.robolectric.util.reflector.Reflector.reflector;

import Protoco.Account;

import android.app.Application;

import com.garrivik.cam.network.CodeDefines.CallResult;
import com.garrivik.cam.network.CodeDefines.DistrictStatus;
import com.garrivik.cam.network.CodeDefines.RoleType;
import com.garrivik.cam.network.CodeDefines.WithdrawResult;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.server.ServerState.Acc;
import com.garrivik.cam.server.ServerState.Call;
import com.garrivik.cam.server.ServerState.Show;
import com.garrivik.cam.server.ServerState.Withdrawal;
import com.google.protobuf.Message;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Stands in for the native library "native-jni" and the app's server behind it: a Robolectric
 * shadow of NetManager (registered in src/test/resources/robolectric.properties) that replaces the
 * static block, answers each native request from ServerState, and hands the replies to the app's
 * callbacks on the main thread from update(). The public static methods are what the server does
 * unasked (incoming call, kick-out, approval ...): runs and tests set them going.
 */
@Implements(NetManager.class)
public class ShadowNetManager {
    @RealObject NetManager real;

    private static Application app;
    private static ServerState state;
    private static final Queue<Consumer<NetManager>> out = new ConcurrentLinkedQueue<>();
    private static Acc me;
    static Call ringing, inCall;
    private static long callStart;
    private static int billed;
    /** The caller's app in the call's RTC channel; whether the server has blurred the anchor. */
    private static RtcEngine callerRtc;
    private static boolean blurred;

    @ForType(NetManager.class)
    interface Original {
        @Static @Direct NetManager getInstance();
    }

    @Implementation
    protected static void __staticInitializer__() {
        NetManager.GETSERVERLISTS = ServerListEndpoint.url();
        NetManager.CREDITCARDPAY = NetManager.PAYPALPAY = ServerListEndpoint.payUrl();
    }

    /** Each test has its own Application: it meets a fresh server and a fresh NetManager. */
    @Implementation
    protected static NetManager getInstance() {
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            state = new ServerState();
            out.clear();
            me = null;
            ringing = inCall = null;
            callerLeaves();
            ReflectionHelpers.setStaticField(NetManager.class, "inst", null);
        }
        return reflector(Original.class).getInstance();
    }

    public static ServerState state() {
        getInstance();
        return state;
    }

    /** The running test's server, or null, for the endpoint's thread, which must not start one. */
    static ServerState current() {
        return state;
    }

    // ---- delivery ----

    private static void send(Consumer<NetManager> c) {
        out.add(c);
    }

    private static byte[] bytes(Message m) {
        return m == null ? new byte[0] : m.toByteArray();
    }

    private static void account(int sub, int code, Message body) {
        send(n -> n.onAccountResponse((byte) sub, (short) code, bytes(body)));
    }

    private static void room(int sub, int code, Message body) {
        send(n -> n.onRoomResponse((byte) sub, (short) code, bytes(body)));
    }

    private static void push(int sub, Message body) {
        send(n -> n.onPushResponse((byte) sub, (short) 0, bytes(body)));
    }

    /** Delivers what was queued before this tick; replies to requests made now go out next tick. */
    @Implementation
    protected void update() {
        bill();
        for (int n = out.size(); n > 0; n--) out.poll().accept(real);
    }

    @Implementation
    protected void pingServerList(String serverList, boolean isInReview) {
        String address = ServerListEndpoint.address();
        if (!Arrays.asList(serverList.split("\\$")).contains(address)) return;
        send(n -> n.pushPingServerResult(address));
        send(NetManager::onServerConnected);
    }

    private boolean noSession(int sub) {
        if (me != null) return false;
        account(sub, RetNotLogin, null);
        return true;
    }

    private static <T> List<T> page(List<T> l, int offset) {
        int from = Math.max(0, Math.min(offset, l.size()));
        return l.subList(from, Math.min(from + ServerState.PAGE, l.size()));
    }

    private static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    // ---- account ----

    @Implementation
    protected void registerWithEmail(byte[] data, int id) throws Exception {
        Account.RegisterReq r = Account.RegisterReq.parseFrom(data);
        int code = r.getAccountName().isEmpty() ? RetAccountNameCantBeNull : r.getPassword().isEmpty() ? RetPasswordCantBeNull
                : !isEmail(r.getAccountName()) ? RetEmailNotSupported : state.byEmail(r.getAccountName()) != null ? RetAccountNameExist
                : r.getNickName().trim().isEmpty() ? RetNicknameCantBeNull : !r.getGender().matches("male|female") ? RetGenderInvalid
                : r.getAge() < 18 || r.getAge() > 99 ? RetAgeInvalid : 0;
        if (code == 0) {
            Acc a = state.addUser(r.getAccountName(), r.getNickName());
            a.password = r.getPassword();
            a.p.setGender(r.getGender()).setAge(r.getAge()).setAvatar(r.getAvatar()).setDistrict(r.getCountryCode())
                    .setDistrictStatus(DistrictStatus.DISTRICT_STATUS_SHOE);
        }
        account(OpAccountRegister, code, null);
    }

    @Implementation
    protected void loginWithEmail(byte[] data, int id) throws Exception {
        Account.AccountLoginReq r = Account.AccountLoginReq.parseFrom(data);
        Acc a = state.byEmail(r.getAccountName());
        int code = a == null ? RetAccountNameNotExist : !a.password.equalsIgnoreCase(r.getPassword()) ? RetPasswordError : 0;
        if (code != 0) {
            account(OpAccountLoginWithEmail, code, null);
            return;
        }
        if (me != null) me.online = false;
        me = a;
        a.online = true;
        Account.LoginRsp.Builder b = Account.LoginRsp.newBuilder().setRoleType(a.role).setGlobalParam(state.globalParam);
        if (a.anchor()) b.setAnchor(state.anchor(a, a)); else b.setUser(state.user(a, null));
        if (ringing != null && ringing.anchorId == a.id()) b.setCallRsp(state.callRsp(ringing));
        account(OpAccountLoginWithEmail, 0, b.build());
    }

    @Implementation
    protected void reconnectAccount(int userId, String devId, String devName) {
        Acc a = state.acc(userId);
        if (a == null) {
            account(OpAccountReconnect, RetAccountIdInvalid, null);
            return;
        }
        me = a;
        a.online = true;
        Account.ReconnectRsp.Builder b = Account.ReconnectRsp.newBuilder().setGlobalParam(state.globalParam);
        for (Call c : state.calls) {
            if (a.p.getHasMissedCall() && c.anchorId == a.id() && c.result == CallResult.CALL_RESULT_MISSED) b.setCallRsp(state.callRsp(c));
        }
        account(OpAccountReconnect, 0, b.build());
    }

    @Implementation
    protected void logout() {
        if (noSession(OpAccountLogout)) return;
        me.online = me.hunting = false;
        me = null;
        account(OpAccountLogout, 0, null);
    }

    @Implementation
    protected void checkEmail(String email) {
        account(OpAccountCheckEmail, !isEmail(email) ? RetEmailNotSupported : state.byEmail(email) != null ? RetAccountNameExist : 0, null);
    }

    @Implementation
    protected void setOneSignalUserId(String pushId) {
        if (!noSession(OpAccountSetOneSignalUserId)) account(OpAccountSetOneSignalUserId, 0, null);
    }

    @Implementation
    protected void getUserInfo(int userId) {
        if (noSession(OpAccountGetUserInfo)) return;
        Acc a = state.acc(userId);
        account(OpAccountGetUserInfo, a == null ? RetAccountIdInvalid : 0, a == null ? null : state.user(a, me));
    }

    @Implementation
    protected void getAnchorInfo(int userId) {
        if (noSession(OpAccountGetAnchorInfo)) return;
        Acc a = state.acc(userId);
        boolean ok = a != null && a.anchor();
        account(OpAccountGetAnchorInfo, ok ? 0 : RetAnchorIdInvalid, ok ? state.anchor(a, me) : null);
    }

    @Implementation
    protected void editProfile(String nickName, int age, String mood) {
        if (noSession(OpAccountEditProfile)) return;
        int code = nickName.trim().isEmpty() ? RetNicknameCantBeNull : age < 18 || age > 99 ? RetAgeInvalid : 0;
        if (code == 0) me.p.setNickName(nickName).setAge(age).setMood(mood);
        account(OpAccountEditProfile, code, null);
    }

    @Implementation
    protected void uploadAvatar(String photoPath) {
        if (noSession(OpAccountUploadAvatar)) return;
        if (!photoPath.isEmpty()) me.p.setAvatar(photoPath);
        account(OpAccountUploadAvatar, photoPath.isEmpty() ? RetAvatarCantBeNull : 0, null);
    }

    @Implementation
    protected void uploadGifAvatar(String photoPath) {
        if (noSession(OpAccountUploadGifAvatar)) return;
        if (!photoPath.isEmpty()) me.p.setGifAvatar(photoPath);
        account(OpAccountUploadGifAvatar, photoPath.isEmpty() ? RetAvatarCantBeNull : 0, null);
    }

    @Implementation
    protected void uploadCorver(String corverUrl, int repeatNum, int origX) {
        if (noSession(OpAccountUploadCorver)) return;
        if (!corverUrl.isEmpty()) me.p.setCorver(corverUrl);
        account(OpAccountUploadCorver, corverUrl.isEmpty() ? RetAvatarCantBeNull : 0, null);
    }

    @Implementation
    protected void uploadPhoto(String photoPath) {
        if (noSession(OpAccountUploadPhoto)) return;
        boolean full = me.p.getPictures().getPictureCount() >= ServerState.MAX_PHOTOS;
        if (!full) me.p.getPicturesBuilder().addPicture(photoPath);
        account(OpAccountUploadPhoto, full ? RetAlreadyMaxPhotoNum : 0, null);
    }

    @Implementation
    protected void deletePhoto(String photoPath) {
        if (noSession(OpAccountDeletePhoto)) return;
        List<String> pictures = new ArrayList<>(me.p.getPictures().getPictureList());
        boolean had = pictures.remove(photoPath);
        me.p.getPicturesBuilder().clearPicture().addAllPicture(pictures);
        account(OpAccountDeletePhoto, had ? 0 : RetPhotoNotExist, null);
    }

    /** The app sends (e-mail, cover URL, "", ""). */
    @Implementation
    protected void applyToBeAnchor(String wechat, String tel, String email, String city) {
        if (noSession(OpAccountApplyToBeAnchor)) return;
        int code = me.anchor() ? RetAnchorCantApply : me.applied ? RetAlreadyApply
                : "male".equals(me.p.getGender()) ? RetMaleCantApplyBeAnchor : 0;
        if (code == 0) me.applied = true;
        account(OpAccountApplyToBeAnchor, code, null);
    }

    /** Bit n set = language code n (CodeDefines.LanguageCode 1 to 15); bit 0 stands for all. */
    @Implementation
    protected void setSkilledLanguageGroup(int flag) {
        if (noSession(OpAccountSetSkilledLanguageGroup)) return;
        if (flag >> 16 == 0) {
            Account.LanguageList.Builder l = me.p.getSkilledLanguageListBuilder().clearLanguageCode();
            for (int code = 1; code < 16; code++) if ((flag & 1 << code) != 0) l.addLanguageCode(code);
        }
        account(OpAccountSetSkilledLanguageGroup, flag >> 16 == 0 ? 0 : RetLanguageNotSupported, null);
    }

    @Implementation
    protected void setDistrictStatus(int status) {
        if (noSession(OpAccountSetDistrictStatus)) return;
        boolean ok = status == DistrictStatus.DISTRICT_STATUS_SHOE || status == DistrictStatus.DISTRICT_STATUS_HIDE;
        if (ok) me.p.setDistrictStatus(status);
        account(OpAccountSetDistrictStatus, ok ? 0 : RetFormatError, null);
    }

    /** The anchor's switch: 1 can be called, 2 do not disturb. */
    @Implementation
    protected void setOnlineStatus(int status) {
        if (noSession(OpAccountSetOnlineStatus)) return;
        if (status == 1 || status == 2) me.dnd = status == 2;
        account(OpAccountSetOnlineStatus, status == 1 || status == 2 ? 0 : RetFormatError, null);
    }

    /** Moves that many invite diamonds to the coins; the reply gives the invite diamonds left. */
    @Implementation
    protected void drawInviteDiamond(int diamond) {
        if (noSession(OpAccountDrawInviteDiamond)) return;
        if (diamond < 0 || diamond > me.inviteDiamond) {
            account(OpAccountDrawInviteDiamond, RetFormatError, null);
            return;
        }
        me.inviteDiamond -= diamond;
        me.p.setDiamond(me.p.getDiamond() + diamond);
        account(OpAccountDrawInviteDiamond, 0, Account.AddDiamondMsg.newBuilder().setLeftDiamond(me.inviteDiamond).build());
    }

    @Implementation
    protected void setMissedCallMarked() {
        if (noSession(OpAccountSetMissedCallMarked)) return;
        me.p.setHasMissedCall(false);
        account(OpAccountSetMissedCallMarked, 0, null);
    }

    // ---- lists of users and anchors ----

    private void users(int sub, int offset, Predicate<Acc> which, Comparator<Acc> order) {
        if (noSession(sub)) return;
        List<Acc> l = state.accounts.values().stream().filter(a -> !a.anchor() && a != me).filter(which).sorted(order)
                .collect(Collectors.toList());
        Account.UserList.Builder b = Account.UserList.newBuilder();
        for (Acc a : page(l, offset)) b.addUser(state.user(a, me));
        account(sub, 0, b.build());
    }

    private static int spent(Acc a) {
        return state.calls.stream().filter(c -> c.userId == a.id()).mapToInt(c -> c.cost + c.gift).sum();
    }

    private static long lastCallWithMe(Acc a) {
        return state.calls.stream().filter(c -> c.userId == a.id() && c.anchorId == me.id()).mapToLong(c -> c.time).max().orElse(-1);
    }

    @Implementation
    protected void getUserListNew(int offset) {
        users(OpAccountGetUserListNew, offset, a -> true, Comparator.comparingLong((Acc a) -> -a.registered));
    }

    @Implementation
    protected void getUserListActive(int offset) {
        users(OpAccountGetUserListActive, offset, a -> a.online, Comparator.comparingLong((Acc a) -> -a.registered));
    }

    @Implementation
    protected void getUserListCostTop(int offset) {
        users(OpAccountGetUserListCostTop, offset, a -> spent(a) > 0, Comparator.comparingInt((Acc a) -> -spent(a)));
    }

    @Implementation
    protected void getUserListRecentlyCalled(int offset) {
        users(OpAccountGetUserListRecentlyCalled, offset, a -> lastCallWithMe(a) >= 0, Comparator.comparingLong((Acc a) -> -lastCallWithMe(a)));
    }

    @Implementation
    protected void searchUser(String key) {
        if (noSession(OpAccountSearchUser)) return;
        if (!me.anchor()) {
            account(OpAccountSearchUser, RetSameRoleCantSearch, null);
            return;
        }
        users(OpAccountSearchUser, 0, a -> a.p.getDisplayAccountId().equals(key) || a.p.getNickName().toLowerCase().contains(key.toLowerCase()),
                Comparator.comparingInt(Acc::id));
    }

    @Implementation
    protected void getAnchorListPopular(int offset) {
        if (noSession(OpAccountGetAnchorList)) return;
        List<Acc> l = state.accounts.values().stream().filter(a -> a.anchor() && a != me)
                .sorted(Comparator.comparing((Acc a) -> !a.p.getIsHot()).thenComparingInt(a -> -state.followers(a.id()).size()))
                .collect(Collectors.toList());
        Account.AnchorList.Builder b = Account.AnchorList.newBuilder().setGlobalParam(state.globalParam);
        for (Acc a : page(l, offset)) b.addAnchor(state.anchor(a, me));
        account(OpAccountGetAnchorList, 0, b.build());
    }

    // ---- follows and blacklist ----

    @Implementation
    protected void follow(int userId) {
        if (noSession(OpAccountFollow)) return;
        Acc a = state.acc(userId);
        int code = a == null ? RetAccountIdInvalid : a.role == me.role ? RetSameRoleTypeCantFollow
                : me.following.contains(userId) ? RetAlreadyFollow : 0;
        if (code == 0) me.following.add(userId);
        account(OpAccountFollow, code, null);
    }

    @Implementation
    protected void cancelFollow(int userId) {
        if (noSession(OpAccountCancelFollow)) return;
        account(OpAccountCancelFollow, me.following.remove(userId) ? 0 : RetNotFollowYet, null);
    }

    private void followRecords(int sub, List<Acc> l, int offset) {
        Account.FollowRecordList.Builder b = Account.FollowRecordList.newBuilder();
        for (Acc a : page(l, offset)) {
            b.addFollowRecord(Account.FollowRecord.newBuilder().setAccountId(a.id()).setAvatar(a.p.getAvatar())
                    .setName(a.p.getNickName()).setMood(a.p.getMood()));
        }
        account(sub, 0, b.build());
    }

    @Implementation
    protected void getFollowers(int offset) {
        if (!noSession(OpAccountGetFollowers)) followRecords(OpAccountGetFollowers, state.followers(me.id()), offset);
    }

    @Implementation
    protected void getFollowings(int offset) {
        if (noSession(OpAccountGetFollowings)) return;
        followRecords(OpAccountGetFollowings,
                me.following.stream().map(state::acc).sorted(Comparator.comparingInt(Acc::id)).collect(Collectors.toList()), offset);
    }

    @Implementation
    protected void blackList(int userId) {
        if (noSession(OpAccountBlackList)) return;
        Acc a = state.acc(userId);
        int code = a == null || a == me ? RetAccountIdInvalid : me.blacklist.add(userId) ? 0 : RetAlreadyInBlacklist;
        account(OpAccountBlackList, code, null);
    }

    @Implementation
    protected void cancelBlacklist(int userId) {
        if (noSession(OpAccountCancelBlackList)) return;
        account(OpAccountCancelBlackList, me.blacklist.remove(userId) ? 0 : RetNotInBlackList, null);
    }

    @Implementation
    protected void getBlacklist() {
        if (noSession(OpAccountGetBlacklist)) return;
        Account.BlackList.Builder b = Account.BlackList.newBuilder();
        for (int id : me.blacklist) {
            Acc a = state.acc(id);
            b.addBlackInfo(Account.BlackInfo.newBuilder().setObjAccountId(id).setObjName(a.p.getNickName())
                    .setObjAvatar(a.p.getAvatar()).setMood(a.p.getMood()));
        }
        account(OpAccountGetBlacklist, 0, b.build());
    }

    // ---- calls, earnings and withdrawals ----

    private static List<Call> myCalls() {
        return state.calls.stream().filter(c -> c.anchorId == me.id()).sorted(Comparator.comparingLong(c -> -c.time))
                .collect(Collectors.toList());
    }

    @Implementation
    protected void getCallRecord() {
        if (noSession(OpAccountGetCallRecord)) return;
        Account.CallRecordList.Builder b = Account.CallRecordList.newBuilder();
        for (Call c : myCalls()) {
            Acc u = state.acc(c.userId);
            b.addCallRecord(Account.CallRecord.newBuilder().setObjAccountId(u.id()).setObjName(u.p.getNickName())
                    .setObjAvatarUrl(u.p.getAvatar()).setCallResult(c.result).setCallTime((int) c.time)
                    .setCallDuration(c.duration).setCallType(c.type));
        }
        account(OpAccountGetCallRecord, 0, b.build());
    }

    @Implementation
    protected void getCostRecord() {
        if (noSession(OpAccountGetCostRecord)) return;
        Account.CostRecordList.Builder b = Account.CostRecordList.newBuilder();
        for (Call c : myCalls()) {
            if (c.result != CallResult.CALL_RESULT_SUCCEED) continue;
            Acc u = state.acc(c.userId);
            b.addCostRecord(Account.CostRecord.newBuilder().setCostTime((int) c.time).setObjName(u.p.getNickName())
                    .setObjAvatar(u.p.getAvatar()).setCostType(c.type).setCallDuration(c.duration)
                    .setCallCost(c.cost).setGiftCost(c.gift));
        }
        account(OpAccountGetCostRecord, 0, b.build());
    }

    @Implementation
    protected void getWithdrawRecord() {
        if (noSession(OpAccountGetWithdrawRecord)) return;
        Account.WithdrawRecordList.Builder b = Account.WithdrawRecordList.newBuilder();
        for (Withdrawal w : state.withdrawals) {
            if (w.accountId != me.id()) continue;
            b.addWithdrawRecord(Account.WithdrawRecord.newBuilder().setWithdrawTime((int) w.time).setWithdrawCash(w.coins / 10f)
                    .setWithdrawResult(w.result).setPaypalAccount(w.paypal));
        }
        account(OpAccountGetWithdrawRecord, 0, b.build());
    }

    /**
     * The app's rules: ten coins make a dollar, at least 300 coins, at most once a day, to a PayPal
     * account. The app asks for its whole balance.
     */
    @Implementation
    protected void applyToWithdraw(String paypalId, int coins, float dollars, int withdrawType) {
        if (noSession(OpAccountApplyToWithdraw)) return;
        long now = state.now(), last = me.p.getLastWithdrawDay();
        int code = !me.anchor() ? RetAnchorIdInvalid : paypalId == null || !isEmail(paypalId) ? RetWithdrawPaypalAccountInvalid
                : !state.withdrawTypes.contains(withdrawType) ? RetWithdrawTypeError
                : coins > me.p.getDiamond() ? RetWithdrawDiamondInvalid
                : coins < ServerState.MIN_WITHDRAW ? RetWithdrawUSDNotEnough
                : Math.abs(dollars - coins / 10f) > 0.005f ? RetWithdrawUSDInvalid
                : last > 0 && ServerState.day(last) == ServerState.day(now) ? RetWithdrawTimeInvalid : 0;
        if (code == 0) {
            me.p.setDiamond(me.p.getDiamond() - coins).setLastWithdrawDay((int) now);
            Withdrawal w = new Withdrawal();
            w.accountId = me.id();
            w.coins = coins;
            w.paypal = paypalId;
            w.time = now;
            w.result = WithdrawResult.WITHDRAW_RESULT_IN_REVIEW;
            state.withdrawals.add(w);
        }
        account(OpAccountApplyToWithdraw, code, null);
    }

    /** A Google receipt can't be verified here, so a purchase stays unpaid. */
    @Implementation
    protected void payWithGoogle(String orderSign, String paymentSign) {
        if (noSession(49)) return;
        account(49, orderSign == null || orderSign.isEmpty() ? RetSignatureDataCantBeNull
                : paymentSign == null || paymentSign.isEmpty() ? RetSignatureCantBeNull : RetReceiptVerifyFail, null);
    }

    // ---- rankings ----

    private Account.RankList rank(int type, List<Map.Entry<Long, Integer>> sums) {
        Account.RankList.Builder b = Account.RankList.newBuilder().setRankType(type);
        for (Map.Entry<Long, Integer> e : sums) {
            Acc a = state.acc(e.getKey().intValue());
            b.addRankInfo(Account.RankInfo.newBuilder().setAccountId(a.id()).setName(a.p.getNickName()).setAvatar(a.p.getAvatar())
                    .setMood(a.p.getMood()).setIsFollowed(me.following.contains(a.id())).setRank(b.getRankInfoCount() + 1));
        }
        return b.build();
    }

    @Implementation
    protected void getRichUserRanklist(int rankType) {
        if (noSession(OpAccountGetRichUserRankList)) return;
        account(OpAccountGetRichUserRankList, 0,
                rank(rankType, ServerState.ranked(state.answered(rankType), c -> c.userId, c -> c.cost + c.gift)));
    }

    @Implementation
    protected void getCuteAnchorRanklist(int rankType) {
        if (noSession(OpAccountGetCuteAnchorRankList)) return;
        account(OpAccountGetCuteAnchorRankList, 0,
                rank(rankType, ServerState.ranked(state.answered(rankType), c -> c.anchorId, c -> c.cost + c.gift)));
    }

    @Implementation
    protected void getIntimateRanklist(int rankType) {
        if (noSession(OpAccountGetIntimateRanklist)) return;
        Account.IntimateRankListRsp.Builder b = Account.IntimateRankListRsp.newBuilder().setRankType(rankType);
        for (Map.Entry<Long, Integer> e
                : ServerState.ranked(state.answered(rankType), c -> (long) c.anchorId << 32 | c.userId, c -> c.cost + c.gift)) {
            Acc a = state.acc((int) (e.getKey() >> 32)), u = state.acc(e.getKey().intValue());
            b.addIntimateRankInfo(Account.IntimateRankInfo.newBuilder().setAnchorId(a.id()).setAnchorName(a.p.getNickName())
                    .setAnchorAvatar(a.p.getAvatar()).setUserName(u.p.getNickName()).setUserAvatar(u.p.getAvatar()).setIntimateValue(e.getValue()));
        }
        account(OpAccountGetIntimateRanklist, 0, b.build());
    }

    @Implementation
    protected void getIntimateTrueLoveRanklist(int anchorId, int rankType) {
        if (noSession(OpAccountGetIntimateTrueLoveRanklist)) return;
        List<Call> calls = state.answered(rankType).stream().filter(c -> c.anchorId == anchorId).collect(Collectors.toList());
        Account.IntimateTrueLoveRankListRsp.Builder b = Account.IntimateTrueLoveRankListRsp.newBuilder().setRankType(rankType);
        for (Map.Entry<Long, Integer> e : ServerState.ranked(calls, c -> c.userId, c -> c.cost + c.gift)) {
            Acc u = state.acc(e.getKey().intValue());
            b.addIntimateTrueLoveRankInfo(Account.IntimateTrueLoveRankInfo.newBuilder().setUserId(u.id()).setUserName(u.p.getNickName())
                    .setUserAvatar(u.p.getAvatar()).setIntimateValue(e.getValue()));
        }
        account(OpAccountGetIntimateTrueLoveRanklist, 0, b.build());
    }

    @Implementation
    protected void getTrueloveRanklist() {
        if (noSession(OpAccountGetTrueLoveRankList)) return;
        List<Call> calls = state.answered(0).stream().filter(c -> c.anchorId == me.id()).collect(Collectors.toList());
        Account.TrueLoveRankList.Builder b = Account.TrueLoveRankList.newBuilder();
        for (Map.Entry<Long, Integer> e : ServerState.ranked(calls, c -> c.userId, c -> c.cost + c.gift)) {
            Acc u = state.acc(e.getKey().intValue());
            b.addTrueLoveRankInfo(Account.TrueLoveRankInfo.newBuilder().setAccountId(u.id()).setName(u.p.getNickName())
                    .setAvatar(u.p.getAvatar()).setMood(u.p.getMood()).setIsFollowed(me.following.contains(u.id())));
        }
        account(OpAccountGetTrueLoveRankList, 0, b.build());
    }

    /**
     * The hunting calls answered that day. Hunting successes are answered hunting calls, counted
     * per anchor for one day.
     */
    private static List<Call> huntingCalls(long day) {
        return state.answered(0).stream().filter(c -> c.type == 2 && ServerState.day(c.time) == day).collect(Collectors.toList());
    }

    /** How many of these calls the logged-in anchor answered. */
    private static int mine(List<Call> calls) {
        return (int) calls.stream().filter(c -> c.anchorId == me.id()).count();
    }

    private void huntingRank(int sub, long day) {
        if (noSession(sub)) return;
        List<Call> calls = huntingCalls(day);
        Account.HuntingRankListRsp.Builder b = Account.HuntingRankListRsp.newBuilder().setMyHuntingTimes(mine(calls));
        for (Map.Entry<Long, Integer> e : ServerState.ranked(calls, c -> c.anchorId, c -> 1)) {
            Acc a = state.acc(e.getKey().intValue());
            b.addHuntingRankInfo(Account.HuntingRankInfo.newBuilder().setAnchorId(a.id()).setAnchorName(a.p.getNickName())
                    .setAnchorAvatar(a.p.getAvatar()).setHuntingTimes(e.getValue()));
        }
        account(sub, 0, b.build());
    }

    @Implementation
    protected void getTodayHuntingRankList() {
        huntingRank(OpAccountGetTodayHuntingRanklist, ServerState.day(state.now()));
    }

    @Implementation
    protected void getYesterdayHuntingRankList() {
        huntingRank(OpAccountGetYesterdayHuntingRanklist, ServerState.day(state.now()) - 1);
    }

    @Implementation
    protected void getTodayHuntingTimes() {
        if (noSession(OpAccountGetTodayHuntingTimes)) return;
        int times = mine(huntingCalls(ServerState.day(state.now())));
        account(OpAccountGetTodayHuntingTimes, 0, Account.GetTodayHuntingTimesRsp.newBuilder().setHuntingTimes(times).build());
    }

    // ---- video shows ----

    private void shows(int sub, int offset, Predicate<Show> which, Comparator<Show> order) {
        if (noSession(sub)) return;
        Account.VideoShowList.Builder b = Account.VideoShowList.newBuilder();
        for (Show v : page(state.shows.stream().filter(which).sorted(order).collect(Collectors.toList()), offset)) b.addVideoShow(state.show(v, me));
        account(sub, 0, b.build());
    }

    private static final Comparator<Show> NEWEST = Comparator.comparingLong(v -> -v.time);

    private void anchorShows(int sub, int anchorId, Predicate<Show> which) {
        Acc a = state.acc(anchorId);
        if (a == null || !a.anchor()) {
            if (!noSession(sub)) account(sub, RetAnchorIdInvalid, null);
        } else {
            shows(sub, 0, which.and(v -> v.anchorId == anchorId), NEWEST);
        }
    }

    @Implementation
    protected void getVideoShowList(int offset) {
        shows(OpAccountGetVideoShowList, offset, v -> !v.xRated, NEWEST);
    }

    @Implementation
    protected void getAllVideoShowList(int offset) {
        shows(OpAccountGetAllVideoShowList, offset, v -> !v.xRated, NEWEST);
    }

    @Implementation
    protected void getPopularVideoShowList(int offset) {
        shows(OpAccountGetPopularVideoShowList, offset, v -> !v.xRated, Comparator.comparingInt((Show v) -> -v.likes.size()).thenComparing(NEWEST));
    }

    @Implementation
    protected void getXRatedVideoShowList(int offset) {
        shows(OpAccountGetXRatedVideoShowList, offset, v -> v.xRated, NEWEST);
    }

    @Implementation
    protected void getVideoShowListByAnchorId(int anchorId) {
        anchorShows(OpAccountGetVideoShowListByAnchorId, anchorId, v -> !v.xRated);
    }

    @Implementation
    protected void getAllVideoShowListByAnchorId(int anchorId) {
        anchorShows(OpAccountGetAllVideoShowListByAnchorId, anchorId, v -> true);
    }

    @Implementation
    protected void getXRatedVideoShowListByAnchorId(int anchorId) {
        anchorShows(OpAccountGetXratedVideoShowListByAnchorId, anchorId, v -> v.xRated);
    }

    @Implementation
    protected void uploadVideoShow(String thumbUrl, String videoUrl, int width, int height) {
        if (noSession(OpAccountUploadVideoShow)) return;
        int code = !me.anchor() ? RetUserCantUploadVideoShow : thumbUrl.isEmpty() ? RetThumbCantBeNull : videoUrl.isEmpty() ? RetVideoCantBeNull : 0;
        if (code == 0) {
            Show v = new Show();
            v.id = state.nextShow++;
            v.anchorId = me.id();
            v.thumb = thumbUrl;
            v.video = videoUrl;
            v.description = "";
            v.width = width;
            v.height = height;
            v.time = state.now();
            state.shows.add(v);
        }
        account(OpAccountUploadVideoShow, code, null);
    }

    private static Show show(int id) {
        return state.shows.stream().filter(v -> v.id == id).findFirst().orElse(null);
    }

    @Implementation
    protected void deleteVideoShow(int videoShowId) {
        if (noSession(OpAccountDeleteVideoShow)) return;
        Show v = show(videoShowId);
        boolean mine = v != null && v.anchorId == me.id();
        if (mine) state.shows.remove(v);
        account(OpAccountDeleteVideoShow, mine ? 0 : RetVideoIdInvalid, null);
    }

    @Implementation
    protected void likeVideoShow(int videoShowId) {
        if (noSession(OpAccountLikeVideoShow)) return;
        Show v = show(videoShowId);
        account(OpAccountLikeVideoShow, v == null ? RetVideoIdInvalid : v.likes.add(me.id()) ? 0 : RetAlreadyLiked, null);
    }

    @Implementation
    protected void cancelLikeVideoShow(int videoShowId) {
        if (noSession(OpAccountCancelLikeVideoShow)) return;
        Show v = show(videoShowId);
        account(OpAccountCancelLikeVideoShow, v == null ? RetVideoIdInvalid : v.likes.remove(me.id()) ? 0 : RetNotLikedYet, null);
    }

    // ---- auto messages (sent in the anchor's name, after review) ----

    private static List<Account.AnchorAutoMsg> myMsgs() {
        return state.autoMsgs.computeIfAbsent(me.id(), k -> new ArrayList<>());
    }

    private static int indexOf(int msgId) {
        List<Account.AnchorAutoMsg> l = myMsgs();
        for (int i = 0; i < l.size(); i++) if (l.get(i).getMsgId() == msgId) return i;
        return -1;
    }

    @Implementation
    protected void addAnchorAutoMsg(byte[] data) throws Exception {
        if (noSession(OpAccountAddAnchorAutoMsg)) return;
        Account.AnchorAutoMsg m = Account.AnchorAutoMsg.parseFrom(data);
        boolean empty = m.getText().isEmpty() && m.getImage().isEmpty();
        if (!empty) myMsgs().add(m.toBuilder().setMsgId(state.nextMsg++).setReviewStatus(1).build());
        account(OpAccountAddAnchorAutoMsg, empty ? RetFormatError : 0, null);
    }

    @Implementation
    protected void editAnchorAutoMsg(byte[] data) throws Exception {
        if (noSession(OpAccountEditAnchorAutoMsg)) return;
        Account.AnchorAutoMsg m = Account.AnchorAutoMsg.parseFrom(data);
        int i = indexOf(m.getMsgId());
        if (i >= 0) myMsgs().set(i, m.toBuilder().setReviewStatus(1).build());
        account(OpAccountEditAnchorAutoMsg, i >= 0 ? 0 : RetFormatError, null);
    }

    @Implementation
    protected void deleteAnchorAutoMsg(int msgId) {
        if (noSession(OpAccountDeleteAnchorAutoMsg)) return;
        int i = indexOf(msgId);
        if (i >= 0) myMsgs().remove(i);
        account(OpAccountDeleteAnchorAutoMsg, i >= 0 ? 0 : RetFormatError, null);
    }

    @Implementation
    protected void getAnchorAutoMsgList() {
        if (noSession(OpAccountGetAnchorAutoMsgList)) return;
        account(OpAccountGetAnchorAutoMsgList, 0, Account.AnchorAutoMsgList.newBuilder().addAllAnchorAutoMsg(myMsgs()).build());
    }

    // ---- room: the video call ----

    @Implementation
    protected void enterRoom(byte[] bs, int id) throws Exception {
        Account.EnterRoomReq r = Account.EnterRoomReq.parseFrom(bs);
        boolean ok = me != null && ringing != null && ringing.roomId == r.getRoomId() && ringing.userId == r.getUserId();
        if (ok) {
            inCall = ringing;
            ringing = null;
            callStart = state.now();
            billed = 0;
            blurred = false;
            callerJoins(r.getRoomId());
        }
        room(OpRoomAnchorEnter, me == null ? RetNotLogin : ok ? 0 : RetRoomIdInvalid, Account.EnterRoomRsp.getDefaultInstance());
    }

    /**
     * A call made from this account (the user side's screens): RetDiamondNotEnough while its coins are
     * below the call price, else it rings (0).
     */
    @Implementation
    protected void call(int userId) {
        if (me != null) room(OpRoomUserCalling, me.p.getDiamond() < state.globalParam.getCallPrice() ? RetDiamondNotEnough : 0, null);
    }

    @Implementation
    protected void refuseToAnswer(int roomId) {
        boolean ok = ringing != null && ringing.roomId == roomId;
        if (ok) endRinging(CallResult.CALL_RESULT_REFUSED);
        room(OpRoomAnchorRefuseAnswer, ok ? 0 : RetRoomIdInvalid, null);
    }

    @Implementation
    protected void hangup() {
        boolean ok = inCall != null;
        if (ok) endCall();
        room(OpRoomHangup, ok ? 0 : RetRoomIdInvalid, Account.HangupRsp.getDefaultInstance());
    }

    @Implementation
    protected void sendGift(int giftId, int count, int userId) {
        room(OpRoomUserSendGift, me == null ? RetNotLogin : me.anchor() ? RetAnchorCantSendGift : RetRoomIdInvalid,
                Account.SendGiftRsp.getDefaultInstance());
    }

    @Implementation
    protected void addChatConsume(int toUserId) {
        Acc u = state.acc(toUserId);
        int code = me == null ? RetNotLogin : u == null ? RetAccountIdInvalid : me.blacklist.contains(toUserId) ? RetObjInUrBlacklist
                : u.blacklist.contains(me.id()) ? RetInObjsBlacklist : 0;
        if (code == 0) state.chatConsumes.add(toUserId);
        room(OpRoomAddChatConsume, code, Account.ChatRsp.getDefaultInstance());
    }

    @Implementation
    protected void anchorCallByqiu() {
        if (me != null && me.anchor()) me.hunting = true;
    }

    @Implementation
    protected void anchorstopCallByqiu() {
        if (me != null) me.hunting = false;
    }

    private static int earned(int price) {
        return price * state.globalParam.getCallPriceFaceorAnchor() / 100;
    }

    /** Each started minute of a call costs the caller the call price and earns the anchor her share. */
    private static void bill() {
        if (inCall == null) return;
        Acc u = state.acc(inCall.userId);
        int price = state.globalParam.getCallPrice();
        while (inCall != null && billed <= (state.now() - callStart) / 60) {
            if (inCall.type == 2 && billed == 0) {
                billed++; // a hunted caller's first minute is free
                continue;
            }
            if (u.p.getDiamond() < price && inCall.type == 2 && state.now() - callStart < 120) {
                // after the free minute the anchor's video is blurred; the caller has a minute to recharge
                if (!blurred) {
                    room(15, 0, Account.RechargeCaution.getDefaultInstance());
                    callerSays("kAgoraMessage_HostFuzzy");
                }
                blurred = true;
                return;
            }
            if (u.p.getDiamond() < price) {
                room(15, 0, Account.RechargeCaution.getDefaultInstance());
                endCall();
                room(9, 0, Account.HangupRsp.getDefaultInstance());
                return;
            }
            billed++;
            u.p.setDiamond(u.p.getDiamond() - price);
            inCall.cost += earned(price);
            me.p.setDiamond(me.p.getDiamond() + earned(price));
            room(14, 0, Account.CallBillingRsp.getDefaultInstance());
        }
    }

    private static void endCall() {
        inCall.duration = (int) (state.now() - callStart);
        inCall.result = CallResult.CALL_RESULT_SUCCEED;
        state.calls.add(inCall);
        inCall = null;
        callerLeaves();
    }

    private static void endRinging(int result) {
        ringing.result = result;
        state.calls.add(ringing);
        ringing = null;
    }

    // ---- what the server does unasked: runs and tests set these going ----

    /** A user calls the logged-in anchor (a hunting call while she hunts); returns the room id, or 0. */
    public static int incomingCall(int userId) {
        Acc u = state().acc(userId);
        if (me == null || !me.anchor() || u == null || ringing != null || inCall != null || me.blacklist.contains(userId)
                || !me.hunting && u.p.getDiamond() < state.globalParam.getCallPrice()) return 0;
        ringing = new Call();
        ringing.anchorId = me.id();
        ringing.userId = userId;
        ringing.type = me.hunting ? 2 : 1;
        ringing.roomId = state.nextRoom++;
        ringing.time = state.now();
        room(OpRoomAnchorReceiveUserCalling, 0, state.callRsp(ringing));
        return ringing.roomId;
    }

    /** The caller's app joins the RTC channel named by the room id, its camera on. */
    private static void callerJoins(int roomId) {
        callerRtc = RtcEngine.create(app, "caller", new IRtcEngineEventHandler() {
        });
        callerRtc.enableVideo();
        callerRtc.joinChannel(null, String.valueOf(roomId), "", 0);
    }

    private static void callerLeaves() {
        if (callerRtc != null) callerRtc.leaveChannel();
        callerRtc = null;
    }

    /** The caller's app sends this text over the call's data stream; false if there is no call. */
    public static boolean callerSays(String text) {
        if (callerRtc == null) return false;
        callerRtc.sendStreamMessage(callerRtc.createDataStream(true, true), text.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** Whether the logged-in anchor is hunting (between anchorCallByqiu and anchorstopCallByqiu). */
    public static boolean hunting() {
        return me != null && me.hunting;
    }

    /** The caller gives up before the anchor answers: a missed call. */
    public static void callerGivesUp() {
        if (ringing == null) return;
        Acc anchor = state.acc(ringing.anchorId);
        endRinging(CallResult.CALL_RESULT_MISSED);
        anchor.p.setHasMissedCall(true);
        room(OpRoomAnchorReceiveUserSotpCalling, 0, null);
        push(OpPushReceiveMissedCall, null);
    }

    public static void callerHangsUp() {
        if (inCall == null) return;
        endCall();
        room(OpRoomHangup, 0, Account.HangupRsp.getDefaultInstance());
    }

    /** The caller sends a gift from GlobalParam.giftConfigs; false if there is no call or no such gift or coins. */
    public static boolean callerSendsGift(int giftId) {
        Account.GiftConfig g = state().globalParam.getGiftConfigs().getGiftConfigList().stream()
                .filter(x -> x.getGiftId() == giftId).findFirst().orElse(null);
        Acc u = inCall == null ? null : state.acc(inCall.userId);
        if (g == null || u == null || u.p.getDiamond() < g.getGiftPrice()) return false;
        u.p.setDiamond(u.p.getDiamond() - g.getGiftPrice());
        inCall.gift += earned(g.getGiftPrice());
        me.p.setDiamond(me.p.getDiamond() + earned(g.getGiftPrice()));
        room(OpRoomAnchorReceiveUserSendGift, 0, Account.SendGiftRsp.newBuilder().setLeftDiamond(me.p.getDiamond()).build());
        return true;
    }

    /** The same account logged in elsewhere. */
    public static void kickOut() {
        if (me == null) return;
        me.online = me.hunting = false;
        me = null;
        account(OpAccountKickOut, 0, null);
    }

    /** The server's decision on an application; the applicant hears of it (push 2) if she is logged in. */
    public static boolean approveApplication(int accountId) {
        Acc a = state().acc(accountId);
        if (a == null || !a.applied) return false;
        a.role = RoleType.ROLE_TYPE_ANCHOR;
        a.applied = false;
        if (a == me) push(OpPushPassUserToAnchor, state.anchor(a, a));
        return true;
    }

    /** Coins bought outside the app reach the logged-in account (push 1). */
    public static void addDiamond(int coins, float priceUSD) {
        if (me == null) return;
        me.p.setDiamond(me.p.getDiamond() + coins);
        push(1, Account.AddDiamondMsg.newBuilder().setLeftDiamond(me.p.getDiamond()).setPriceUSD(priceUSD).build());
    }

    /** The logged-in anchor's withdrawals in review are paid (push 5 for each). */
    public static void payWithdrawals() {
        for (Withdrawal w : state().withdrawals) {
            if (me == null || w.accountId != me.id() || w.result != WithdrawResult.WITHDRAW_RESULT_IN_REVIEW) continue;
            w.result = WithdrawResult.WITHDRAW_RESULT_SUCCEED;
            push(OpPushWithdrawSucceed, Account.WithdrawSucceedMsg.getDefaultInstance());
        }
    }

    /** Review of the logged-in anchor's auto messages: 2 passed, 3 failed. */
    public static void reviewAutoMessages(int reviewStatus) {
        if (me != null) myMsgs().replaceAll(m -> m.toBuilder().setReviewStatus(reviewStatus).build());
    }

    /** A user puts the logged-in account in his blacklist. */
    public static void userBlacklists(int userId) {
        Acc u = state().acc(userId);
        if (u != null && me != null) u.blacklist.add(me.id());
    }

    /** Account op 26 with ServerState.versionStatus. */
    public static void checkUpdate() {
        account(OpAccountCheckUpdate, 0, Account.VersionInfo.newBuilder().setVersionStatus(state().versionStatus).build());
    }

    public static void disconnect() {
        send(NetManager::onServerDisconnected);
    }

    public static void reconnect() {
        send(NetManager::onServerReconnected);
    }
}
