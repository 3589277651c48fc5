/*
 * Drives the home page's bottom tabs for HomePageActivity. It keeps at most one instance of each
 * of five tab fragments in R.id.replace_layout and toggles them with show and hide rather than
 * replace, so each fragment keeps its state across switches. Each show method creates and adds its
 * fragment on first use, hides every other fragment already created, commits, and passes the
 * activity a bottom index: 1 discover, 2 message, 3 video show, 4 ranking, 5 personal. Host online
 * and offline requests go to HomepageMImpl, and the success and failure methods forward their
 * result to the activity.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.RadioGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.homepage.model.HomePageM;
import com.garrivik.cam.corepart.homepage.model.HomepageMImpl;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.homepage.view.HostPersonalFragment;
import com.garrivik.cam.corepart.homepage.view.MessageFragment;
import com.garrivik.cam.fragment.MyRankFragment;
import com.garrivik.cam.fragment.MyVideoShowListFragment;
import com.garrivik.cam.fragment.UserListFragment;
import com.garrivik.cam.utils.EventStatistics;

public class HomepageVMImpl implements HomePageVM {

    private HomePageActivity homePageV;
    private HomePageM homePageM;
    private UserListFragment userListFragment;
    private MyRankFragment rankingFragment;
    private MessageFragment messageFragment;
    private HostPersonalFragment hostPersonalFragment;
    /**
     * Stays null until the first setRGBackGroundColor call.
     */
    private ObservableField<String> rgColor;
    private FragmentManager fgmtManager;
    private MyVideoShowListFragment videoShowFragment;

    /**
     * Read once from the activity when the view model is constructed.
     */
    private String userType;

    public HomepageVMImpl(HomePageActivity homePageV) {
        this.homePageV = homePageV;
        // The model receives this view model so it can call back into it.
        homePageM = new HomepageMImpl(this);
        userType = homePageV.getUserType();
        // Must be assigned before the check below, because showHostDiscoverFragment uses the
        // manager.
        fgmtManager = homePageV.getSupportFragmentManager();
        // Only the "LiveHost" type gets an initial tab from the constructor; for any other type,
        // nothing is shown here.
        if ("LiveHost".equals(userType)) {
            showHostDiscoverFragment();
        }
    }

    @Override
    public void changeHostOnlineState() {
        homePageM.changeHostOnlineState();
    }

    @Override
    public void changeHostOfflineState() {
        homePageM.changeHostOfflineState();
    }

    @Override
    public void changeHostOnlineFailed() {
        // This and the next three methods forward an online or offline outcome straight to the
        // activity.
        homePageV.changeHostOnlineFailed();
    }

    @Override
    public void changeHostOfflineFailed() {
        homePageV.changeHostOfflineFailed();
    }

    @Override
    public void changeHostOnlineSuccess() {
        homePageV.changeHostOnlineSuccess();
    }

    @Override
    public void changeHostOfflineSuccess() {
        homePageV.changeHostOfflineSuccess();
    }

    @Override
    public void setRGBackGroundColor(String color) {
        // The first call creates the field holding the color, and later calls update it. In both
        // cases the current value is then pushed to the activity.
        if (rgColor == null) {
            rgColor = new ObservableField<>(color);
        } else {
            rgColor.set(color);
        }
        homePageV.setRGBackGroundColor(rgColor.get());
    }

    @Override
    public void showHostDiscoverFragment() {
        // Each show method builds a single transaction that adds its fragment if needed, shows it,
        // and hides the others, so the switch is applied as one commit.
        FragmentTransaction fgmtTransaction = fgmtManager.beginTransaction();
        if (userListFragment == null) {
            userListFragment = new UserListFragment();
            // Added only on the first call; later calls reuse the same instance and only show it.
            fgmtTransaction.add(R.id.replace_layout, userListFragment);
        }
        fgmtTransaction.show(userListFragment);
        if (rankingFragment != null) {
            fgmtTransaction.hide(rankingFragment);
        }
        if (messageFragment != null) {
            fgmtTransaction.hide(messageFragment);
        }
        if (hostPersonalFragment != null) {
            fgmtTransaction.hide(hostPersonalFragment);
        }
        if (videoShowFragment != null) {
            fgmtTransaction.hide(videoShowFragment);
        }
        // Allowing state loss lets the switch commit even after the activity has saved its state,
        // but such a change may not survive a restore.
        fgmtTransaction.commitAllowingStateLoss();
        homePageV.changeBottomColor(1);
    }

    @Override
    public void showVideoShowFragment() {
        FragmentTransaction fgmtTransaction = fgmtManager.beginTransaction();
        if (videoShowFragment == null) {
            videoShowFragment = new MyVideoShowListFragment();
            fgmtTransaction.add(R.id.replace_layout, videoShowFragment);
        }
        fgmtTransaction.show(videoShowFragment);
        if (userListFragment != null) {
            fgmtTransaction.hide(userListFragment);
        }
        if (rankingFragment != null) {
            fgmtTransaction.hide(rankingFragment);
        }
        if (hostPersonalFragment != null) {
            fgmtTransaction.hide(hostPersonalFragment);
        }
        if (messageFragment != null) {
            fgmtTransaction.hide(messageFragment);
        }
        fgmtTransaction.commitAllowingStateLoss();
        // This tab is the only one in this class that changes the radio group color, and it does
        // so through setRGBackGroundColor.
        setRGBackGroundColor("#FF5DA1");
        homePageV.changeBottomColor(3);
    }

    @Override
    public void refreshData() {
        // Does nothing until the message tab has been opened at least once.
        if (messageFragment != null){
            messageFragment.refreshData();
        }

    }

    @Override
    public void refreshUnReadCountData() {

    }

    @Override
    public void changeCoinsNumber() {
    }

    @Override
    public void showHostRankingFragment() {

        Log.i("qiuqiucaonmcc", "1");
        // Records the tab click before switching fragments.
        EventStatistics.onEvent(homePageV,"click_rank_tab");

        FragmentTransaction fgmtTransaction = fgmtManager.beginTransaction();
        if (rankingFragment == null) {
            rankingFragment = new MyRankFragment();
            fgmtTransaction.add(R.id.replace_layout, rankingFragment);
        }
        fgmtTransaction.show(rankingFragment);
        if (userListFragment != null) {
            fgmtTransaction.hide(userListFragment);
        }
        if (messageFragment != null) {
            fgmtTransaction.hide(messageFragment);
        }
        if (hostPersonalFragment != null) {
            fgmtTransaction.hide(hostPersonalFragment);
        }
        if (videoShowFragment != null) {
            fgmtTransaction.hide(videoShowFragment);
        }
        fgmtTransaction.commitAllowingStateLoss();
        // Index 4 marks the ranking tab in the bottom bar.
        homePageV.changeBottomColor(4);
    }

    @Override
    public void showHostMessageFragment() {
        FragmentTransaction fgmtTransaction = fgmtManager.beginTransaction();
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            fgmtTransaction.add(R.id.replace_layout, messageFragment);
        }
        fgmtTransaction.show(messageFragment);
        if (userListFragment != null) {
            fgmtTransaction.hide(userListFragment);
        }
        if (rankingFragment != null) {
            fgmtTransaction.hide(rankingFragment);
        }
        if (hostPersonalFragment != null) {
            fgmtTransaction.hide(hostPersonalFragment);
        }
        if (videoShowFragment != null) {
            fgmtTransaction.hide(videoShowFragment);
        }
        fgmtTransaction.commitAllowingStateLoss();
        // Index 2 marks the message tab.
        homePageV.changeBottomColor(2);
    }

    @Override
    public void showHostPersonalFragment() {
        FragmentTransaction fgmtTransaction = fgmtManager.beginTransaction();
        if (hostPersonalFragment == null) {
            hostPersonalFragment = new HostPersonalFragment();
            fgmtTransaction.add(R.id.replace_layout, hostPersonalFragment);
        }
        fgmtTransaction.show(hostPersonalFragment);
        if (rankingFragment != null) {
            fgmtTransaction.hide(rankingFragment);
        }
        if (messageFragment != null) {
            fgmtTransaction.hide(messageFragment);
        }
        if (userListFragment != null) {
            fgmtTransaction.hide(userListFragment);
        }
        if (videoShowFragment != null) {
            fgmtTransaction.hide(videoShowFragment);
        }
        fgmtTransaction.commitAllowingStateLoss();
        // Index 5 marks the personal tab.
        homePageV.changeBottomColor(5);
    }

    /**
     * Data-binding setter for the colorBackGround attribute. Color.parseColor accepts "#RRGGBB",
     * "#AARRGGBB" or a supported color name, so "#FF5DA1" yields an opaque color; any other string
     * throws IllegalArgumentException.
     */
    @BindingAdapter("colorBackGround")
    public static void setRGColor(RadioGroup rg, String colorStr) {
        rg.setBackgroundColor(Color.parseColor(colorStr));
    }

}
