/*
 * Turns one server cost record into display strings for a row of spending history. Time values go
 * through TimeUtil. Every coin amount is stored as text with a leading plus sign, and the total
 * adds the call, gift and hunting amounts before formatting. isExpand tracks whether the row is
 * expanded and starts false.
 */
package com.garrivik.cam.bean;

import Protoco.Account;

import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.TimeUtil;

public class ExpensesRecordBean {
    private String callTime;
    private String calledName;
    private String avatarUrl;
    private String totalCoins;
    private String callTimeLong;
    private String giftCoins;
    private String callCoins;
    private String huntCoins;

    /**
     * Boxed Boolean, so setExpand(null) is accepted and getExpand would then return null. Unboxing
     * that null in a condition would throw.
     */
    private Boolean isExpand = false;

    private int costType;

    public ExpensesRecordBean(Account.CostRecord cr) {
        callTime = TimeUtil.getData(cr.getCostTime());
        avatarUrl = cr.getObjAvatar();
        // The parentheses force numeric addition before string concatenation: call 30, gift 20 and
        // reward 5 give "+55" rather than "+30205".
        totalCoins = "+" + (cr.getCallCost() + cr.getGiftCost()+cr.getHuntingReward());
        callTimeLong = TimeUtil.getTime(cr.getCallDuration());
        giftCoins = "+" + cr.getGiftCost();
        callCoins = "+" + cr.getCallCost();
        huntCoins = "+" + cr.getHuntingReward();
        costType = cr.getCostType();
        calledName = cr.getObjName();
        LogUtil.log("ExpensesRecordBean", "" + cr.getHuntingReward());
    }


    public String getHuntCoins() {
        return huntCoins;
    }

    public void setHuntCoins(String huntCoins) {
        this.huntCoins = huntCoins;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getCalledName() {
        return calledName;
    }

    public void setCalledName(String calledName) {
        this.calledName = calledName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTotalCoins() {
        return totalCoins;
    }

    public void setTotalCoins(String totalCoins) {
        this.totalCoins = totalCoins;
    }

    public String getCallTimeLong() {
        return callTimeLong;
    }

    public void setCallTimeLong(String callTimeLong) {
        this.callTimeLong = callTimeLong;
    }

    public String getGiftCoins() {
        return giftCoins;
    }

    public void setGiftCoins(String giftCoins) {
        this.giftCoins = giftCoins;
    }

    public String getCallCoins() {
        return callCoins;
    }

    public void setCallCoins(String callCoins) {
        this.callCoins = callCoins;
    }

    public Boolean getExpand() {
        return isExpand;
    }

    public void setExpand(Boolean expand) {
        isExpand = expand;
    }
}
