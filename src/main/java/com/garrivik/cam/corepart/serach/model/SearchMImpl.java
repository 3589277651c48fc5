/*
 * Sends user searches through NetManager and receives the answer later as an EventBus
 * MessageEvent. It parses the protobuf user list into SearchPojo objects and reports to SearchVM.
 * Results never come back from search() itself, so onstart must register the subscriber before a
 * search and onstop unregisters it. A non-zero code, a parse error or an empty list all end in
 * searchFailed.
 */
package com.garrivik.cam.corepart.serach.model;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.corepart.serach.pojo.SearchPojo;
import com.garrivik.cam.corepart.serach.viewmodel.SearchVM;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchMImpl implements SearchM {

    private SearchVM searchVM;

    public SearchMImpl(SearchVM searchVM) {
        this.searchVM = searchVM;
    }

    /**
     * EventBus throws if the same object is registered twice, so this must be paired one-to-one
     * with onstop.
     */
    public void onstart() {
        EventBus.getDefault().register(this);
    }

    public void onstop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so this runs on whichever thread posted the event.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            // Only events with what equal to 117 are handled; every other event is ignored.
            case 117:
                LogUtil.log("onresume", "获取到用户信息++s");
                NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
                try {
                    LogUtil.log("onresume", "获取到用户信息++sA1");
                    // A non-zero code reports failure, and break skips the parsing below.
                    if (netBaseBean.getCode()!= 0) {
                        searchVM.searchFailed();
                        break;
                    }
                    LogUtil.log("onresume", "获取到用户信息++sA2");
                    Account.UserList userList=Account.UserList.parseFrom(netBaseBean.getData());
                    //对协议信息转换成POJO类，以便于传递到前端UI显示
                    LogUtil.log("onresume", "获取到用户信息++sA3");
                    List<SearchPojo> searchPojoList=new ArrayList<>();
                    for(int i=0;i<userList.getUserCount();i++){
                        Account.User user=userList.getUser(i);
                        // Age is turned into text by concatenation, so 25 becomes "25".
                        searchPojoList.add(new SearchPojo(user.getNickName(),user.getAvatar(),user.getAge()+"",user.getDistrict(),user.getAccountId()));
                    }
                    LogUtil.log("onresume", "获取到用户信息++s"+searchPojoList.size());
                    // An empty result is treated as a failure so the screen shows its empty view
                    // instead of an empty list.
                    if(searchPojoList.size()>0){
                        searchVM.searchSuccess(searchPojoList);
                    }else{
                        searchVM.searchFailed();
                    }
                }catch (InvalidProtocolBufferException e){
                    LogUtil.log("onresume", "获取到用户信息++Se");
                    searchVM.searchFailed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void search(String searchUser) {
        // Only sends the request; the reply arrives through onMessageEvent.
        NetManager.getInstance().searchUser(searchUser);
    }
}
