/*
 * Fetches pages of user records and reports them to a RecentlyVM, declared as an ActiveM. Refresh
 * and load-more set the mode flag, clear the list and request getUserListRecentlyCalled with
 * pageSize as the offset. The reply comes back on EventBus as a MessageEvent with what 106. It is
 * decoded into HostDiscoverUserPojo rows, delivered to the refresh or load-more callback and
 * counted into pageSize. Replies are received only between onstart and onstop.
 */
package com.garrivik.cam.corepart.livehost.model;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.garrivik.cam.corepart.livehost.viewmodel.RecentlyVM;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecentlyMImpl implements ActiveM
{
    /**
     * Contains the rows of the newest response alone, since both paging calls empty it first; the
     * view model receives this object itself.
     */
    private List<HostDiscoverUserPojo> list= new ArrayList<>();
    /**
     * Holds the RecentlyVM that every success and failure callback goes to.
     */
    private RecentlyVM activeVM;
    private boolean isReOrLoadMore=true;//为true表示是刷新，false表示加载更多
    /**
     * Offset for the next request; for example, a refresh of 10 rows and then a load-more of 8
     * make it 18.
     */
    private int pageSize;
    public RecentlyMImpl(RecentlyVM activeVM)
    {
        this.activeVM=activeVM;
    }

    public void onstart()
    {
        EventBus.getDefault().register(this);
    }

    public void onstop()
    {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent)
    {
        // Only this what value is handled, so other messages have no effect here.
        if(messageEvent.what==106)
        {
            NetBaseBean bean= (NetBaseBean) messageEvent.object;
            if(bean.getCode()==0)
            {
                Account.UserList userList;
                try
                {
                    userList = Account.UserList.parseFrom(bean.getData());
                    for(int i=0;i<userList.getUserCount();i++)
                    {
                        Account.User user=userList.getUser(i);
                        HostDiscoverUserPojo userPojo=new HostDiscoverUserPojo(user.getNickName(),user.getDistrict(),user.getIsSVip(),user.getAge()+"",user.getAvatar(),user.getAccountId());
                        list.add(userPojo);
                    }
                    // An empty page is still passed on as success, and the toast follows
                    // afterwards.
                    if(isReOrLoadMore)
                    {
                        activeVM.refreshDataSuccess(list);
                    }
                    else
                    {
                        activeVM.loadMoreDataSuccess(list);
                    }
                    //如果数据对比已加载列表为0，即服务端已经返回了全部数据，
                    if(userList.getUserCount()==0)
                    {
                        ToastUtil.showNoMoreDate();
                    }
                    pageSize+=list.size();
                } catch (InvalidProtocolBufferException e)
                {
                    e.printStackTrace();
                    activeVM.getDataFailed();
                }
            }
            else
            {
                // A nonzero code reports failure and keeps pageSize, so the next load-more sends
                // the same offset.
                activeVM.getDataFailed();
            }
            LogUtil.log(true,"devTestN"+list.size());
        }
    }

    @Override
    public void loadFirstData()
    {
        // Uses the current offset and mode without resetting either.
        NetManager.getInstance().getUserListRecentlyCalled(pageSize);
    }

    @Override
    public void refreshData()
    {
        isReOrLoadMore=true;
        pageSize=0;
        list.clear();
        loadFirstData();
    }

    @Override
    public void loadMoreData()
    {
        isReOrLoadMore=false;
        list.clear();
        loadFirstData();
    }
}
