/*
 * Connects the messages list to its model: the constructor creates a MessagesMImpl with itself as
 * the callback and starts the first load. Load results flow into the adapter, while result codes
 * and the empty case go to the view. The view's Context and activity are exposed so the model can
 * reach them. Row taps open the personal details screen, and a swipe delete item removes a record
 * from the adapter.
 */
package com.garrivik.cam.corepart.messageitem.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyMessageRecyclerViewAdapter;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.messageitem.model.MessagesM;
import com.garrivik.cam.corepart.messageitem.model.MessagesMImpl;
import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.garrivik.cam.corepart.messageitem.view.MessagesV;
import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.utils.LogUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.List;

public class MessagesVMImpl implements MessagesVM{

    private MessagesV messagesV;
    private MyMessageRecyclerViewAdapter adapter;
    private MessagesM messagesM;

    public MessagesVMImpl(MessagesV messagesV, MyMessageRecyclerViewAdapter adapter){

        this.messagesV = messagesV;
        this.adapter = adapter;

        this.messagesM = new MessagesMImpl(this);
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        messagesM.loadFirstData();
    }

    @Override
    public void loadMoreData() {
        messagesM.loadMoreData();
    }

    @Override
    public void refreshData() {
        messagesM.refreshData();
    }

    @Override
    public void loadFirstDataSuccess(List<MessagesRecordBean> data) {

        // The first page is applied on the UI thread through the view's activity. With no
        // activity, the data is logged and dropped.
        if (messagesV.getA() == null) {
            LogUtil.log("listTest11","4");
            return;
        }
        messagesV.getA().runOnUiThread(()->{LogUtil.log("listTest11","5"); adapter.refreshData(data);});

    }

    @Override
    public void loadMoreDataSuccess(List<MessagesRecordBean> data) {
        // More pages and refreshes call the adapter directly, on whatever thread delivers them.
        adapter.loadMoreData(data);
    }

    @Override
    public void refreshDataSuccess(List<MessagesRecordBean> data) {
        adapter.refreshData(data);
    }

    @Override
    public void noRecord() {
        messagesV.noRecord();
    }

    @Override
    public void getDataResult(int code, String error) {
        messagesV.getDataResult(code, error);
    }

    @Override
    public Context getC() {
        // getC and getA only forward to the view, so they return whatever the view holds,
        // including null.
        return messagesV.getC();
    }

    @Override
    public AppCompatActivity getA() {
        return messagesV.getA();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Every row opens the same details screen, and neither the position nor the record is
        // passed along.
        itemView.getContext().startActivity(new Intent(itemView.getContext(),PersonalDetailsActivity.class));
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();

        // The position comes from the bridge for the row whose menu was tapped. Row 0 is the
        // greeting row, so the record is one place earlier in the list.
        int adapterPosition = menuBridge.getAdapterPosition();

        // Example: a swipe on row 3 removes data index 2 and then reports row 3 as removed.
        adapter.getData().remove(adapterPosition - 1);
        adapter.notifyItemRemoved(adapterPosition);
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // The delete item is a sixth of DataConst.PHONEWIDTH wide (720 gives 120) and spans the
        // row height.
        int width = DataConst.PHONEWIDTH / 6;
        SwipeMenuItem deleteItem=new SwipeMenuItem(leftMenu.getContext())
                .setBackground(R.drawable.instant_msg_message_left_scroll_selector)
                .setImage(R.mipmap.delete)
                .setText("Delete")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    }
}
