/*
 * Contract between the message records screen and its view model: gestures, result reporting, and
 * access to the host context and activity.
 */
package com.garrivik.cam.corepart.messageitem.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息界面-消息视图层接口
 */
public interface MessagesV extends OnRefreshListener, OnLoadMoreListener {
    void itemClick(MessagesRecordBean reCord);
    /**
     * MessagesFragment treats i equal to 0 as refresh done and 1 as load-more done.
     */
    void getDataResult(int i, String str);
    void noRecord();
    Context getC();
    AppCompatActivity getA();
    void refreshData();
}
