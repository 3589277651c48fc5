/*
 * Builds the conversation list from the local database and hands it to MessagesVM. loadFirstData
 * reads all stored conversations on a new background thread. Each one becomes a MessagesRecordBean
 * with a formatted last-message time, and loadFirstDataSuccess is then called. That callback runs
 * on the worker thread, not the main thread. refreshData and loadMoreData do no work and only
 * report result codes 0 and 1.
 */
package com.garrivik.cam.corepart.messageitem.model;

import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.garrivik.cam.corepart.messageitem.viewmodel.MessagesVM;
import com.garrivik.cam.dbutils.ConversationBean;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesMImpl implements MessagesM {
    private MessagesVM messagesVM;

    public MessagesMImpl(MessagesVM messagesVM){
        this.messagesVM=messagesVM;
    }
    @Override
    public void loadFirstData() {
        // Created before the thread starts. If the database holds no conversations, this list is
        // delivered empty.
        final List<MessagesRecordBean> data=new ArrayList<>();
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<ConversationBean> conversationBeanList = DBUtils.getAllConversationBeanByBelone();
                // A null or empty query result still triggers the callback, with the empty list.
                if(conversationBeanList==null||conversationBeanList.size()==0){
                    LogUtil.log("qiuqiuTest11","1");
                    messagesVM.loadFirstDataSuccess(data);
                }else{
                    LogUtil.log("qiuqiuTest11","2"+ conversationBeanList.size());
                    for (int i = 0; i < conversationBeanList.size(); i++) {
                        ConversationBean conversationBean = conversationBeanList.get(i);
                        // lastTime holds milliseconds since the epoch as a string. parseLong
                        // throws on null or non-numeric text, which ends the thread before any
                        // callback is made.
                        String dateStr = TimeUtil.DateformatTime(new Date(Long.parseLong(conversationBean.getLastTime())));
                        MessagesRecordBean messagesRecordBean = new MessagesRecordBean(conversationBean.getNickName(), conversationBean.getAvatar(),
                                conversationBean.getTalkContent(), dateStr, conversationBean.getDisplayId(),
                                conversationBean.getUnreadCount(), conversationBean.getUserId());
                        data.add(messagesRecordBean);
                    }
                    if (messagesVM != null) {
                        LogUtil.log("qiuqiuTest11","3");
                        messagesVM.loadFirstDataSuccess(data);
                    }
                }
            }
        }.
                start();
    }

    @Override
    public void refreshData() {
        messagesVM.getDataResult(0,"刷新失败");
    }

    @Override
    public void loadMoreData() {
        messagesVM.getDataResult(1,"加载失败");
    }
}
