/*
 * Callback contract that the favorite view model drives; it also serves as the list's refresh and
 * load-more listener.
 */
package com.garrivik.cam.corepart.rankingitem.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FavoriteV extends OnRefreshListener,OnLoadMoreListener {
    void getDataResult(int code,String msg);
    void monthRanking();
    void weekRanking();
    void scrollToTop();
}
