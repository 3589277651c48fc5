/*
 * Shows a full-screen ranking of hunting counts with two tabs, fetching each list through
 * NetManager and drawing the reply that arrives over EventBus. A tab tap shows the activity's
 * loading dialog, sends a request and highlights the tab. Later, onMessageEvent hides the loading
 * dialog and parses the protobuf reply. It puts the first entry in the top panel through initTop
 * and the rest into the list shared with the adapter. Replies are received only between onStart
 * and onStop, and nothing here tells which request a reply answers.
 */
package com.garrivik.cam.weidget;

import Protoco.Account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HuntRankRecyclerViewAdapter;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.MyBaseActivity;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HuntRankingDialog extends Dialog implements View.OnClickListener {
	private MyBaseActivity activity;
	private Display display;
	private View view;
	private RecyclerView recyclerView;
	private HuntRankRecyclerViewAdapter adapter;
	private TextView dayTv;
	private TextView weekTv;
	/**
	 * Tab views in the index order initSelect uses: 0 is dayTv, 1 is weekTv.
	 */
	private List<TextView> tvlist;
	private ImageView avatar_top1_anchor;
	private TextView top1_username;
	private TextView top1_huntTime;
	private TextView yourHunt;


	private int type;
    /**
     * The caller's own hunting count from the last successful non-empty reply, shown by initTop.
     */
    private int MyHunt;

	public HuntRankingDialog(MyBaseActivity context){
		super(context, R.style.DefaultFullScreenDialogAnimation);
		this.activity = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_huntrangk, null);
		setContentView(view);
		Window window = getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setCancelable(true);
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		recyclerView = findViewById(R.id.recycleView);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// list is declared at the bottom of the class, but its initializer runs before this
		// constructor body, so the adapter receives the same non-null list that onMessageEvent
		// later fills.
		adapter = new HuntRankRecyclerViewAdapter(list,context);
		recyclerView.setAdapter(adapter);
		dayTv = findViewById(R.id.dayTv);
		weekTv = findViewById(R.id.weekTv);
		tvlist = new ArrayList<>();
		tvlist.add(dayTv);
		tvlist.add(weekTv);
		dayTv.setOnClickListener(this);
		weekTv.setOnClickListener(this);
		avatar_top1_anchor = findViewById(R.id.avatar_top1_user);
		top1_username = findViewById(R.id.top1_username);
		yourHunt = findViewById(R.id.yourHunt);
		top1_huntTime = findViewById(R.id.top1_huntTime);
		// Selecting today's tab here sends the request and shows the loading view; not through
		// onClick, whose tap guard drops it within a second of the tap that opened the dialog.
		// Replies reach this dialog only after onCreate registers it, when it is first shown.
		showToday();
	}

	/**
	 * Shared by the constructor and the weekTv tab: requests today's list and highlights tab 1.
	 */
	private void showToday() {
		activity.showLoadingDialog();
		NetManager.getInstance().getTodayHuntingRankList();
		initSelect(1);
	}

	/**
	 * Must run only after onMessageEvent has set FirInfo. An empty avatar URL skips loading and
	 * leaves whatever image the view already showed. The click listener is set again on each call,
	 * replacing the old one, and opens the profile of the current first entry as an anchor.
	 */
	private void initTop(){
		top1_username.setText(FirInfo.getAnchorName());
		top1_huntTime.setText(FirInfo.getHuntingTimes()+"");
        yourHunt.setText(activity.getString(R.string.YourHunt) +" "+MyHunt);
		if (!TextUtils.isEmpty(FirInfo.getAnchorAvatar())){
			GlideApp.with(activity).load(FirInfo.getAnchorAvatar()).apply(MyUtils.gildeOptions()).into(avatar_top1_anchor);
		}
		avatar_top1_anchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventStatistics.onEvent(activity,"clcik_to_userinfo_in_intimata_dialog");
				Intent userInfo = new Intent(activity,UserInfoActivity.class);
				userInfo.putExtra(DataConst.AccountId,FirInfo.getAnchorId());
				userInfo.putExtra(DataConst.usertype, DataConst.TypeAnchor);
				activity.startActivity(userInfo);
			}
		});
	}



	@Override
	protected void onStart() {
		super.onStart();
		// Registration follows the start/stop cycle, so replies that arrive while the dialog is
		// stopped are not delivered here.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onMessageEvent(MessageEvent messageEvent) throws InvalidProtocolBufferException {
		LogUtil.log("qiuqiu??",messageEvent.what+"");
         // Events with what 169 and 170 are handled the same way, so whichever reply arrives last
         // fills the dialog, whatever tab is highlighted.
         if (messageEvent.what ==169||messageEvent.what ==170){
		 		NetBaseBean bb  = (NetBaseBean) messageEvent.object;
		 			// Hides the loading dialog before checking the code, so it closes on error
		 			// replies as well.
		 			activity.dissmisLoadingDialog();
		 		if (bb.getCode() == 0){
		 			Account.HuntingRankListRsp rsplist = Account.HuntingRankListRsp.parseFrom(bb.getData());
		 			List<Account.HuntingRankInfo> li = rsplist.getHuntingRankInfoList();
					LogUtil.log("qiuqiu??",li.size()+"");
		 			// An empty ranking returns before list.clear(), leaving the previous top entry
		 			// and rows on screen.
		 			if (li.size() ==0){
		 				return;
					}
		 			list.clear();
		 			FirInfo = li.get(0);
                    MyHunt = rsplist.getMyHuntingTimes();
		 			initTop();
		 			// Rows skip the first entry, already shown in the top panel: for 3 entries,
		 			// FirInfo is entry 0 and list gets entries 1 and 2; for one entry the list
		 			// stays empty.
		 			if (li.size() >1){
		 				for (int i=0;i<li.size()-1;i++){
		 					//将数据插入到列表中去
		 					list.add(li.get(i+1));
						}
					}
					adapter.notifyDataSetChanged();
				}
		}
	}

private Account.HuntingRankInfo FirInfo;
	@Override
	public void onClick(View v) {
		// Taps are ignored whenever CommonUtil.isFirstClick() returns true.
		if (CommonUtil.isFirstClick()){
			return;
		}
		switch (v.getId()){
			case R.id.dayTv:
				EventStatistics.onEvent(activity,"clictoyesterday");
				activity.showLoadingDialog();
				NetManager.getInstance().getYesterdayHuntingRankList();
				initSelect(0);
				break;

			case R.id.weekTv:
				showToday();
				break;
		}
	}
	/**
	 * Gives the tab at index the white rounded background and purple text, and resets the other to
	 * no background and white text; an index outside 0..1 resets both.
	 */
	private void initSelect(int index) {
		for (int i = 0; i < tvlist.size(); i++) {
			if (i == index) {
				tvlist.get(i).setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_white_16));
				tvlist.get(i).setTextColor(ContextCompat.getColor(activity, R.color.Purple));
			} else {
				tvlist.get(i).setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_null));
				tvlist.get(i).setTextColor(ContextCompat.getColor(activity, R.color.white));
			}
		}
	}
	private List<Account.HuntingRankInfo> list = new ArrayList<>();
}
