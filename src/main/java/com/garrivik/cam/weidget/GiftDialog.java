/*
 * Shows a bottom-anchored, full-width dialog with a four-column grid of gifts, a coin label and
 * buttons for recharging and sending. The caller supplies giftList and Giftfactor before the
 * dialog is first shown; onCreate then builds one GiftBean per config entry, pairing it by index
 * with a local drawable and name, and refreshes the adapter, which shares the same list object.
 * Both button clicks go to the listener passed to the constructor, and getSelectBean exposes the
 * first gift picked while building the list.
 */
package com.garrivik.cam.weidget;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.GiftRecyclerViewAdapter;
import com.garrivik.cam.adpter.MyRecyclerItemOnclickListenler;
import com.garrivik.cam.bean.GiftBean;
import com.garrivik.cam.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends Dialog implements MyRecyclerItemOnclickListenler {

    private List<Integer> imglist = new ArrayList<>();
    private List<String> giftNameList = new ArrayList<>();
    private Activity context;
    private Display display;
    private View view;
    private RecyclerView recyclerView;
    private GiftRecyclerViewAdapter adapter;
    private List<GiftBean> list = new ArrayList<>();
    /**
     * Must be set before the first show and may hold at most eight entries, because each index is
     * also used on the eight-entry image and name lists.
     */
    public List<Account.GiftConfig> giftList;
    private int Giftfactor;
    private TextView GiftcoinsTv;
    private GiftBean selectBean;
    /**
     * Dismisses the dialog on any message it receives; returning false lets the Handler's own
     * handleMessage run afterwards as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismiss();
            return false;
        }
    });

    public GiftBean getSelectBean() {
        return selectBean;
    }

    public TextView getGiftcoinsTv() {
        return GiftcoinsTv;
    }

    public void setGiftList(List<Account.GiftConfig> giftList) {
        this.giftList = giftList;
    }

    public void setGiftfactor(int giftfactor) {
        Giftfactor = giftfactor;
    }

    public GiftDialog(Activity context, View.OnClickListener listener) {
        super(context, R.style.DefaultFullScreenDialogAnimation1);
        this.context = context;
        // 获取屏幕宽高
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Inflated with no parent, so the window layout set below decides the size: full width,
        // content height, anchored to the bottom.
        view = LayoutInflater.from(getContext()).inflate(R.layout.gift_layout, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(view);
        this.getWindow().setLayout((int) ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setCancelable(true);//当用户按返回键的时候则会走onCancle回调
        this.setCanceledOnTouchOutside(true);//点击dialog外部是否取消dialog
        GiftcoinsTv = (TextView) view.findViewById(R.id.coins_tv);
        recyclerView = (RecyclerView) this.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        // The adapter receives the list instance that getGiftConfig fills, so notifyDataSetChanged
        // is enough to show new items.
        adapter = new GiftRecyclerViewAdapter(list, context, this);
        recyclerView.setAdapter(adapter);
        // Both buttons share one listener, which has to tell them apart by view id.
        findViewById(R.id.toRecharge_ingift).setOnClickListener(listener);
        findViewById(R.id.sendGift).setOnClickListener(listener);

    }

    private void getGiftConfig() {


        imglist.add(R.drawable.gift_01);
        imglist.add(R.drawable.gift_02);
        imglist.add(R.drawable.gift_03);
        imglist.add(R.drawable.gift_04);
        imglist.add(R.drawable.gift_05);
        imglist.add(R.drawable.gift_06);
        imglist.add(R.drawable.gift_07);
        imglist.add(R.drawable.gift_08);

        giftNameList.add(context.getString(R.string.gift_name_01));
        giftNameList.add(context.getString(R.string.gift_name_02));
        giftNameList.add(context.getString(R.string.gift_name_03));
        giftNameList.add(context.getString(R.string.gift_name_04));
        giftNameList.add(context.getString(R.string.gift_name_05));
        giftNameList.add(context.getString(R.string.gift_name_06));
        giftNameList.add(context.getString(R.string.gift_name_07));
        giftNameList.add(context.getString(R.string.gift_name_08));


        for (int i = 0; i < giftList.size(); i++) {//获取礼物列表配置
            // Price scales by Giftfactor percent with integer division: price 500 and factor 80
            // give 500 * 80 / 100 = 400, and price 5 with factor 30 gives 150 / 100 = 1.
            GiftBean giftBean = new GiftBean(imglist.get(i), (giftList.get(i).getGiftPrice()) * Giftfactor / 100, giftNameList.get(i), giftList.get(i).getGiftId());
            // The first gift becomes selectBean, with its checked flag set to false.
            if (i == 0) {
                giftBean.setCheked(false);
                selectBean = giftBean;
            }
            list.add(giftBean);
        }
        LogUtil.log("Giftbean",list.toString());
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dialog runs onCreate on the first show, so the gift list is built then.
        super.onCreate(savedInstanceState);

        getGiftConfig();//获取配置
    }

    public void showDialog() {

        if (giftList == null) {
            getGiftConfig();
        }
        show();
    }

    @Override
    public void myItemOnclick(int Postion) {
        LogUtil.log("qiuqiu", "myItemOnclick" + Postion);
    }
}
