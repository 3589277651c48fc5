/*
 * Actions of the ranking page: switching lists, opening the chooser and showing the chosen type.
 */
package com.garrivik.cam.corepart.homepage.view;

/**
 * 排行榜页面view
 */

public interface RankingV {
    void showFavoriteFragment();
    void showRichFragment();
    void rankingChoose();
    void rankingTypeTextSetting(String str);
}
