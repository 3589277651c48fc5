// Stand-in for LeanCloud's IM client and service, in process: a message sent in a conversation reaches every
// other member's client opened in this process (through the handler registered with AVIMMessageManager), or
// waits until that client opens. Files of file messages are stored under FILE_STORE. Callbacks come on the main thread.
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class AVIMClient {
    static final File FILE_STORE = new File(System.getProperty("java.io.tmpdir"), "leancloud-files");
    private static final Map<String, AVIMClient> clients = new HashMap<>();

    private final String clientId;
    private boolean opened;
    private final List<AVIMConversation> waiting = new ArrayList<>();

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient client = clients.get(clientId);
        if (client == null) {
            client = new AVIMClient(clientId);
            clients.put(clientId, client);
        }
        return client;
    }

    public void open(AVIMClientCallback callback) {
        List<AVIMConversation> delivered;
        synchronized (AVIMClient.class) {
            opened = true;
            delivered = new ArrayList<>(waiting);
            waiting.clear();
        }
        post(() -> callback.done(this, null));
        for (AVIMConversation conversation : delivered) {
            deliver(conversation);
        }
    }

    public void close(AVIMClientCallback callback) {
        synchronized (AVIMClient.class) {
            opened = false;
        }
        post(() -> callback.done(this, null));
    }

    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique, AVIMConversationCreatedCallback callback) {
        TreeSet<String> all = new TreeSet<>(members);
        all.add(clientId);
        AVIMConversation conversation = new AVIMConversation(this, new ArrayList<>(all));
        // name, attributes, isTransient and isUnique are ignored. Each call makes a new
        // conversation of the sorted members, where LeanCloud names it, stores the attributes, and
        // makes it transient or reuses the existing one when unique.
        post(() -> callback.done(opened ? conversation : null, opened ? null : notOpen()));
    }

    void send(AVIMConversation conversation, AVIMMessage message, AVIMConversationCallback callback) {
        AVIMException error = null;
        if (!opened) {
            error = notOpen();
        } else {
            try {
                message.upload(FILE_STORE);
                message.setFrom(clientId);
                message.setTimestamp(System.currentTimeMillis());
                message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
                conversation.lastMessage = message;
                for (String member : conversation.members) {
                    if (!member.equals(clientId)) {
                        route(member, conversation.members, message.copy());
                    }
                }
            } catch (IOException e) {
                error = new AVIMException(e.toString());
            }
        }
        if (error != null) {
            message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
        }
        AVIMException result = error;
        post(() -> callback.done(result));
    }

    private static void route(String member, List<String> members, AVIMMessage message) {
        AVIMClient peer = getInstance(member);
        AVIMConversation view = new AVIMConversation(peer, members);
        view.lastMessage = message;
        synchronized (AVIMClient.class) {
            if (!peer.opened) {
                peer.waiting.add(view);
                return;
            }
        }
        deliver(view);
    }

    private static void deliver(AVIMConversation conversation) {
        post(() -> {
            AVIMMessageHandler handler = AVIMMessageManager.handler;
            if (handler != null) {
                handler.onMessage(conversation.lastMessage, conversation, conversation.client);
            }
        });
    }

    private AVIMException notOpen() {
        return new AVIMException("client " + clientId + " is not open");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
