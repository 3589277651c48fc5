/*
 * Operations of a rich-ranking model: first load, week or month ranking, refresh, load-more.
 */
package com.garrivik.cam.corepart.rankingitem.model;

public interface RichM {
    void loadFirstData();

    void weekRanking();

    void monthRanking();

    void refreshData();

    void loadMoreData();
}
