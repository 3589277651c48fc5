/*
 * Shows the hunting rules as a vertical list and offers a button that starts a hunt. initTitleBar
 * styles the top bar with a title, white text and a white back icon, and routes its start button
 * to onClick. initView fills a RecyclerView with six rule strings through
 * HuntRulesRecyclerViewAdapter. onClick either closes the screen or opens HuntingActivity.
 */
package com.garrivik.cam.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HuntRulesRecyclerViewAdapter;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.weidget.TopMenuBar;

import java.util.ArrayList;
import java.util.List;

public class HuntRulesActivity extends MyBaseActivity {
    private TopMenuBar topMenuBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hunt_rules;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        topMenuBar = (TopMenuBar) findViewById(R.id.TopMenuBar);
        // The top bar's start button reports to this activity's onClick, as the start_hunt view
        // does from initView.
        topMenuBar.getstartButton().setOnClickListener(this);
        topMenuBar.setTitle(getString(R.string.Hunting_Time));
        topMenuBar.setTitleColor(ContextCompat.getColor(activity, R.color.white));
        topMenuBar.getStartImg().setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.back_white));
        topMenuBar.setBgRlyNoColor();
    }

    @Override
    protected void initView() {
        findViewById(R.id.start_hunt).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<String> string = new ArrayList<>();
        string.add(getString(R.string.rule1));
        string.add(getString(R.string.rule2));
        string.add(getString(R.string.rule3));
        string.add(getString(R.string.rule4));
        string.add(getString(R.string.rule5));
        string.add(getString(R.string.rule6));
        HuntRulesRecyclerViewAdapter huntRulesRecyclerViewAdapter = new HuntRulesRecyclerViewAdapter(string, activity);
        // The adapter gets the six rule strings in the order rule1 to rule6.
        recyclerView.setAdapter(huntRulesRecyclerViewAdapter);


    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the repeat-click check, so the base class sees every click,
        // including ones dropped below.
        super.onClick(v);
        // A true result from CommonUtil.isFirstClick() ends handling here.
        if (CommonUtil.isFirstClick()) {
            return;
        }
        switch (v.getId()) {
            // startBt closes the screen; start_hunt logs click_start_hunting and opens
            // HuntingActivity; any other id does nothing here.
            case R.id.startBt:
                finish();
                break;
            case R.id.start_hunt:
                EventStatistics.onEvent(activity, "click_start_hunting");
                Intent intent = new Intent(activity, HuntingActivity.class);
                startActivity(intent);
                break;
        }
    }
}
