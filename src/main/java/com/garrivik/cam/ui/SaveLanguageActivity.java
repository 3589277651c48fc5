/*
 * Lets the user tick any of four language checkboxes, pre-ticked from the shared
 * AccountConst.lanuageList, and sends the ticked codes 1 to 4 through NetManager. initView
 * restores the ticks and registers with EventBus. The done button runs sava, which rebuilds list
 * and sends it. The reply arrives later as a MessageEvent, and only a code of 0 copies list into
 * AccountConst.lanuageList. onDestroy unregisters, which pairs with the register in initView.
 */
package com.garrivik.cam.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SaveLanguageActivity extends MyBaseActivity{

    private CheckBox enbox,arbox,tubox,frbox;
    /**
     * Codes from the latest sava call. It is kept as a field because the event handler copies it
     * only after the asynchronous reply arrives.
     */
    private List<Integer> list=new ArrayList<>();

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_save_language;
    }

    @Override
    protected void initView() {
        enbox=(CheckBox)findViewById(R.id.EnBox);
        arbox=(CheckBox)findViewById(R.id.ArBox);
        tubox=(CheckBox)findViewById(R.id.Turkish);
        frbox=(CheckBox)findViewById(R.id.French);

        // Each stored code ticks its box. Codes outside 1 to 4 are ignored, and a duplicate code
        // just ticks the same box again.
        if (AccountConst.lanuageList!=null&&AccountConst.lanuageList.size()>0){
            for (int i = 0; i <AccountConst.lanuageList.size() ; i++) {
                if (AccountConst.lanuageList.get(i).equals(1)){
                    enbox.setChecked(true);
                }
                if (AccountConst.lanuageList.get(i).equals(2)){
                    arbox.setChecked(true);
                }
                if (AccountConst.lanuageList.get(i).equals(3)){
                    tubox.setChecked(true);
                }
                if (AccountConst.lanuageList.get(i).equals(4)){
                    frbox.setChecked(true);
                }
            }
        }

        findViewById(R.id.done_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sava();

            }
        });
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {

        if (event.what== 142) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            if (netBaseBean.getCode() == 0) {
                ToastUtil.showMessage(getString(R.string.success));
                // A new ArrayList is used rather than list itself, so the next sava call, which
                // clears list, cannot alter the saved selection.
                AccountConst.lanuageList=new ArrayList<>();
                AccountConst.lanuageList.addAll(list);
            } else {
                // On failure the shared list is left as it was, so reopening the screen shows the
                // previous selection.
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin)+"  "+netBaseBean.getCode());
            }

        }

    }
    private String getWhichLanguage(){
        // Returns the default locale's language code, such as "en".
        return Locale.getDefault().getLanguage();
    }
    /**
     * Builds list in the fixed order 1, 2, 3, 4, whatever the order of ticking. For example,
     * English and French ticked gives [1, 4]. With nothing ticked it shows a toast and returns
     * before the dialog or any request.
     */
    private void sava(){
        Log.i("qiuqiu11","1");
        list.clear();
        if (enbox.isChecked()){
            list.add(1);
        }
        if (arbox.isChecked()){
            list.add(2);
        }
        if (tubox.isChecked()){
            list.add(3);
        }
        if (frbox.isChecked()){
            list.add(4);
        }

        Log.i("qiuqiu12",list.toString());

        if (list.size()==0){
            ToastUtil.showMessage(getString(R.string.choseone));
            return;
        }

        // The dialog stays up until the what 142 handler or onDestroy dismisses it.
        showLoadingDialog();
        NetManager.getInstance().setSkilledLanguageGroup(list);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

}
