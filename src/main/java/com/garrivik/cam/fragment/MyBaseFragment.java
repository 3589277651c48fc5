/*
 * Base class for layout-driven fragments. onCreateView inflates SetLayout's id. onActivityCreated
 * stores the host in activity, a and context, then calls initView before Operate. onResume and
 * onPause report page start and end under the subclass's simple name.
 */
package com.garrivik.cam.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.utils.EventStatistics;

/**
 * 所有fragment的父类
 */

public abstract class MyBaseFragment extends WatcherFragment implements View.OnClickListener {

    abstract public int SetLayout();

    abstract public void initView();

    abstract public void Operate();

    public Activity activity, a, context;
    public String className;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = a = context = getActivity();
        initView();
        Operate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        className = this.getClass().getSimpleName().toString();
        return inflater.inflate(SetLayout(), container, false);
    }

    /**
     * Searches the fragment's root view, so it works only after onCreateView has returned a view.
     */
    public <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }


    /**
     * 防点击事件处理
     */

    protected long lastClickTime = 0; // 记录上一次点击时间
    protected final int TIME_INTERVAL = 1000;


    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return early without moving the timer;
        // clicks at 0, 600 and 1200 ms accept the first and third.
        if (System.currentTimeMillis() - lastClickTime < TIME_INTERVAL)
            return;
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventStatistics.onPageStart(className);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventStatistics.onPageEnd(className);
    }
}
