/*
 * Runs the ranking page: the favorite and rich buttons and the chooser popup forward to
 * RankingVMImpl. The button for the current list is disabled and the other enabled, so only one is
 * active at a time. The view model writes the chosen ranking type back through
 * rankingTypeTextSetting.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.widget.PopupWindow;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.homepage.viewmodel.RankingVM;
import com.garrivik.cam.corepart.homepage.viewmodel.RankingVMImpl;
import com.garrivik.cam.databinding.HomepageRankingFgmtLayoutBinding;
import com.garrivik.cam.utils.RankingChooseUtil;

/**
 * 排行榜页面View
 */

public class RankingFragment extends BaseFragment implements RankingV {
    private HomepageRankingFgmtLayoutBinding layoutBinding;
    private Activity activity;
    private RankingVM rankingVM;
    @Override
    protected int setLayoutID() {
        return R.layout.homepage_ranking_fgmt_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layoutBinding = (HomepageRankingFgmtLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        activity = getActivity();
        // The view model receives this view so it can call rankingTypeTextSetting and other view
        // methods.
        rankingVM = new RankingVMImpl(this);
        layoutBinding.setRankingV(this);
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    public void showFavoriteFragment() {
        rankingVM.showFavoriteFragment();
        // Disabling the shown list's button and enabling the other marks which list is current;
        // showRichFragment does the reverse.
        layoutBinding.favoriteBt.setEnabled(false);
        layoutBinding.richBt.setEnabled(true);
    }

    @Override
    public void showRichFragment() {
        rankingVM.showRichFragment();
        layoutBinding.richBt.setEnabled(false);
        layoutBinding.favoriteBt.setEnabled(true);
    }

    @Override
    public void rankingChoose() {
        // The view model is the popup's click target and is handed the window that was opened.
        PopupWindow popupWindow = RankingChooseUtil.showPopupWindow(activity, rankingVM);
        rankingVM.setPopupWindow(popupWindow);
    }

    @Override
    public void rankingTypeTextSetting(String str) {
        layoutBinding.rankingTypeTv.setText(str);
    }
}
