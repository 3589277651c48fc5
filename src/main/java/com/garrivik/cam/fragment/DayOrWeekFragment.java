/*
 * Shows one leaderboard tab. The arguments pick a board (dataType 1, 2 or 3) and a period (type).
 * initView then builds either the RankBean list adapter or, for board 3, the intimate-rank
 * adapter. Data is requested through NetManager on first load and on pull-to-refresh, and replies
 * come back as EventBus MessageEvents, received only between onResume and onPause. A reply is
 * dropped unless its board and rank type match this tab, so several tabs can listen at once.
 * Follow toggles and profile visits keep the tapped index in Operation or SkipPosition until the
 * matching reply or activity result updates that row.
 */
package com.garrivik.cam.fragment;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyRankInitRecyclerViewAdapter;
import com.garrivik.cam.adpter.MyRankRecyclerViewAdapter;
import com.garrivik.cam.bean.RankBean;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.AnchorInitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DayOrWeekFragment extends MyBaseFragment implements OnRefreshListener, MyRankRecyclerViewAdapter.ItemOnclick, MyRankInitRecyclerViewAdapter.ItemOnclickinit {
    /**
     * Rank period sent with every request and compared against each reply's rank type; only the
     * value 1 triggers the statistics events in setUserVisibleHint.
     */
    private int type;//1表示本周，2表示本日
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<RankBean> list;
    private List<Account.IntimateRankInfo> initlist;
    private MyRankRecyclerViewAdapter adapter;
    private MyRankInitRecyclerViewAdapter adapterinit;
    /**
     * Chooses both the adapter built in initView and which request and reply codes this tab
     * handles; stays -1 until initView reads it from the arguments.
     */
    private int dataType = -1;//1主播榜，2.土豪榜，3.初恋榜，
    /**
     * Index of the row whose follow toggle is in flight, or -1 when none; while it is set,
     * Dofollow refuses further taps.
     */
    public int Operation = -1;
    /**
     * Row index opened in the profile screen, kept until onActivityResult writes back the returned
     * follow state.
     */
    public int SkipPosition = -1;

    private static final int REQUEST_CODE_Follow = 10008;

    @Override
    public int SetLayout() {
        return R.layout.fragment_day_or_week;
    }

    @Override
    public void initView() {
        // Arguments must carry RankType and RankBelong; getInt returns 0 for a missing key, and a
        // board of 0 matches no branch in getData.
        Bundle bundle = getArguments();
        type = bundle.getInt("RankType");
        dataType = bundle.getInt("RankBelong");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        if (dataType != 3) {
            list = new ArrayList<>();
            adapter = new MyRankRecyclerViewAdapter(list, activity, this);
            // Board 2 sets the shared adapter's ranking type to 1; board 1 leaves the adapter's
            // default.
            if (dataType == 2) {
                adapter.setRankingType(1);
            }
            recyclerView.setAdapter(adapter);
        } else {
            initlist = new ArrayList<>();
            adapterinit = new MyRankInitRecyclerViewAdapter(initlist, activity, this);
            recyclerView.setAdapter(adapterinit);
        }

    }

    @Override
    public void Operate() {
        getData();
    }

    /**
     * Sends one request for this tab's board and period; the reply arrives later as a
     * MessageEvent, so no rows change here.
     */
    private void getData() {
        LogUtil.log("qiuqiugetData1", "" + dataType);
        if (dataType == 1) {
            LogUtil.log("qiuqiugetData1", "" + type);
            NetManager.getInstance().getCuteAnchorRanklist(type);
        } else if (dataType == 2) {
            LogUtil.log("qiuqiugetData2", "" + type);
            NetManager.getInstance().getRichUserRanklist(type);
        } else if (dataType == 3) {
            LogUtil.log("qiuqiugetData3", "" + type);
            NetManager.getInstance().getIntimateRanklist(type);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Opens the tapped user's profile, as an anchor for board 1 and as a user otherwise;
     * SkipPosition lets onActivityResult update the same row afterwards.
     */
    @Override
    public void Itemclick(int position) {
        SkipPosition = position;
        refreshLayout.finishRefresh();
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra(DataConst.AccountId, list.get(position).accountID);
        if (dataType == 1) {
            intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        } else {
            intent.putExtra(DataConst.usertype, DataConst.TypeUser);
        }
        startActivityForResult(intent, REQUEST_CODE_Follow);

    }

    @Override
    public void Dofollow(int position) {
        // Only one toggle may be pending, so a tap while Operation is set shows a wait message
        // instead. The request follows from the row's current isFollow, so the same tap either
        // follows or unfollows.
        if (Operation == -1) {
            Operation = position;
            RankBean bean = list.get(position);
            if (bean.isFollow) {
                NetManager.getInstance().cancelFollow(bean.accountID);
            } else {
                NetManager.getInstance().follow(bean.accountID);
            }
        } else {
            ToastUtil.showMessage(getString(R.string.wait));
        }
    }

    /**
     * Dispatches on event.what: 127 and 128 finish a pending follow toggle, 146, 147 and 156 carry
     * rank lists, and 157 carries the detail shown in a dialog.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // The first three rows share adapter item 0 and later rows sit two items lower, so list
        // index 5 refreshes item 3. Operation is reset whatever the reply code, which frees the
        // next tap.
        if (event.what == 127 && Operation != -1) {
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                list.get(Operation).isFollow = true;
                if (Operation < 3) {
                    adapter.notifyItemChanged(0);
                } else {
                    adapter.notifyItemChanged(Operation - 2);
                }
            }
            Operation = -1;
        } else if (event.what == 128 && Operation != -1) {
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                list.get(Operation).isFollow = false;
                if (Operation < 3) {
                    adapter.notifyItemChanged(0);
                } else {
                    adapter.notifyItemChanged(Operation - 2);
                }
            }
            Operation = -1;
        } else if (event.what == 147) {
            // Code 147 is handled only by board 1 and code 146 only by board 2; the rank type
            // check then drops replies meant for the other period's tab.
            if (dataType != 1) {
                return;
            }
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.RankList rankList = Account.RankList.parseFrom(netBaseBean.getData());
            if (rankList.getRankType() != type) {
                return;
            }
            List<Account.RankInfo> list_ = rankList.getRankInfoList();
            if (netBaseBean.getCode() == 0) {
                Log.i("qiuqiuTestRank", list_.size() + "");
                // An empty list leaves the rows already shown; finishRefresh below still runs, so
                // the refresh indicator stops either way.
                if (adapter != null && list_.size() > 0) {
                    List<RankBean> list = new ArrayList<>();
                    for (int i = 0; i < list_.size(); i++) {
                        RankBean bean = new RankBean(list_.get(i));
                        list.add(bean);
                    }
                    adapter.refreshData(list);
                }
            }

            refreshLayout.finishRefresh();
        } else if (event.what == 146) {
            if (dataType != 2) {
                return;
            }
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.RankList rankList = Account.RankList.parseFrom(netBaseBean.getData());
            if (rankList.getRankType() != type) {
                return;
            }
            List<Account.RankInfo> list_ = rankList.getRankInfoList();
            if (netBaseBean.getCode() == 0) {
                Log.i("qiuqiuTestRank", list_.size() + "");
                if (adapter != null && list_.size() > 0) {
                    List<RankBean> list = new ArrayList<>();
                    for (int i = 0; i < list_.size(); i++) {
                        RankBean bean = new RankBean(list_.get(i));
                        list.add(bean);
                    }
                    adapter.refreshData(list);
                }
            }

            refreshLayout.finishRefresh();
        } else if (event.what == 156) {
            // Unlike the other list branches, this payload is parsed before the board check.
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.IntimateRankListRsp rankList = Account.IntimateRankListRsp.parseFrom(netBaseBean.getData());
            if (dataType != 3) {
                return;
            }
            if (rankList.getRankType() != type) {
                return;
            }

            if (netBaseBean.getCode() == 0) {
                Log.i("qiuqiuTestRankInit", rankList.getRankType() + ";;" + type + ";;" + rankList.getIntimateRankInfoCount());
                List<Account.IntimateRankInfo> rankInfoList = rankList.getIntimateRankInfoList();
                if (netBaseBean.getCode() == 0 && adapterinit != null && rankInfoList.size() > 0) {
                    adapterinit.refreshData(rankInfoList);
                }
            }

            refreshLayout.finishRefresh();
        } else if (event.what == 157) {
            if (dataType != 3) {
                return;
            }
            NetBaseBean baseBean = (NetBaseBean) event.object;
            Account.IntimateTrueLoveRankListRsp rankListRsp = Account.IntimateTrueLoveRankListRsp.parseFrom(baseBean.getData());
            if (rankListRsp.getRankType() != type) {
                return;
            }
            // Closes the loading dialog opened in Itemclickinit, then shows the detail dialog only
            // when the reply code is 0.
            dissmisLoadingDialog();
            if (baseBean.getCode() == 0) {
                if (baseBean.getCode() == 0) {
                    AnchorInitDialog dialog = new AnchorInitDialog(activity, rankListRsp);
                    dialog.show();
                }
            }
            Log.i("qiuqiu???", rankListRsp.getIntimateTrueLoveRankInfoList().size() + ";;" + type + ";;" + rankListRsp.getRankType());

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return changes the row. ISFOLLOW defaults to false when the extra is
        // absent, and the same index mapping as in onMessageEvent picks the adapter item.
        if (requestCode == REQUEST_CODE_Follow && resultCode == Activity.RESULT_OK) {
            boolean isFollow = data.getBooleanExtra(DataConst.ISFOLLOW, false);
            list.get(SkipPosition).isFollow = isFollow;
            if (SkipPosition < 3) {
                adapter.notifyItemChanged(0);
            } else {
                adapter.notifyItemChanged(SkipPosition - 2);
            }
            SkipPosition = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so rank replies reach this tab only while it is
        // resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // A result that arrives while unregistered is never delivered, so free the next tap.
        Operation = -1;
    }

    /**
     * Requests the detail for the tapped anchor and period; the loading dialog stays up until a
     * matching code-157 reply closes it.
     */
    @Override
    public void Itemclickinit(int position) {
        EventStatistics.onEvent(activity, "show_intimata_dialog");
        showLoadingDialog();
        NetManager.getInstance().getIntimateTrueLoveRanklist(initlist.get(position).getAnchorId(), type);
    }

    /**
     * Logs a statistics event when this tab becomes visible, only for period 1, with a separate
     * event name for each board.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (dataType == 1 && type == 1) {
                EventStatistics.onEvent(activity, "change_to_host_week");
            }
            if (dataType == 2 && type == 1) {
                EventStatistics.onEvent(activity, "change_to_deluxe_week");
            }
            if (dataType == 3 && type == 1) {
                EventStatistics.onEvent(activity, "change_to_intimata_week");
            }
        }
    }
}
