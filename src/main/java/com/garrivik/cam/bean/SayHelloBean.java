/*
 * Holds one greeting message that an anchor submits for review: its text, image path, review
 * status and message id. It is built either from local values, which leaves msgId at 0, or from a
 * server auto-message that supplies all four.
 */
package com.garrivik.cam.bean;

import Protoco.Account;

public class SayHelloBean {
    //1未审核
    //2审核成功
    //3.审核失败
    public static int AuditSubmit = 0;
    public static int AuditUnder = 1;
    public static int AuditSuccess = 2;
    public static int AuditFailed = 3;
    private int status;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    private int msgId;
    private String textMesssage;
    private String imgPath;
    /**
     * Submit flag kept for callers. Neither constructor sets it, so it starts false.
     */
    private boolean isCanSubmit;


    public boolean isCanSubmit() {
        return isCanSubmit;
    }

    public void setCanSubmit(boolean canSubmit) {
        isCanSubmit = canSubmit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTextMesssage() {
        return textMesssage;
    }

    public void setTextMesssage(String textMesssage) {
        this.textMesssage = textMesssage;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public SayHelloBean(int status, String textMesssage, String imgPath) {
        this.status = status;
        this.textMesssage = textMesssage;
        this.imgPath = imgPath;

    }

    public SayHelloBean(Account.AnchorAutoMsg am) {
        status = am.getReviewStatus();
        imgPath = am.getImage();
        textMesssage = am.getText();
        msgId = am.getMsgId();
    }


}
