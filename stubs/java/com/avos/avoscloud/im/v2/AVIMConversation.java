// Stand-in for LeanCloud's conversation, as one client sees it: its members and the last message.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

import java.util.List;

public class AVIMConversation {
    final AVIMClient client;
    final List<String> members;
    AVIMMessage lastMessage;

    AVIMConversation(AVIMClient client, List<String> members) {
        this.client = client;
        this.members = members;
    }

    public void sendMessage(AVIMMessage message, AVIMConversationCallback callback) {
        client.send(this, message, callback);
    }

    public AVIMMessage getLastMessage() {
        return lastMessage;
    }
}
