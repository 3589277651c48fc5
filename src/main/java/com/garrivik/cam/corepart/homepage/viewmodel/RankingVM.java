/*
 * Extends View.OnClickListener so the same object can handle the clicks of the ranking period
 * popup's buttons.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.view.View;
import android.widget.PopupWindow;

public interface RankingVM extends View.OnClickListener {

    void showFavoriteFragment();

    void showRichFragment();

    void setPopupWindow(PopupWindow popupWindow);

    void monthRanking();

    void weekRanking();

}
