// Stand-in for LeanCloud's message handler: told of each message that reaches a client opened in this process.
package com.avos.avoscloud.im.v2;

public abstract class AVIMMessageHandler {
    public abstract void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client);
}
