package com.garrivik.cam.dbutils;

import android.util.Log;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DBUtils {
    //add数据库
    public static void addTolk(TolkMessageBean bean) {
        // Saves a message the current user sent. An existing row is loaded, deleted and added
        // again, so its message list and unread count are carried over and the new message is
        // appended.
        ConversationBean conversationBean;
        if (DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + bean.getDisPlayID()) != null) {
            conversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + bean.getDisPlayID());
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).delete(conversationBean);
        } else {
            conversationBean = new ConversationBean();
        }
        // The conversation fields must be copied from bean before the lines below overwrite its
        // sender fields with the current user's own.
        conversationBean.setBelongWho(AccountConst.USERDISPLAYID);
        conversationBean.setAvatar(bean.getAvatar());
        conversationBean.setNickName(bean.getName());
        conversationBean.setDisplayId(bean.getDisPlayID());
        conversationBean.setUserId(bean.getAccountID());
        conversationBean.setTalkContent(bean.getTalkContent());
        conversationBean.setUnreadCount("0");
        // For own id "A" and peer "B" this gives "A/B", since File.separator is "/" on Android.
        conversationBean.setWhoToOther(AccountConst.USERDISPLAYID + File.separator + bean.getDisPlayID());
        conversationBean.setLastTime(bean.getTalkTime());
        List<TolkMessageBean> list;
        if (conversationBean.getTalkMessageList() == null) {
            list = new ArrayList<TolkMessageBean>();
        } else {
            list = conversationBean.getTalkMessageList();
        }
        bean.setAvatar(AccountConst.USERAVATARURL);
        bean.setName(AccountConst.USERNICKNAME);
        bean.setAccountID(AccountConst.USERACCOUTID + "");
        bean.setDisPlayID(AccountConst.USERDISPLAYID);
        bean.setTalkContent(conversationBean.getTalkContent());
        list.add(bean);
        conversationBean.setTalkMessageList(list);
        LogUtil.log("????????add", "messagebean" + bean.toString());
        DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(conversationBean);
    }

    //查出所有Bean
    public static List<ConversationBean> getAllConversationBean() {
        List<ConversationBean> conversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetAllConversationBean();
        return conversationBean;
    }

    //查出所有Bean
    public static List<ConversationBean> getAllConversationBeanByBelone() {
        // Returns the owner's conversations in reversed order. A null result from the DAO becomes
        // an empty list.
        List<ConversationBean> conversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetAllConversationBeanBybelone(AccountConst.USERDISPLAYID);
        if (conversationBean == null) {
            return new ArrayList<>();
        } else {
            return addAllDoxu(conversationBean);
        }

    }

    /**
     * @Title: getConversationBeanById
     * @Description: 按Id查询会话
     */
    public static ConversationBean getConversationBeanById(String Id) {
        ConversationBean dbbean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetConversationBean(Id);
        if (dbbean != null) {
            LogUtil.log(true, "qiuqiudbBean" + dbbean.toString());
        }

        return dbbean;
    }

    /**
     * @Title: UpdateConversation
     * @Description: 未读数清零
     */
    public static void UpdateConversation(String Id) {
        // Clears the unread count. An id with no stored row leaves storage untouched.
        ConversationBean dbbean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).GetConversationBean(Id);
        if (dbbean != null) {
            dbbean.setUnreadCount("0");
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(dbbean);

        }

    }

    //降序数组
    public static List<ConversationBean> addAllDoxu(List<ConversationBean> Normal) {
        // Returns a new list in reverse order, e.g. [a, b, c] gives [c, b, a]. An empty input
        // gives an empty list, a null input throws, and the input list is not changed.
        List<ConversationBean> down = new ArrayList<>();
        if (Normal.size() > 0) {
            for (int i = 0; i < Normal.size(); i++) {
                down.add(Normal.get(Normal.size() - i - 1));
            }
        }
        return down;
    }

    public static void deleteConversion() {
        // Removes the conversation whose key pairs the current user with itself, e.g. "A/A" for
        // own id "A".
        if (DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + AccountConst.USERDISPLAYID) != null) {
            ConversationBean conversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + AccountConst.USERDISPLAYID);
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).delete(conversationBean);
        }
    }

    /**
     * @Title: addMessage
     * @Description: TODO(添加聊天信息)
     */
    public static void addMessage(TolkMessageBean bean) {
        // Stores a received message. bean.getDisPlayID() must not be null, since equals is called
        // on it.
        ConversationBean conversationBean;
        if (bean.getDisPlayID().equals(AccountConst.USERDISPLAYID)) {   //自己发的消息不添加
            return;
        } else {
            if (DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + bean.getDisPlayID()) != null) {
                conversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + bean.getDisPlayID());
                DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).delete(conversationBean);
            } else {
                conversationBean = new ConversationBean();
            }
            conversationBean.setBelongWho(AccountConst.USERDISPLAYID);
            conversationBean.setAvatar(bean.avatar);
            conversationBean.setNickName(bean.name);
            conversationBean.setDisplayId(bean.disPlayID);
            conversationBean.setUserId(bean.accountID);
            conversationBean.setTalkContent(bean.talkTilte);
            // The count resets to "0" when the sender equals AccountConst.OTHERUSERDISPLAYID.
            // Otherwise it grows by one, e.g. "4" becomes "5", and a row with no count yet starts
            // at "1".
            if (bean.getDisPlayID().equals(AccountConst.OTHERUSERDISPLAYID)) {
                conversationBean.setUnreadCount("0");
            } else {
                if (conversationBean.getUnreadCount() != null) {
                    conversationBean.setUnreadCount((Integer.parseInt(conversationBean.getUnreadCount()) + 1) + "");
                } else {
                    conversationBean.setUnreadCount("1");
                }

            }
            conversationBean.setWhoToOther(AccountConst.USERDISPLAYID + File.separator + bean.disPlayID);
            conversationBean.setLastTime(bean.talkTime);
            List<TolkMessageBean> list2;
            if (conversationBean.getTalkMessageList() == null) {
                list2 = new ArrayList<TolkMessageBean>();
            } else {
                list2 = conversationBean.getTalkMessageList();
            }
            list2.add(bean);
            conversationBean.setTalkMessageList(list2);
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(conversationBean);
            LogUtil.log(true, "qiuqiudbadd" + DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + bean.disPlayID).toString());

        }

    }

    /**
     * Works like addTolk, but the peer details come from userbean and bean is stored unchanged.
     * The unread count is always reset to "0".
     */
    public static void addSendMessage(TolkMessageBean bean, TolkUserbean userbean) {
        LogUtil.log("????????add11", "messagebean" + bean.toString());
        ConversationBean conversationBean;
        if (DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + userbean.getDisplayAccountId()) != null) {
            conversationBean = DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + userbean.getDisplayAccountId());
            DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).delete(conversationBean);
        } else {
            conversationBean = new ConversationBean();
        }
        LogUtil.log("????????add22", "messagebean" + bean.toString());
        conversationBean.setBelongWho(AccountConst.USERDISPLAYID);
        conversationBean.setAvatar(userbean.getAvatar());
        conversationBean.setNickName(userbean.getNickName());
        conversationBean.setDisplayId(userbean.getDisplayAccountId());
        conversationBean.setUserId(userbean.getAccountId());
        conversationBean.setTalkContent(bean.getTalkTilte());
        conversationBean.setUnreadCount("0");
        conversationBean.setWhoToOther(AccountConst.USERDISPLAYID + File.separator + userbean.getDisplayAccountId());
        conversationBean.setLastTime(bean.getTalkTime());
        List<TolkMessageBean> list;
        if (conversationBean.getTalkMessageList() == null) {
            list = new ArrayList<TolkMessageBean>();
        } else {
            list = conversationBean.getTalkMessageList();
        }
        list.add(bean);
        conversationBean.setTalkMessageList(list);
        LogUtil.log("????????add", "messagebean" + bean.toString());
        DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(conversationBean);
    }

    /**
     * A bean is rebuilt from message only to get the same comparison value (image location, audio
     * location or text) that was stored when it was sent. The first stored entry of the same type
     * with an equal value gets the new status, and the loop stops there, so later identical
     * entries keep their old status. If no conversation exists for disPlayID, nothing is written.
     */
    public static void notifySendMessage(AVIMMessage message, String disPlayID, AVIMMessage.AVIMMessageStatus sendStaus) {

        String talkTime = message.getTimestamp() + "";
        TolkMessageBean bean = new TolkMessageBean(message, talkTime, TolkMessageBean.MYSELFMESSAGE);
        Log.i("messageTostirng", bean.toString());
        LogUtil.log("notifySendMessage", sendStaus + "");
        ConversationBean conversationBean = DBUtils.getConversationBeanById((AccountConst.USERDISPLAYID + File.separator + disPlayID));
        if (conversationBean == null) return;
        List<TolkMessageBean> MessageList;
        MessageList = conversationBean.getTalkMessageList();
        for (int i = 0; i < MessageList.size(); i++) {
            TolkMessageBean messageBean = MessageList.get(i);
            // Images (-2) are matched on MessageImgURl, audio (-3) on MessageVideoUrl and text
            // (-1) on talkContent. An entry whose compared field is null is skipped.
            if (messageBean.MsgType == -2) {
                if (messageBean.MessageImgURl != null) {
                    LogUtil.log("wcaonm11", messageBean.getMessageImgURl());
                    if (messageBean.MessageImgURl.equals(bean.MessageImgURl)) {
                        messageBean.sendStaus = sendStaus;
                        break;
                    }
                }
            } else if (messageBean.MsgType == -3) {
                if (messageBean.MessageVideoUrl != null) {
                    if (messageBean.MessageVideoUrl.equals(bean.MessageVideoUrl)) {
                        LogUtil.log("wcaonm", bean.MessageVideoUrl);
                        messageBean.sendStaus = sendStaus;
                        break;
                    }
                }


            } else if (messageBean.MsgType == -1) {
                if (messageBean.talkContent != null) {
                    if (messageBean.talkContent.equals(bean.talkContent)) {
                        LogUtil.log("wcaonm", bean.talkContent);
                        messageBean.sendStaus = sendStaus;
                        break;
                    }
                }


            }
        }
        // Writes the conversation back with the changed status.
        conversationBean.setTalkMessageList(MessageList);
        DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(conversationBean);
    }

    public static void changeVideoStatus(TolkMessageBean bean) {
        // Sets isUnRead to true on every stored audio entry (MsgType -3) whose location equals
        // bean's. Unlike notifySendMessage, it does not stop at the first match.
        ConversationBean conversationBean = DBUtils.getConversationBeanById((AccountConst.USERDISPLAYID + File.separator + bean.getDisPlayID()));
        if (conversationBean == null) return;
        List<TolkMessageBean> MessageList;
        MessageList = conversationBean.getTalkMessageList();
        LogUtil.log("wcaonm", conversationBean.getNickName() + ":;" + MessageList.size());
        for (int i = 0; i < MessageList.size(); i++) {
            TolkMessageBean messageBean = MessageList.get(i);
            if (messageBean.MsgType == -3) {
                if (messageBean.MessageVideoUrl != null) {
                    if (messageBean.MessageVideoUrl.equals(bean.MessageVideoUrl)) {
                        LogUtil.log("wcaonm", bean.MessageVideoUrl);
                        messageBean.setUnRead(true);

                    }
                }


            }
        }
        DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).add(conversationBean);
        LogUtil.log("wcaonm", DownloadDao.getInstance(DBHelper.getInstance(InitialApplication.context)).queryConversationBean(AccountConst.USERDISPLAYID + File.separator + bean.getDisPlayID()).toString());
    }
}
