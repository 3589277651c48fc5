/*
 * Pairs a ranking response code with its parsed RankList message. The reference is stored
 * unchanged and can be replaced through the setter after the event is created.
 */
package com.garrivik.cam.network.event;

import Protoco.Account;

import com.garrivik.cam.base.BaseNetEvent;

/**
 * 排行榜
 */
public class GetRankListEvent extends BaseNetEvent {
    private Account.RankList rankList;

    /**
     * 排行榜 收到的消息
     */
    public GetRankListEvent(short Code, Account.RankList rankList) {
        super(Code);
        this.rankList = rankList;
    }

    public Account.RankList getRankList() {
        return rankList;
    }

    public void setRankList(Account.RankList rankList) {
        this.rankList = rankList;
    }

}
