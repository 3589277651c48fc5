/*
 * Feeds received text messages into DBUtils and reads the conversations back for the account set
 * in AccountConst.USERDISPLAYID. Conversation ids join that account id and the sender's userId
 * with a slash, so the same database shows different conversations to each local account. The
 * received helper builds each incoming message from an AVIMTextMessage whose attributes name the
 * sender.
 */
package com.garrivik.cam.dbutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.initial.InitialApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DBUtilsTest {

    /** Received messages pile up in one conversation per peer, kept per local account, newest first. */
    @Test
    public void conversationsRoundTripThroughTheDatabase() throws Exception {
        // The apostrophe in the account id must survive storing and querying, as the me'1 ids
        // below show.
        AccountConst.USERDISPLAYID = "me'1";
        DBUtils.addMessage(received("peer", "hi"));
        DBUtils.addMessage(received("peer", "there"));
        DBUtils.addMessage(received("other", "yo"));

        ConversationBean peer = DBUtils.getConversationBeanById("me'1/peer");
        // Two messages from peer leave two unread, kept as a string, with the latest text as the
        // preview.
        assertEquals("2", peer.getUnreadCount());
        assertEquals("there", peer.getTalkContent());
        List<TolkMessageBean> talk = peer.getTalkMessageList();
        assertEquals(2, talk.size());
        // Messages in a conversation keep arrival order, and the shown name comes from the
        // nickName attribute.
        assertEquals("hi", talk.get(0).talkTilte);
        assertEquals("Peer", talk.get(1).name);

        List<ConversationBean> mine = DBUtils.getAllConversationBeanByBelone();
        assertEquals(2, mine.size());
        // The conversation added last comes first in the per-account list.
        assertEquals("me'1/other", mine.get(0).getWhoToOther());

        // Marking a conversation read zeroes its unread count without removing it.
        DBUtils.UpdateConversation("me'1/peer");
        assertEquals("0", DBUtils.getConversationBeanById("me'1/peer").getUnreadCount());
        assertEquals(2, DBUtils.getAllConversationBeanByBelone().size());
        assertNull(DBUtils.getConversationBeanById("me'1/nobody"));

        // Under another account id none of the stored conversations match.
        AccountConst.USERDISPLAYID = "me";
        assertTrue(DBUtils.getAllConversationBeanByBelone().isEmpty());
        DBHelper helper = DBHelper.getInstance(InitialApplication.context);
        // Storing messages wrote nothing to the download or push tables.
        assertEquals(0, helper.getDao(DownloadBean.class).countOf() + helper.getDao(PushBean.class).countOf());
    }

    private static TolkMessageBean received(String from, String text) {
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText(text);
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("userId", from);
        attrs.put("nickName", "Peer");
        attrs.put("accountId", 7);
        message.setAttrs(attrs);
        // OTHERMESSAGE marks the bean as received from someone else. Every test message shares
        // this one timestamp.
        return new TolkMessageBean(message, "1500000000000", TolkMessageBean.OTHERMESSAGE);
    }
}
