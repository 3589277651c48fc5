package com.garrivik.cam.server;

import Protoco.Account;

import android.os.SystemClock;

import com.garrivik.cam.network.CodeDefines.CallResult;
import com.garrivik.cam.network.CodeDefines.DistrictStatus;
import com.garrivik.cam.network.CodeDefines.RankType;
import com.garrivik.cam.network.CodeDefines.RoleType;
import com.garrivik.cam.network.CodeDefines.VersionStatus;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Stand-in for the app's server: what it keeps in memory (accounts, follows, blacklist, video
 * shows, calls, withdrawals, auto messages) and how a record reads as a protocol message.
 * ShadowNetManager answers the app's requests from it. It starts from server-seed.json beside
 * this file (or the file named by -Dserver.seed).
 */
public class ServerState {
    static final String SEED = "stubs/robolectric/com/garrivik/cam/server/server-seed.json";
    static final int PAGE = 20, MAX_PHOTOS = 8, MIN_WITHDRAW = 300;
    /**
     * Server time, following Robolectric's clock: seconds counted so that the app's
     * TimeUtil.getDataMy (2017-01-01 00:00 in this zone, plus the seconds, plus 8 hours) gives the moment back.
     */
    private static final long EPOCH = new java.util.GregorianCalendar(2017, 0, 1).getTimeInMillis() + 8 * 3600 * 1000L;
    private final long wallStart = System.currentTimeMillis(), clockStart = SystemClock.elapsedRealtime();

    /** What the server-list endpoint answers: 1 normal, 2 maintenance, 3 forced update, 4 fallback. */
    public int serverStatus = 1;
    /** What a check-update push (account op 26) carries: 1 up to date, 3 needs update. */
    public int versionStatus = VersionStatus.VERSION_STATUS_NORMAL;

    static class Acc {
        int role;
        String password;
        boolean applied, svip, online;
        /** Do not disturb: online but not to be called (line status 2). */
        transient boolean dnd;
        /** Diamonds earned by invitees, not yet moved to the coins. */
        int registeredAgo, inviteDiamond;
        JsonObject profile;
        transient Account.Anchor.Builder p;
        transient boolean hunting;
        transient long registered;
        transient Set<Integer> following = new HashSet<>(), blacklist = new HashSet<>();

        int id() { return p.getAccountId(); }
        boolean anchor() { return role == RoleType.ROLE_TYPE_ANCHOR; }
    }

    static class Show {
        int id, anchorId, width, height, ago;
        String video, thumb, description;
        boolean xRated;
        Set<Integer> likes = new HashSet<>();
        transient long time;
    }

    /** A call from a user to an anchor: result 1 answered, 2 missed, 3 refused; type 2 hunting. */
    static class Call {
        int anchorId, userId, duration, result, type, cost, gift, ago, roomId;
        transient long time;
    }

    public static class Withdrawal {
        int accountId, coins;
        public int result;
        String paypal;
        long time;
    }

    /** An order taken by the pay-site stand-in: site "p/sp" credit card, "p/c" PayPal. None is ever paid. */
    public static class PayOrder {
        public final String site, productId;
        public final int accountId, channelId;
        public final float amount;

        PayOrder(String site, float amount, int accountId, String productId, int channelId) {
            this.site = site;
            this.amount = amount;
            this.accountId = accountId;
            this.productId = productId;
            this.channelId = channelId;
        }
    }

    private static class Seed {
        JsonObject globalParam;
        List<Acc> accounts;
        int[][] follows, blacklist;
        List<Show> shows;
        List<Call> calls;
        List<Integer> withdrawTypes;
    }

    final Map<Integer, Acc> accounts = new LinkedHashMap<>();
    final List<Show> shows;
    final List<Call> calls;
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<Integer, List<Account.AnchorAutoMsg>> autoMsgs = new LinkedHashMap<>();
    final List<Integer> withdrawTypes;
    /** The users charged for a chat message (NetManager.addChatConsume), in order. */
    public final List<Integer> chatConsumes = new ArrayList<>();
    /** The pay site's orders; order n (from 1) is payOrders.get(n - 1). Taken on the endpoint's thread. */
    public final List<PayOrder> payOrders = Collections.synchronizedList(new ArrayList<>());
    final Account.GlobalParam globalParam;
    int nextId = 3001, nextShow = 501, nextMsg = 1, nextRoom = 70001;

