/*
 * Fetches call records over the network and delivers them to CallsVM. loadFirstData and
 * refreshData both send a request through NetManager, and the reply arrives as an EventBus
 * MessageEvent. For that reply to be received, start must register this object before any request;
 * stop unregisters it. A reply with code 0 is decoded from protobuf into VTRecordBean items that
 * replace the contents of the shared list. loadMoreData fetches nothing and only reports result
 * code 1.
 */
package com.garrivik.cam.corepart.messageitem.model;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.corepart.messageitem.pojo.VTRecordBean;
import com.garrivik.cam.corepart.messageitem.viewmodel.CallsVM;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CallsMImpl implements CallsM {
    private CallsVM callsVM;
    /**
     * One instance is reused for every reply: it is cleared and refilled on each success, and the
     * same reference is passed to CallsVM each time.
     */
    private List<VTRecordBean> list=new ArrayList<>();
    public CallsMImpl(CallsVM callsVM){
        this.callsVM=callsVM;
    }
    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event){
        // Only what == 138 is handled, and within it only code 0. Any other event or code is
        // dropped without a callback.
        switch (event.what){
            // call record response
            case 138:
                NetBaseBean netBaseBean= (NetBaseBean) event.object;
                switch (netBaseBean.getCode()){
                    case 0:
                        try {
                            // If the bytes are not a valid CallRecordList, parseFrom throws before
                            // the list is cleared. The trace is printed, CallsVM gets no callback,
                            // and the list keeps its previous entries.
                            Account.CallRecordList callRecordList=Account.CallRecordList.parseFrom(netBaseBean.getData());
                            // Clearing first makes each reply replace the list rather than append
                            // to it.
                            list.clear();
                            for (int i = 0; i < callRecordList.getCallRecordList().size(); i++) {
                                Account.CallRecord callRecord=(Account.CallRecord) callRecordList.getCallRecordList().get(i);
                                VTRecordBean vtRecordBean=new VTRecordBean(callRecord.getObjName(),callRecord.getObjAvatarUrl(),callRecord.getCallResult(),callRecord.getCallTime(),callRecord.getObjAccountId(),callRecord.getCallDuration(),callRecord.getCallType());
                                list.add(vtRecordBean);
                            }
                            // The data is handed over first, then result code 0 is reported.
                            callsVM.refreshDataSuccess(list);
                            callsVM.getDataResult(0,"刷新失败");
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFirstData() {
        NetManager.getInstance().getCallRecord();
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        callsVM.getDataResult(1,"加载失败");
    }
}
