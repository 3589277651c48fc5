package com.garrivik.cam.dbutils;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMFileMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

public class DBMessageUtils {
    private static DBMessageUtils instance;

    public static DBMessageUtils getInstance() {
        if (instance == null) {
            instance = new DBMessageUtils();
        }
        return instance;
    }

    //msg转换为TolkMessageBean
    public void addDBbean(AVIMMessage message) {
        // The attribute keys match those read by the TolkMessageBean constructor. The cast
        // requires every message passed in to be an AVIMFileMessage, otherwise it throws
        // ClassCastException.
        TolkMessageBean bean = new TolkMessageBean();
        AVIMFileMessage fileMessage = (AVIMFileMessage) message;
        bean.setAccountID(fileMessage.getAttrs().get("accountId") + "");
        bean.setDisPlayID((String) fileMessage.getAttrs().get("userId"));
        bean.setName((String) fileMessage.getAttrs().get("nickName"));
        bean.setAvatar((String) fileMessage.getAttrs().get("headUrl"));


        if (message instanceof AVIMTextMessage) {
            bean.setTalkTilte(fileMessage.getText());
            // The type codes -1 text and -2 image are the same as in TolkMessageBean.
            bean.setMsgType(-1);
        }
        if (message instanceof AVIMImageMessage) {
            bean.setTalkTilte("[Picture]");
            bean.setMsgType(-2);

        }
        if (message instanceof AVIMAudioMessage) {
            bean.setTalkTilte("[Voice]");

        }


    }




}