    ServerState() {
        Seed s;
        try {
            s = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(System.getProperty("server.seed", SEED))),
                    StandardCharsets.UTF_8), Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("server seed " + SEED, e);
        }
        globalParam = (Account.GlobalParam) merge(s.globalParam, Account.GlobalParam.newBuilder()).build();
        for (Acc a : s.accounts) {
            a.p = (Account.Anchor.Builder) merge(a.profile, Account.Anchor.newBuilder());
            a.password = md5(a.password);
            a.registered = now() - a.registeredAgo;
            accounts.put(a.id(), a);
        }
        for (int[] f : s.follows) accounts.get(f[0]).following.add(f[1]);
        for (int[] b : s.blacklist) accounts.get(b[0]).blacklist.add(b[1]);
        shows = s.shows;
        for (Show v : shows) v.time = now() - v.ago;
        calls = s.calls;
        for (Call c : calls) c.time = now() - c.ago;
        withdrawTypes = s.withdrawTypes;
    }

    long now() {
        return (wallStart + SystemClock.elapsedRealtime() - clockStart - EPOCH) / 1000;
    }

    static long day(long time) {
        return time / 86400;
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills a message from JSON whose keys are the .proto field names. */
    static Message.Builder merge(JsonObject o, Message.Builder b) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            FieldDescriptor f = b.getDescriptorForType().findFieldByName(e.getKey());
            if (f == null) throw new IllegalArgumentException("no field " + e.getKey() + " in " + b.getDescriptorForType().getName());
            List<JsonElement> values = new ArrayList<>();
            if (f.isRepeated()) e.getValue().getAsJsonArray().forEach(values::add); else values.add(e.getValue());
            for (JsonElement v : values) {
                Object x;
                switch (f.getJavaType()) {
                    case MESSAGE: x = merge(v.getAsJsonObject(), b.newBuilderForField(f)).build(); break;
                    case INT: x = v.getAsInt(); break;
                    case FLOAT: x = v.getAsFloat(); break;
                    case BOOLEAN: x = v.getAsBoolean(); break;
                    default: x = v.getAsString();
                }
                if (f.isRepeated()) b.addRepeatedField(f, x); else b.setField(f, x);
            }
        }
        return b;
    }

    Acc acc(int id) {
        return accounts.get(id);
    }

    Acc byEmail(String email) {
        for (Acc a : accounts.values()) if (a.p.getEmail().equalsIgnoreCase(email)) return a;
        return null;
    }

    public int coins(int id) {
        return acc(id).p.getDiamond();
    }

    public Account.Anchor.Builder profile(int id) {
        return acc(id).p;
    }

    /** Takes an order for an account that exists; its number, or 0 if the request is not one. */
    int payOrder(String site, String amount, String bizContent) {
        try {
            JsonObject o = new Gson().fromJson(bizContent, JsonObject.class);
            PayOrder order = new PayOrder(site, Float.parseFloat(amount), o.get("AccountId").getAsInt(),
                    o.get("ProductId").getAsString(), o.get("ChannelId").getAsInt());
            if (acc(order.accountId) == null) return 0;
            synchronized (payOrders) {
                payOrders.add(order);
                return payOrders.size();
            }
        } catch (RuntimeException e) {
            return 0;
        }
    }

    List<Acc> followers(int id) {
        List<Acc> r = new ArrayList<>();
        for (Acc a : accounts.values()) if (a.following.contains(id)) r.add(a);
        return r;
    }

    /** A new user account, registered now under the next id. */
    Acc addUser(String email, String nickName) {
        Acc a = new Acc();
        a.role = RoleType.ROLE_TYPE_AUDIENCE;
        a.registered = now();
        int n = nextId++;
        a.p = Account.Anchor.newBuilder().setAccountId(n).setDisplayAccountId(String.valueOf(80000000 + n))
                .setEmail(email).setNickName(nickName);
        accounts.put(n, a);
        return a;
    }

    /** New users ("Fan 1" ...) who follow this account, for a test that needs more than the seed has. */
    public void addFollowers(int id, int count) {
        for (int i = 1; i <= count; i++) {
            addUser("fan" + nextId + "@example.com", "Fan " + i).following.add(id);
        }
    }

    /** 1 free, 2 the other is in my blacklist, 3 I am in the other's, 4 both (CodeDefines.BlacklistStatus). */
    int blacklistStatus(Acc me, Acc other) {
        return 1 + (me.blacklist.contains(other.id()) ? 1 : 0) + (other.blacklist.contains(me.id()) ? 2 : 0);
    }

    boolean busy(Acc a) {
        return a.hunting || in(ShadowNetManager.ringing, a) || in(ShadowNetManager.inCall, a);
    }

    private static boolean in(Call c, Acc a) {
        return c != null && (c.userId == a.id() || c.anchorId == a.id());
    }

    int lineStatus(Acc a) {
        return !a.online ? 0 : busy(a) ? (a.anchor() ? 5 : 3) : a.dnd ? 2 : 1;
    }

    Account.Anchor anchor(Acc a, Acc viewer) {
        return a.p.clone().setFollowers(followers(a.id()).size()).setFollowings(a.following.size())
                .setIsFollowed(viewer != null && viewer.following.contains(a.id()))
                .setLineStatus(lineStatus(a)).setLoginStatus(a.online ? 1 : 2)
                .setCallPrice(globalParam.getCallPrice() * globalParam.getCallPriceFaceorAnchor() / 100).build();
    }

    /** A user's view shares the anchor's field names; the rest is computed. */
    Account.User user(Acc a, Acc viewer) {
        Account.User.Builder u = Account.User.newBuilder();
        Account.Anchor p = a.p.build();
        for (Map.Entry<FieldDescriptor, Object> e : p.getAllFields().entrySet()) {
            FieldDescriptor f = Account.User.getDescriptor().findFieldByName(e.getKey().getName());
            if (f != null && f.getType() == e.getKey().getType()) u.setField(f, e.getValue());
        }
        long latest = 0;
        for (Call c : calls) if (c.userId == a.id() && viewer != null && c.anchorId == viewer.id()) latest = Math.max(latest, c.time);
        if (p.getDistrictStatus() == DistrictStatus.DISTRICT_STATUS_HIDE) u.setDistrict("");
        return u.setIsApplyAnchor(a.applied).setIsSVip(a.svip).setLineStatus(lineStatus(a)).setLatestCallTime((int) latest)
                .setIsFollowed(viewer != null && viewer.following.contains(a.id()))
                .setBlacklistStatus(viewer == null ? 1 : blacklistStatus(viewer, a)).build();
    }

    Account.VideoShow show(Show v, Acc viewer) {
        Acc a = acc(v.anchorId);
        return Account.VideoShow.newBuilder().setVideoId(v.id).setAnchorId(v.anchorId).setName(a.p.getNickName())
                .setAvartar(a.p.getAvatar()).setVideo(v.video).setThumb(v.thumb).setDescription(v.description)
                .setVideoWidth(v.width).setVideoHeight(v.height).setFollowers(followers(v.anchorId).size())
                .setLikes(v.likes.size()).setIsLiked(v.likes.contains(viewer.id()))
                .setIsFollowed(viewer.following.contains(v.anchorId)).build();
    }

    Account.CallRsp callRsp(Call c) {
        Acc u = acc(c.userId);
        return Account.CallRsp.newBuilder().setUserId(u.id()).setRoomId(c.roomId).setUserNickName(u.p.getNickName())
                .setUserAvatar(u.p.getAvatar()).setUserAge(u.p.getAge())
                .setUserDistrict(u.p.getDistrictStatus() == DistrictStatus.DISTRICT_STATUS_HIDE ? "" : u.p.getDistrict()).build();
    }

    /** Calls answered within a rank period: 1 the last 7 days, 2 the last 30, 3 today, else ever. */
    List<Call> answered(int rankType) {
        long now = now();
        List<Call> r = new ArrayList<>();
        for (Call c : calls) {
            boolean in = rankType == RankType.RANK_TYPE_DAY ? day(c.time) == day(now)
                    : rankType == RankType.RANK_TYPE_WEEK || rankType == RankType.RANK_TYPE_MONTH
                    ? now - c.time < (rankType == RankType.RANK_TYPE_WEEK ? 7 : 30) * 86400L : true;
            if (c.result == CallResult.CALL_RESULT_SUCCEED && in) r.add(c);
        }
        return r;
    }

    /** Sums a value of the given calls by key, highest first. */
    static List<Map.Entry<Long, Integer>> ranked(List<Call> calls, ToLongFunction<Call> key, ToIntFunction<Call> value) {
        Map<Long, Integer> sums = new LinkedHashMap<>();
        for (Call c : calls) sums.merge(key.applyAsLong(c), value.applyAsInt(c), Integer::sum);
        List<Map.Entry<Long, Integer>> r = new ArrayList<>(sums.entrySet());
        r.sort(Collections.reverseOrder(Map.Entry.comparingByValue()));
        return r;
    }
}
