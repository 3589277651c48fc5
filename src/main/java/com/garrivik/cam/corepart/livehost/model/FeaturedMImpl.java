/*
 * Fetches pages of anchor records for a featured list and reports them to FeaturedVM. Each refresh
 * or load-more sets the mode flag and sends getAnchorListPopular with the running offset. The
 * reply comes back as an EventBus MessageEvent with what 131. onMessageEvent turns it into a new
 * list of FeaturedGirlPojo rows, hands that list to the matching success callback and advances the
 * offset by its size. Events reach the handler only between start and onstop.
 */
package com.garrivik.cam.corepart.livehost.model;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.corepart.livehost.pojo.FeaturedGirlPojo;
import com.garrivik.cam.corepart.livehost.viewmodel.FeaturedVM;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeaturedMImpl implements FeaturedM
{
    /**
     * Both paging calls clear this list, but response rows go into a new local list instead, so
     * each callback gets its own list object.
     */
    private List<FeaturedGirlPojo> list= new ArrayList<>();
    private FeaturedVM featuredVM;
    private boolean isReOrLoadMore=true;//为true表示是刷新，false表示加载更多
    /**
     * Request offset, reset to 0 on refresh and increased by each page's row count; for example,
     * two pages of 10 rows make the third request start at 20.
     */
    private int pageSize;
    public FeaturedMImpl(FeaturedVM featuredVM)
    {
        this.featuredVM=featuredVM;
    }

    public void start()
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
        if(messageEvent.what==131)
        {
            // Logged for every message with this what value, before the result code is checked.
            LogUtil.log("onresume","获取到个人信息FFFF");
            NetBaseBean bean= (NetBaseBean) messageEvent.object;
            if(bean.getCode()==0)
            {
                Account.AnchorList anchorList;
                try
                {
                    anchorList = Account.AnchorList.parseFrom(bean.getData());
                    List<FeaturedGirlPojo> featuredGirlPojoList=new ArrayList<>();
                    for(int i=0;i<anchorList.getAnchorCount();i++)
                    {
                        Account.Anchor anchor=anchorList.getAnchor(i);
                        FeaturedGirlPojo pojo=new FeaturedGirlPojo(anchor.getNickName(),anchor.getAge()+"",anchor.getDistrict(),anchor.getAvatar(),anchor.getAccountId());
                        featuredGirlPojoList.add(pojo);
                    }
                    if(isReOrLoadMore)
                    {
                        featuredVM.refreshDataSuccess(featuredGirlPojoList);
                    }
                    else
                    {
                        featuredVM.loadMoreDataSuccess(featuredGirlPojoList);
                    }
                    //如果数据对比已加载列表为0，即服务端已经返回了全部数据，
                    if(anchorList.getAnchorCount()==0)
                    {
                        ToastUtil.showNoMoreDate();
                    }
                    pageSize+=featuredGirlPojoList.size();
                    LogUtil.log(true,"devTestG"+featuredGirlPojoList.size());
                } catch (InvalidProtocolBufferException e)
                {
                    // A parse failure prints no trace here; it only reports failure, and the
                    // offset stays where it was.
                    featuredVM.getDataFailed();
                }
            }
            else
            {
                featuredVM.getDataFailed();
            }
        }
    }

    @Override
    public void firstLoadData()
    {
        // Uses whatever offset and mode the last paging call left in place.
        NetManager.getInstance().getAnchorListPopular(pageSize);
    }

    @Override
    public void refreshData()
    {
        isReOrLoadMore=true;
        pageSize=0;
        list.clear();
        firstLoadData();
    }

    @Override
    public void loadMoreData()
    {
        isReOrLoadMore=false;
        list.clear();
        firstLoadData();
    }
}
