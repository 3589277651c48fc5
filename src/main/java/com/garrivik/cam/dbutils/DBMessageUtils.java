package com.garrivik.cam.dbutils;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMFileMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.Map;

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
        // The attribute keys match those read by the TolkMessageBean constructor. The attributes
        // are read from an AVIMTextMessage or from an AVIMFileMessage.
        TolkMessageBean bean = new TolkMessageBean();
        Map<String, Object> attrs = message instanceof AVIMTextMessage
                ? ((AVIMTextMessage) message).getAttrs()
                : ((AVIMFileMessage) message).getAttrs();
        bean.setAccountID(attrs.get("accountId") + "");
        bean.setDisPlayID((String) attrs.get("userId"));
        bean.setName((String) attrs.get("nickName"));
        bean.setAvatar((String) attrs.get("headUrl"));


        if (message instanceof AVIMTextMessage) {
            bean.setTalkTilte(((AVIMTextMessage) message).getText());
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
