package com.garrivik.cam.network;

import static org.junit.Assert.assertEquals;

import Protoco.Account;

import android.content.Intent;

import com.garrivik.cam.utils.HashUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    /**
     * The login job both ways: NetManager builds and writes an AccountLoginReq, which the server
     * stand-in parses to find the account; AccountReceiver parses the LoginRsp, applies its
     * GlobalParam and hands the bytes on in the "Login" broadcast.
     */
    @Test
    public void loginRequestAndReplyCrossTheWire() throws Exception {
        GlobalConfig.GetInstance().updateWithGlobalParam(Account.GlobalParam.getDefaultInstance());
        NetManager net = NetManager.getInstance();
        net.loginWithEmail("lena@example.com", HashUtil.getMD5String("lena2024"), "uuid-1", "Pixel");
        net.update();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent login = sent.get(sent.size() - 1);
        assertEquals("Login", login.getAction());
        assertEquals(0, login.getShortExtra("Logincode", (short) 100));
        Account.LoginRsp rsp = Account.LoginRsp.parseFrom(login.getByteArrayExtra("Login"));
        assertEquals(2, rsp.getRoleType());
        assertEquals(1001, rsp.getAnchor().getAccountId());
        assertEquals(Arrays.asList(1, 4), rsp.getAnchor().getSkilledLanguageList().getLanguageCodeList());
        assertEquals(2, rsp.getAnchor().getPictures().getPictureCount());
        // callPrice 60 at the anchor's 50 per cent, from the reply's GlobalParam
        assertEquals(30, GlobalConfig.GetInstance().getCallPrice());
    }
}
