/*
 * Operations of a favorite-ranking model: first load, week or month ranking, refresh, load-more.
 */
package com.garrivik.cam.corepart.rankingitem.model;

public interface FavoriteM {
        void loadFirstData();

        void weekRanking();

        void monthRanking();

        void refreshData();

        void loadMoreData();
}
