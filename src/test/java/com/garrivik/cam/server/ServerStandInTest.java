package com.garrivik.cam.server;

import static com.garrivik.cam.network.CodeDefines.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.content.Intent;

import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.HashUtil;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The server stand-in's rules, reached through the app's own NetManager and receivers. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {
    private final List<MessageEvent> events = new ArrayList<>();
    private NetManager net;

    @Subscribe
    public void on(MessageEvent e) {
        events.add(e);
    }

    @Before
    public void setUp() {
        net = NetManager.getInstance();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private Intent broadcast(String action) {
        net.update();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> action.equals(i.getAction())).collect(Collectors.toList());
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    private short code(String action) {
        return broadcast(action).getShortExtra(action + "code", (short) 100);
    }

    private NetBaseBean event(int what) {
        net.update();
        for (int i = events.size() - 1; i >= 0; i--) if (events.get(i).what == what) return (NetBaseBean) events.get(i).object;
        throw new AssertionError("no event " + what);
    }

    private void logIn(String email, String password) {
        net.loginWithEmail(email, HashUtil.getMD5String(password), "uuid-1", "Pixel");
    }

    @Test
    public void registerThenLogIn() throws Exception {
        net.registerWithEamil("amy@example.com", HashUtil.getMD5String("amy12345"), "female", "Amy", 23, "", "uuid-2", "PH");
        assertEquals(0, code("Register"));
        net.registerWithEamil("AMY@example.com", HashUtil.getMD5String("other"), "female", "Amy", 23, "", "uuid-2", "PH");
        assertEquals(RetAccountNameExist, code("Register"));
        assertEquals("AccountNameExist", broadcast("Register").getStringExtra("RegistererrorInfo"));

        logIn("amy@example.com", "amy12345");
        assertEquals(0, code("Login"));
        Account.LoginRsp rsp = Account.LoginRsp.parseFrom(broadcast("Login").getByteArrayExtra("Login"));
        assertEquals(1, rsp.getRoleType());
        assertEquals("amy@example.com", rsp.getUser().getEmail());
        assertFalse(rsp.getUser().getIsApplyAnchor());
    }

    @Test
    public void wrongPasswordOrAccountIsRefused() {
        logIn("lena@example.com", "lena2025");
        assertEquals(RetPasswordError, code("Login"));
        logIn("nobody@example.com", "lena2024");
        assertEquals(RetAccountNameNotExist, code("Login"));
        net.getUserListNew(0);
        assertEquals(RetNotLogin, event(101).getCode());
    }

    @Test
    public void followThenList() throws Exception {
        logIn("lena@example.com", "lena2024");
        net.follow(2002);
        assertEquals(0, event(127).getCode());
        net.follow(2002);
        assertEquals(RetAlreadyFollow, event(127).getCode());
        net.follow(1002);
        assertEquals(RetSameRoleTypeCantFollow, event(127).getCode());

        List<Object> replies = new ArrayList<>();
        net.setNetResultCallBack((code, body, obj) -> replies.addAll(Arrays.asList(code, obj)));
        net.getFollowings(0);
        net.update();
        assertEquals(MYFOLLOWING, replies.get(0));
        List<Integer> ids = ((Account.FollowRecordList) replies.get(1)).getFollowRecordList().stream()
                .map(Account.FollowRecord::getAccountId).collect(Collectors.toList());
        assertEquals(Arrays.asList(2001, 2002), ids);

        net.cancelFollow(2002);
        assertEquals(0, event(128).getCode());
        net.cancelFollow(2002);
        assertEquals(RetNotFollowYet, event(128).getCode());
    }

    /** 10 coins a dollar, at least 300 coins, no more than the balance, once a day. */
    @Test
    public void withdrawLimits() throws Exception {
        logIn("lena@example.com", "lena2024"); // 1250 coins
        String paypal = "lena@pay.example";
        net.applyToWithdraw(paypal, 200, 20f, 1);
        assertEquals(RetWithdrawUSDNotEnough, event(140).getCode());
        net.applyToWithdraw(paypal, 2000, 200f, 1);
        assertEquals(RetWithdrawDiamondInvalid, event(140).getCode());
        net.applyToWithdraw(paypal, 900, 9f, 1);
        assertEquals(RetWithdrawUSDInvalid, event(140).getCode());
        net.applyToWithdraw("", 900, 90f, 1);
        assertEquals(RetWithdrawPaypalAccountInvalid, event(140).getCode());
        net.applyToWithdraw(paypal, 900, 90f, 1);
        assertEquals(0, event(140).getCode());
        net.applyToWithdraw(paypal, 300, 30f, 1);
        assertEquals(RetWithdrawTimeInvalid, event(140).getCode());

        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        net.applyToWithdraw(paypal, 300, 30f, 1);
        assertEquals(0, event(140).getCode());
        net.getWithdrawRecord();
        List<Float> cash = Account.WithdrawRecordList.parseFrom(event(141).getData()).getWithdrawRecordList().stream()
                .map(Account.WithdrawRecord::getWithdrawCash).collect(Collectors.toList());
        assertEquals(Arrays.asList(90f, 30f), cash);
    }

    /** A call earns the anchor her share of each started minute; the record shows it. */
    @Test
    public void answeredCallIsBilledByTheMinute() throws Exception {
        logIn("lena@example.com", "lena2024");
        net.update();
        int room = ShadowNetManager.incomingCall(2001);
        Account.CallRsp call = Account.CallRsp.parseFrom(broadcast("ReceivedCall").getByteArrayExtra("ReceivedCall"));
        assertEquals(room, call.getRoomId());
        net.enterRoom(call.getUserId(), call.getRoomId());
        assertEquals(0, event(113).getCode());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        net.update();
        net.hangup();
        assertEquals(0, event(108).getCode());
        net.getCostRecord();
        Account.CostRecord record = Account.CostRecordList.parseFrom(event(139).getData()).getCostRecord(0);
        assertEquals(90, record.getCallDuration());
        assertEquals(2 * 30, record.getCallCost());
    }

    /** Server list, ping, "ServerConnect", log-in, "Login": the start-up path without the screen. */
    @Test
    public void serverListPingConnectAndLogIn() throws Exception {
        Map<?, ?> list = serverList();
        assertEquals("1", list.get("server_status"));
        net.startPingServerList(((List<?>) list.get("server_list")).toArray(new String[0]), true);
        assertNotNull(broadcast("ServerConnect"));
        logIn("lena@example.com", "lena2024");
        assertEquals(0, code("Login"));

        ShadowNetManager.state().serverStatus = 2;
        assertEquals("2", serverList().get("server_status"));
    }

    private static Map<?, ?> serverList() throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(NetManager.GETSERVERLISTS).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Map.class);
        }
    }
}
