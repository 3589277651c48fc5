/*
 * Plain data holder for a text message: a type number, a text and a nested bean of sender and
 * target details. There is no logic beyond accessors and toString.
 */
package com.garrivik.cam.corepart.instantmsg.pojo;

public class TextMsgPojo {
    /**
     * Stays 0 until set_lctype is called; what its values mean is not shown here.
     */
    private int _lctype;
    private String _lctext;
    private LcattrsBean _lcattrs;

    public int get_lctype() {
        return _lctype;
    }

    public void set_lctype(int _lctype) {
        this._lctype = _lctype;
    }

    public String get_lctext() {
        return _lctext;
    }

    public void set_lctext(String _lctext) {
        this._lctext = _lctext;
    }

    public LcattrsBean get_lcattrs() {
        return _lcattrs;
    }

    public void set_lcattrs(LcattrsBean _lcattrs) {
        this._lcattrs = _lcattrs;
    }

    /**
     * _lcattrs is printed through LcattrsBean's toString, which it does not override, so only
     * Object's class-and-hash form appears.
     */
    @Override
    public String toString() {
        return "TextMsgPojo{" +
                "_lctype=" + _lctype +
                ", _lctext='" + _lctext + '\'' +
                ", _lcattrs=" + _lcattrs +
                '}';
    }

    /**
     * Groups the sender's accountId, userId, nickName and headUrl with the matching target fields.
     * accountId is an int while targetAccountId is a String, so the two cannot be compared
     * directly.
     */
    public static class LcattrsBean {
        private int accountId;
        private String userId;
        private String nickName;
        private String headUrl;
        private String targetAccountId;
        private String targetUserId;
        private String targetNickName;
        private String targetAvatar;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTargetAvatar() {
            return targetAvatar;
        }

        public void setTargetAvatar(String targetAvatar) {
            this.targetAvatar = targetAvatar;
        }

        public String getTargetAccountId() {
            return targetAccountId;
        }

        public void setTargetAccountId(String targetAccountId) {
            this.targetAccountId = targetAccountId;
        }

        public String getTargetNickName() {
            return targetNickName;
        }

        public void setTargetNickName(String targetNickName) {
            this.targetNickName = targetNickName;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public void setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
        }
    }
}
