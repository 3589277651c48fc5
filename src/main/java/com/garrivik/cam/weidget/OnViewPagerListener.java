package com.garrivik.cam.weidget;

import android.view.View;

/**
 * Page callbacks: one call once the first page is ready, then a release for a page leaving and a
 * select for a page arriving.
 */
public interface OnViewPagerListener {
    /**
     * 初始化加载完毕
     * @param view
     */
    void onInitComplete(View view);

    /**
     * 释放监听
     * @param isNext 上一个还是下一个
     * @param position 当前索引
     * @param view 视图
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * 自动播放监听，这里主要是加载数据处理
     * @param position 当前索引
     * @param isBottom 是否滑动已看最后一页
     * @param view
     */
    void onPageSelected(int position, boolean isBottom, View view);
}
