/*
 * Switches the ranking area between favorite and rich fragments inside
 * R.id.ranking_item_fragment_replace_layout, creating each once and toggling them with show and
 * hide. The popup window is supplied through setPopupWindow; its month and week buttons relabel
 * the screen and forward the period to whichever fragment is currently visible. The constructor
 * shows the favorite fragment first, so favoriteFragment is non-null afterwards.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.PopupWindow;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.homepage.view.RankingFragment;
import com.garrivik.cam.corepart.rankingitem.view.FavoriteFragment;
import com.garrivik.cam.corepart.rankingitem.view.RichFragment;

public class RankingVMImpl implements RankingVM {

    private RankingFragment rankingV;
    private FavoriteFragment favoriteFragment;
    private RichFragment richFragment;
    /**
     * Assigned only through setPopupWindow; onClick dismisses it, so it must be set before any
     * popup button is clicked.
     */
    private PopupWindow popupWindow;
    private FragmentManager fragmentManager;

    public RankingVMImpl(RankingFragment rankingV) {
        this.rankingV = rankingV;
        fragmentManager = this.rankingV.getFragmentManager();
        // Creates favoriteFragment, which monthRanking and weekRanking later dereference.
        showFavoriteFragment();
    }

    @Override
    public void showFavoriteFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (favoriteFragment == null) {
            favoriteFragment = new FavoriteFragment();
            fragmentTransaction.add(R.id.ranking_item_fragment_replace_layout, favoriteFragment);
        }
        fragmentTransaction.show(favoriteFragment);
        if (richFragment != null) {
            fragmentTransaction.hide(richFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showRichFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (richFragment == null) {
            richFragment = new RichFragment();
            fragmentTransaction.add(R.id.ranking_item_fragment_replace_layout, richFragment);
        }
        fragmentTransaction.show(richFragment);
        if (favoriteFragment != null) {
            fragmentTransaction.hide(favoriteFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void monthRanking() {
        // Favorite is hidden only by showRichFragment, which creates richFragment first, so
        // richFragment is non-null in this branch.
        if (favoriteFragment.isHidden()){
            richFragment.monthRanking();
        }else {
            favoriteFragment.monthRanking();
        }
    }

    @Override
    public void weekRanking() {
        // Uses the same visibility test as monthRanking to choose the target fragment.
        if (favoriteFragment.isHidden()){
            richFragment.weekRanking();
        }else {
            favoriteFragment.weekRanking();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with any other id are ignored.
        switch (v.getId()) {
            case R.id.cancel_bt:
                popupWindow.dismiss();
                break;
            case R.id.month_bt:
                // Sets the label before reloading, then dismisses the popup after the reload is
                // started.
                rankingV.rankingTypeTextSetting("Month");
                monthRanking();
                popupWindow.dismiss();
                break;
            case R.id.week_bt:
                rankingV.rankingTypeTextSetting("Week");
                weekRanking();
                popupWindow.dismiss();
                break;
        }
    }

}
