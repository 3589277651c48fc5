package com.garrivik.cam.corepart.homepage.model;

import com.garrivik.cam.corepart.homepage.viewmodel.HomePageVM;

/**
 * Reports success to the HomePageVM at once, with no request made in between.
 */
public class HomepageMImpl implements HomePageM {
    private HomePageVM homePageVM;

    public HomepageMImpl(HomePageVM homePageVM) {
        this.homePageVM = homePageVM;
    }

    @Override
    public void changeHostOnlineState() {
        homePageVM.changeHostOnlineSuccess();
    }

    @Override
    public void changeHostOfflineState() {
        homePageVM.changeHostOfflineSuccess();
    }
}
