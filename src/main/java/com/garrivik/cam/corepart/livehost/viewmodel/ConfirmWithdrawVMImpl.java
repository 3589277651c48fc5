/*
 * Sends a withdrawal application and relays the server's answer to the view through EventBus.
 * start must be called before apply so the subscriber is registered when the reply arrives, and
 * stop unregisters it. The outcome reaches the view only through onMessageEvent.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.livehost.model.ConfirmWithdrawM;
import com.garrivik.cam.corepart.livehost.model.ConfirmWithdrawMImpl;
import com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawV;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmWithdrawVMImpl implements ConfirmWithdrawVM {

    private ConfirmWithdrawM confirmWithdrawM;
    private ConfirmWithdrawV confirmWithdrawV;
    public ConfirmWithdrawVMImpl(ConfirmWithdrawV confirmWithdrawV) {

        this.confirmWithdrawV = confirmWithdrawV;
        confirmWithdrawM = new ConfirmWithdrawMImpl(this);
    }

    public void start(){

        EventBus.getDefault().register(this);
    }

    public void stop(){

        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent){

        // Only events whose what equals 140 are handled. Their object is cast to NetBaseBean, and
        // code 0 means success while any other code means failure.
        if (messageEvent.what == 140){

            NetBaseBean retbean = (NetBaseBean) messageEvent.object;
            LogUtil.log("qiuqiuCfw",retbean.getCode()+"");
            if (retbean.getCode() == 0){
                confirmWithdrawV.applySuccess();
            }else if (retbean.getCode() != 0){
                confirmWithdrawV.applyFailed();
            }
        }
    }


    @Override
    public void apply() {

        LogUtil.log(true,"申请处理时间");
        //需要的参数 paypal id，提取的金币数，金币*0.1 的金额，还有种类
        float dollar;
        // The full coin balance is requested, with its dollar value computed as coins divided by
        // ten (600 coins gives 60.0), together with the PayPal id and a type of 1.
        dollar = AccountConst.USERCOINS;
        dollar = dollar/10;
        // Nothing is returned here; onMessageEvent handles the reply.
        NetManager.getInstance().applyToWithdraw(AccountConst.PAYPALID,AccountConst.USERCOINS,dollar,1);



    }

    @Override
    public void applySuccess() {

    }

    @Override
    public void applyFailed() {

    }
}
