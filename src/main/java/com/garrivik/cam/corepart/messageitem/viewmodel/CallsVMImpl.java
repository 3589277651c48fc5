/*
 * Connects a calls list to its model: the constructor builds a CallsMImpl with itself as the
 * callback and starts the first load at once. Load requests go to the model, the model's success
 * callbacks hand record lists to the adapter, and result codes go to the view. A row tap opens a
 * user profile for that record, and the swipe menu's single delete item removes the row from the
 * adapter's list.
 */
package com.garrivik.cam.corepart.messageitem.viewmodel;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.messageitem.adapter.VTRecyclerViewAdpter;
import com.garrivik.cam.corepart.messageitem.model.CallsMImpl;
import com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean;
import com.garrivik.cam.corepart.messageitem.view.CallsV;
import com.garrivik.cam.ui.UserInfoActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.List;

public class CallsVMImpl implements CallsVM {

    private CallsV callsV;
    private VTRecyclerViewAdpter adapter;
    private CallsMImpl callsM;

    public CallsVMImpl(CallsV callsV, VTRecyclerViewAdpter adapter){
        this.callsV = callsV;
        this.adapter = adapter;

        // The model gets this object as its callback target. callsV and adapter are assigned
        // first, so callbacks from the first load find them set.
        this.callsM = new CallsMImpl(this);

        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        callsM.loadFirstData();
    }

    @Override
    public void loadMoreData() {
        callsM.loadMoreData();
    }

    @Override
    public void refreshData() {
        callsM.refreshData();
    }

    @Override
    public void loadFirstDataSuccess(List<VTRecordBean> data) {
        // First load and refresh both go through adapter.refreshData, while later pages go through
        // adapter.loadMoreData.
        adapter.refreshData(data);
    }

    @Override
    public void loadMoreDataSuccess(List<VTRecordBean> data) {
        adapter.loadMoreData(data);
    }

    @Override
    public void refreshDataSuccess(List<VTRecordBean> data) {
        adapter.refreshData(data);
    }

    @Override
    public void getDataResult(int code, String error) {
        callsV.getDataResult(code, error);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(itemView.getContext(), UserInfoActivity.class);
        // The record is looked up by the tapped position in the adapter's list, so that list and
        // the rows must stay in step.
        intent.putExtra(DataConst.AccountId,adapter.getData().get(position).getAccountId());
        intent.putExtra(DataConst.usertype,DataConst.TypeUser);
        itemView.getContext().startActivity(intent);

    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();

        int adapterPosition = menuBridge.getAdapterPosition();

        // Removes the record from the adapter's list, then reports the removal at the same index
        // so the row animates out.
        adapter.getData().remove(adapterPosition);
        adapter.notifyItemRemoved(adapterPosition);
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // The delete button is a sixth of DataConst.PHONEWIDTH wide (1080 gives 180) and fills the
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

    public void start() {
        // start and stop just forward to the model's lifecycle calls.
        if (callsM != null) {
            callsM.start();
        }
    }

    public void stop() {
        if (callsM != null) {
            callsM.stop();
        }
    }
}
