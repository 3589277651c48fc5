/*
 * Shows four language checkboxes, ticking Arabic when the device language is ar and English
 * otherwise, and sends the ticked ones to the server. sava turns the ticks into codes 1 to 4 and
 * asks NetManager to save them. The reply arrives as an EventBus MessageEvent with what 142, and
 * onMessageEvent handles it: on code 0 it stores the codes in AccountConst.lanuageList and moves
 * on to CoverVerfiction. Registration with EventBus happens in intview and is undone in onDestroy,
 * so replies are only handled while the screen exists.
 */
package com.garrivik.cam.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SkilledLanguageActivity extends MyBaseActivity {
    private CheckBox enbox;
    private CheckBox arbox;
    private CheckBox tubox;
    private CheckBox frbox;
    /**
     * Codes of the ticked boxes, rebuilt on every save: English 1, Arabic 2, Turkish 3, French 4.
     */
    private List<Integer> list = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_skilled_language;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        enbox = findViewById(R.id.EnBox);

        arbox = findViewById(R.id.ArBox);
        tubox = findViewById(R.id.Turkish);
        frbox = findViewById(R.id.French);
        // Only the language part of the locale is compared, so any Arabic region counts; the
        // Turkish and French boxes keep whatever state the layout gives them.
        if (getWhichLanguage().equals("ar")) {
            arbox.setChecked(true);
            enbox.setChecked(false);
        } else {
            arbox.setChecked(false);
            enbox.setChecked(true);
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
        // intview repeats the same lookups and listeners and then registers this activity with
        // EventBus.
        intview();
    }

    private String getWhichLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // Events with any other what value are ignored here.
        if (event.what == 142) {
            dissmisLoadingDialog();
            NetBaseBean bean = ((NetBaseBean) event.object);
            if (bean.getCode() == 0) {
                ToastUtil.showMessage(getString(R.string.success));
                // A fresh list is stored so that the next sava, which clears list, cannot change
                // the saved codes.
                AccountConst.lanuageList = new ArrayList<>();
                AccountConst.lanuageList.addAll(list);
                startActivity(new Intent(this, CoverVerfiction.class));
            } else {
                // The server's error code is appended to the message.
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin) + "  " + bean.getCode());
            }
        }
    }

    private void intview() {
        enbox = findViewById(R.id.EnBox);
        arbox = findViewById(R.id.ArBox);
        tubox = findViewById(R.id.Turkish);
        frbox = findViewById(R.id.French);
        if (getWhichLanguage().equals("ar")) {
            arbox.setChecked(true);
            enbox.setChecked(false);
        } else {
            arbox.setChecked(false);
            enbox.setChecked(true);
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

    private void sava() {
        EventStatistics.onEvent(SkilledLanguageActivity.this,"_choselanguaage_next");
        NetManager.getInstance().setA(this);
        // Cleared first so that repeated taps on done do not pile up codes.
        list.clear();

        // With English and French ticked, list becomes [1, 4]; with nothing ticked, a toast asks
        // for a choice and no request is sent.
        if (enbox.isChecked()) {
            list.add(1);
        }
        if (arbox.isChecked()) {
            list.add(2);
        }
        if (tubox.isChecked()) {
            list.add(3);
        }
        if (frbox.isChecked()) {
            list.add(4);
        }
        if (list.size() == 0) {
            ToastUtil.showMessage(getString(R.string.choseone));
        } else {
            // The dialog is dismissed when the 142 reply arrives or in onDestroy.
            showLoadingDialog();
            NetManager.getInstance().setSkilledLanguageGroup(list);
        }
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here as well, in case the reply never arrives before the screen closes.
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);
    }
}
