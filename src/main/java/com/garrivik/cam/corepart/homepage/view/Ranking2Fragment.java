/*
 * Shows a two-tab ranking list with a week/month chooser; tab and date choices go into
 * RankingViewModel, which loads into the adapter and calls onLoadFinished to stop the
 * pull-to-refresh. Tab position 0 maps to ranking type 0 and any other position to 1. Every change
 * reloads through the same onRefresh path. Follow taps call NetManager and finish when EventBus
 * events 127 (followed) or 128 (unfollowed) arrive, with Operation marking the row in flight.
 * Opening a profile records SkipPosition so UserInfoActivity's result can update that row.
 */
package com.garrivik.cam.corepart.homepage.view;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyRankRecyclerViewAdapter;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.bean.RankBean;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.viewmodel.RankingViewModel;
import com.garrivik.cam.databinding.FragmentRanking2Binding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.RankingChooseUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 排行榜
 */

public class Ranking2Fragment extends BaseFragment
    implements OnRefreshListener, RankingViewModel.RankingListener, View.OnClickListener, MyRankRecyclerViewAdapter.ItemOnclick {
    private FragmentRanking2Binding binding;
    private TabLayout tabLayout;
    private RankingViewModel viewModel;
    /**
     * The same list object is given to the adapter. Positions from Itemclick, Dofollow and the
     * result handlers index into it directly.
     */
    private List<RankBean> list = new ArrayList<>();
    private MyRankRecyclerViewAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private PopupWindow popupWindow;
    /**
     * Request code for UserInfoActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_Follow = 10008;

    /**
     * Captured in initial and used later for tab inflation and colours inside the listener.
     */
    public Activity hostActivity;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_ranking2;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentRanking2Binding)binding;
    }

    @Override
    protected void initial() {
        hostActivity = getActivity();
        // Clears any result callback on NetManager; this fragment receives follow results through
        // EventBus instead.
        NetManager.getInstance().setNetResultCallBack(null);
        FragmentActivity activity = getActivity();
        adapter = new MyRankRecyclerViewAdapter(list,activity,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        //实例化类
        viewModel  = new RankingViewModel();

        //设置样式，这里是上下滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView设置样式
        binding.rankingListRv.setLayoutManager(linearLayoutManager);
        //给RecyclerView设置适配器
        binding.rankingListRv.setAdapter(adapter);
        smartRefreshLayout = binding.getRoot().findViewById(R.id.ranking_refresh);
        smartRefreshLayout.setOnRefreshListener(this);
        viewModel.setListAdataper(adapter);
        viewModel.setListener(this);
        binding.setViewModel(viewModel);
        tabLayout = binding.tablayout;
        TabLayout.Tab tab = tabLayout.newTab();
        TabLayout.Tab tab1 = tabLayout.newTab();
        tabLayout.addTab(tab);
        tabLayout.addTab(tab1);

        // Must come before the loop below, because getTabView reads titles by tab index; two
        // titles for two tabs, and a third tab without a title would throw
        // IndexOutOfBoundsException.
        tabTitellist.add(getString(R.string.Hottest));
        tabTitellist.add(getString(R.string.Deluxe));

        // Each tab gets its own custom view, and the first one starts styled as selected.
        for (int i = 0 ; i<tabLayout.getTabCount();i++){
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt!=null){
                tabAt.setCustomView(getTabView(i));
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                if (customView != null){
                    // getTabView returns the inflated layout root, not the inner text view, so
                    // this restyling applies only when that root is itself a TextView.
                    if (customView instanceof TextView) {
                        TextView t = (TextView) customView;
                        t.setTextSize(23);
                        t.setTextColor(ContextCompat.getColor(hostActivity,R.color.white));
                    }
                }
                Log.i("qiuTEST1",""+tab.getPosition());
                // Position 0 selects type 0 and anything else selects 1; the ranking is then
                // reloaded for the new type.
                viewModel.setRankingType(tab.getPosition() == 0 ? 0 : 1);

                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i("qiuTEST2",""+tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null){
                    if (customView instanceof TextView) {
                        TextView t = (TextView) customView;
                        t.setTextSize(18);
                        t.setTextColor(ContextCompat.getColor(hostActivity,R.color.TextTitleColor));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i("qiuTEST3",""+tab.getPosition());
            }
        });
        binding.getRoot().findViewById(R.id.showchose).setOnClickListener(this);
    }

    /**
     * Index-aligned with the tabs; declared as a field initializer, so it exists before initial
     * runs.
     */
    List<String> tabTitellist = new ArrayList<>();
    /**
     * Index 0 starts at 23sp white and the others at 18sp title colour, matching the selected and
     * unselected styles in the tab listener.
     */
    private View getTabView(int i) {
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitellist.get(i));
        if (i == 0) {
            textView.setTextSize(23);
            textView.setTextColor(ContextCompat.getColor(hostActivity,R.color.white));
        } else {
            textView.setTextSize(18);
            textView.setTextColor(ContextCompat.getColor(hostActivity,R.color.TextTitleColor));
        }
        return view;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        // First load, after initial has wired the adapter, listener and tabs.
        refreshData();
    }
    /**
     * Calls the refresh callback directly, so the first load, tab changes and date changes all
     * reach viewModel.loadRanking by one path.
     */
    private void refreshData(){
        onRefresh(smartRefreshLayout);
    }
    @Override
    public void onResume() {
        super.onResume();
        viewModel.resume();

        // Registration follows the resume/pause cycle, so follow results reach this fragment only
        // while it is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.pause();
        EventBus.getDefault().unregister(this);
        // A result that arrives while unregistered is never delivered, so free the next tap.
        Operation = -1;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        LogUtil.log("qiuqiuRefresh","start");
        viewModel.loadRanking();
    }

    @Override
    public void onLoadFinished() {
        LogUtil.log("qiuqiuRefresh","end");
        // Called back by the view model when loading ends; stops the pull-to-refresh indicator.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        // Handles both the showchose button and the buttons in the popup, because this fragment is
        // passed to RankingChooseUtil as their listener. Week sets date 1 and month sets date 2.
        // popupWindow is assigned only by showchose, which opens the popup before its buttons can
        // be tapped.
        switch (v.getId()){
            case R.id.week_bt:
                binding.rankingDateTv.setText(getString(R.string.Week));
                viewModel.setRankingDate(1);
                refreshData();
                popupWindow.dismiss();
                break;
            case R.id.month_bt:
                binding.rankingDateTv.setText(getString(R.string.Month));
                viewModel.setRankingDate(2);
                refreshData();
                popupWindow.dismiss();
                break;
            case R.id.cancel_bt:
                popupWindow.dismiss();
                break;
            case R.id.showchose:
                popupWindow = RankingChooseUtil.showPopupWindow(getActivity(),this);
                break;
        }
    }

    /**
     * Reaches TabLayout's private mTabStrip by reflection and gives every tab equal width with the
     * given side margins. Dips are converted with the system display metrics: 10dp at density 3.0
     * gives 30px.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among all tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * -1 means no follow request is pending; otherwise it holds the list index of the row awaiting
     * a result.
     */
    public int Operation = -1;
    @Override
    public void Itemclick(int position) {
        this.SkipPosition = position;
        smartRefreshLayout.finishRefresh();
        Intent intent1 = new Intent(getActivity(), UserInfoActivity.class);
        intent1.putExtra(DataConst.AccountId,list.get(position).accountID);
        ///用来判断是从哪个列表点进去的
        if (viewModel.getRankingType()==0){
            intent1.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        }else {
            intent1.putExtra(DataConst.usertype, DataConst.TypeUser);
        }
        startActivityForResult(intent1,REQUEST_CODE_Follow);
    }
    /**
     * List index of the row whose profile was opened, or -1 when none is open.
     */
    public int SkipPosition = -1;
    @Override
    public void Dofollow(int position) {
        // Only one follow request is allowed at a time. Further taps show the wait message until
        // the result event or a pause resets Operation.
        if (Operation==-1){
            Operation = position;
            RankBean rankBean = list.get(position);
            // Toggles the follow state: a followed row sends cancelFollow, any other row sends
            // follow.
            if (rankBean.isFollow){
                NetManager.getInstance().cancelFollow(rankBean.accountID);
            }else {
                NetManager.getInstance().follow(rankBean.accountID);
            }
        }else {
            ToastUtil.showMessage(getString(R.string.wait));
        }
    }

    @Override
    public void onItemClicked(Account.RankInfo item) {

    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) throws InvalidProtocolBufferException {
        // The row is updated only on code 0 with a pending row; Operation is reset whatever the
        // code, so a failed request still frees the next tap.
        if (messageEvent.what == 127) {
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            if (netBaseBean.getCode()==0 && Operation != -1){
                list.get(Operation).isFollow = true;
                // List indexes 0 to 2 all refresh adapter item 0, and index p from 3 up refreshes
                // item p−2; list index 5 refreshes item 3.
                if (Operation < 3){
                    adapter.notifyItemChanged(0);
                }else {
                    adapter.notifyItemChanged(Operation-2);
                }
            }
            Operation = -1;
        }else if (messageEvent.what == 128) {
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            if (netBaseBean.getCode()==0 && Operation != -1){
                list.get(Operation).isFollow = false;
                if (Operation < 3){
                    adapter.notifyItemChanged(0);
                }else {
                    adapter.notifyItemChanged(Operation-2);
                }
            }
            Operation = -1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only RESULT_OK is handled. A missing extra reads as false, and the row is refreshed with
        // the same index mapping as the follow events.
        if (requestCode == REQUEST_CODE_Follow && resultCode == Activity.RESULT_OK) {//返回时刷新
            boolean ISFOLLOW = data.getBooleanExtra(DataConst.ISFOLLOW, false);
            list.get(SkipPosition).isFollow = ISFOLLOW;
            if (SkipPosition < 3){
                adapter.notifyItemChanged(0);
            }else {
                adapter.notifyItemChanged(SkipPosition-2);
            }
            SkipPosition = -1;
        }
    }
}
