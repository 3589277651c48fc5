/*
 * Contract between the messages list screen and its model. Besides row taps, swipe-menu taps and
 * menu creation, it drives first, more and refresh loads and receives their records, a result code
 * or a no-record signal.
 */
package com.garrivik.cam.corepart.messageitem.viewmodel;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

public interface MessagesVM extends SwipeItemClickListener,
        SwipeMenuItemClickListener,
        SwipeMenuCreator
{
    void loadFirstData();
    void loadMoreData();
    void refreshData();

    void loadFirstDataSuccess(List<MessagesRecordBean> data);
    void loadMoreDataSuccess(List<MessagesRecordBean> data);
    void refreshDataSuccess(List<MessagesRecordBean> data);

    void getDataResult(int code, String error);
    /**
     * Exposes the view's Context and activity to the model.
     */
    Context getC();
    AppCompatActivity getA();
    void noRecord();
}
