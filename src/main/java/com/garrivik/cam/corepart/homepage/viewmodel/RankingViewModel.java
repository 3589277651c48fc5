/*
 * Requests a host or user ranking for the stored date through NetManager and takes the reply as an
 * EventBus MessageEvent with code 146 or 147. A successful reply is parsed into an
 * Account.RankList. Its first entry fills the No.1 observable fields, and every entry becomes a
 * RankBean row in the adapter. A counter goes up for each request and down for each reply, and the
 * listener's onLoadFinished fires when it reaches zero. Replies reach this object only between
 * resume and pause, and row clicks and No.1 clicks are both passed on to the listener.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.adpter.MyRankRecyclerViewAdapter;
import com.garrivik.cam.bean.RankBean;
import com.garrivik.cam.corepart.rankingitem.viewmodel.RankingItemViewModel;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankingViewModel implements RankingItemViewModel.OnItemClickListener {
    /**
     * Holds RANK_TYPE_HOST or RANK_TYPE_USER; the constructor starts it at host, and the
     * no-argument loadRanking uses it.
     */
    private int rankingType;

    /**
     * setRankingType calls the adapter with no null check, so this must be called before it.
     */
    public void setListAdataper(MyRankRecyclerViewAdapter listAdataper) {
        this.adapter = listAdataper;
    }

    private MyRankRecyclerViewAdapter adapter;

    /**
     * These stay null until a reply with at least one entry arrives, and after that they keep the
     * last such first entry.
     */
    public final ObservableField<String>avatarNo1=new ObservableField<>();
    public final ObservableField<String>nameNo1=new ObservableField<>();


    public static final int RANK_TYPE_HOST = 0;
    public static final int RANK_TYPE_USER = 1;

    public interface RankingListener {
        void onItemClicked(Account.RankInfo info);

        void onLoadFinished();
    }

    /**
     * Passed unchanged to both NetManager ranking requests; it starts at 1 until setRankingDate
     * changes it.
     */
    private int rankingDate=1;
    /**
     * Stays null until a non-empty reply arrives, and onNo1Clicked does nothing while it is null.
     */
    private Account.RankInfo rankFirst=null;
    public int getRankingType() {
        return rankingType;
    }

    private RankingListener listener = null;


    public RankingViewModel() {
        rankingType = RANK_TYPE_HOST;
    }

    /**
     * Both event codes are handled the same way. A response with a non-zero code changes no rows,
     * but it still counts as returned.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        switch (event.what) {
            case 147:
            case 146: {
                NetBaseBean baseBean = (NetBaseBean) event.object;
                if(baseBean.getCode()==0) {
                    // A parse failure throws InvalidProtocolBufferException out of this
                    // subscriber, before the counter is lowered.
                    Account.RankList list = Account.RankList.parseFrom(baseBean.getData());
                    List<Account.RankInfo> infoBeanList = list.getRankInfoList();
                    Log.i("qiuqiuTestRank","" + infoBeanList.size());
                    // The count is lowered only while a listener is set. For example, two loads
                    // take it to 2, the first reply takes it to 1, and the second reply takes it
                    // to 0 and fires onLoadFinished once.
                    if (listener != null) {
                        counter--;
                        if ( counter== 0) {
                            listener.onLoadFinished();
                        }


                    }

                    // An empty list leaves the earlier No.1 name, avatar and rankFirst as they
                    // were.
                    if (infoBeanList.size() > 0) {
                        setRankFirst(infoBeanList.get(0));
                    }

                    // An empty list also leaves the rows unchanged; otherwise all rows are
                    // replaced, in reply order.
                    if (adapter != null && infoBeanList.size() > 0) {
                        List<RankBean> rankBeanList = new ArrayList<>();
                        for (int i = 0; i < infoBeanList.size(); i++) {
                            rankBeanList.add(new RankBean(infoBeanList.get(i)));
                        }

                        adapter.refreshData(rankBeanList);
                    }
                } else if (listener != null && --counter == 0) {
                    listener.onLoadFinished();
                }
                break;
            }

            default:

        }
    }


    /**
     * Number of requests sent whose replies have not yet been counted; it is set back to 0 by
     * pause.
     */
    private int counter=0;

    /**
     * counter goes up on every call before any request is sent, whatever the type.
     */
    public void loadRanking(final int rankingType, final int rankingDate) {

        counter++;
        switch (rankingType) {
            case RANK_TYPE_HOST:
                NetManager.getInstance().getCuteAnchorRanklist(rankingDate);
               break;
            case RANK_TYPE_USER:
                NetManager.getInstance().getRichUserRanklist(rankingDate);
                break;
            default:

        }


    }

    /**
     * Updating the two ObservableFields lets bound views show the new No.1 name and avatar without
     * a list refresh.
     */
    private void setRankFirst(Account.RankInfo first) {
        this.rankFirst=first;
        nameNo1.set(first.getName());
        avatarNo1.set(first.getAvatar());
    }



    /**
     * Uses the stored type and date, so set them first to load a different list.
     */
    public void loadRanking(){

        loadRanking(rankingType,rankingDate);
    }


    /**
     * Keeps the adapter's row style in step with the ranking type; the list itself is reloaded
     * only by a later loadRanking call.
     */
    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
        adapter.setRankingType(this.rankingType);
    }

    public void setRankingDate(int rankingDate) {
        this.rankingDate = rankingDate;
    }

    public void setListener(RankingListener listener) {
        this.listener = listener;
    }

    /**
     * counter is reset on each pause, because replies that come while paused are not delivered.
     * The first load is sent before the first resume, so its reply is still counted.
     */
    public void resume() {
        EventBus.getDefault().register(this);
    }

    /**
     * After unregistering, replies to requests already sent are not delivered, so their pending
     * count is dropped.
     */
    public void pause() {
        EventBus.getDefault().unregister(this);
        counter=0;
    }

    @Override
    public void onItemClicked(Account.RankInfo info) {
        if (listener != null) {
            listener.onItemClicked(info);
        }
    }
    /**
     * Opens the same listener path as a row click, using the stored first entry of the latest
     * non-empty reply.
     */
    public void onNo1Clicked(){

        if(listener!=null&&rankFirst!=null) {
            listener.onItemClicked(rankFirst);
        }
    }
}
