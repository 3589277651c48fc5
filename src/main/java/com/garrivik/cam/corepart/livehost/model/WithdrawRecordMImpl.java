/*
 * Loads the full withdrawal history in one request and reports it to WithdrawRecordVM.
 * loadFirstData and refreshData call getWithdrawRecord. The reply arrives as an EventBus
 * MessageEvent with what 141. onMessageEvent parses it into WithdrawRecordPojo rows and turns each
 * withdrawal time into display text through TimeUtil and getTime. There is no paging, and replies
 * reach the handler only between start and stop.
 */
package com.garrivik.cam.corepart.livehost.model;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.corepart.livehost.pojo.WithdrawRecordPojo;
import com.garrivik.cam.corepart.livehost.viewmodel.WithdrawRecordVM;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WithdrawRecordMImpl implements WithdrawRecordM
{
    private WithdrawRecordVM withdrawRecordVM;
    /**
     * Replaced on each successful reply: it is cleared first and then filled, so it never mixes
     * two responses.
     */
    List<WithdrawRecordPojo> datalist = new ArrayList<>();
    public WithdrawRecordMImpl(WithdrawRecordVM withdrawRecordVM)
    {
        this.withdrawRecordVM=withdrawRecordVM;
    }
    public void start(){
        EventBus.getDefault().register(this);
    }
    public void stop(){
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) throws InvalidProtocolBufferException
    {
        if(messageEvent.what==141)
        {
            NetBaseBean bean= (NetBaseBean) messageEvent.object;
            if(bean.getCode()==0)
            {
                datalist.clear();
                // A parse error is thrown out of the handler after datalist was cleared, and no
                // failure callback is made for it.
                Account.WithdrawRecordList withdrawRecordList = Account.WithdrawRecordList.parseFrom(bean.getData());
                for(int i=0;i<withdrawRecordList.getWithdrawRecordCount();i++){
                    Account.WithdrawRecord record = withdrawRecordList.getWithdrawRecord(i);
                    //数据处理
                    String time = TimeUtil.DateformatTime(getTime(TimeUtil.getDataMy(record.getWithdrawTime())));

                    // Cash and result become text through string concatenation, while the PayPal
                    // account is passed as it is.
                    WithdrawRecordPojo mPojo = new WithdrawRecordPojo(record.getWithdrawCash()+"",time,record.getWithdrawResult()+ "",record.getPaypalAccount());
                    datalist.add(mPojo);
                }

                // Always reported as a refresh, since this model has no load-more path.
                withdrawRecordVM.refreshDataSuccess(datalist);
            } else {
                withdrawRecordVM.getDataFailed();
            }

        }
    }

    @Override
    public void loadFirstData()
    {
        NetManager.getInstance().getWithdrawRecord();
    }

    /**
     * Parses text in the yyyy-MM-dd HH:mm:ss pattern with the default time zone, using a new
     * formatter on each call; text that cannot be parsed prints a trace and yields null.
     */
    private Date getTime(String str){

        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date;
    }

    @Override
    public void refreshData()
    {
        // Repeats the full request, and the handler replaces the list when the reply comes.
        loadFirstData();
    }

    @Override
    public void loadMoreData()
    {
        // Sends no request and reports failure straight to the view model.
        withdrawRecordVM.getDataFailed();
    }
}
