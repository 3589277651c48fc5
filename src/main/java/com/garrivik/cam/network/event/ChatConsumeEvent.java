/*
 * Pairs a chat-billing response code with its parsed ChatRsp. The constructor stores the message
 * reference as given, and the setter can replace it after posting.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 聊天扣费
 */
public class ChatConsumeEvent extends BaseNetEvent {

    private Account.ChatRsp chatRsp;
    /**
     * 聊天消费接收消息
     */
    public ChatConsumeEvent(short Code, Account.ChatRsp chatRsp) {
        super(Code);
        this.chatRsp = chatRsp;
    }

    public Account.ChatRsp getChatRsp() {
        return chatRsp;
    }

    public void setChatRsp(Account.ChatRsp chatRsp) {
        this.chatRsp = chatRsp;
    }
}
