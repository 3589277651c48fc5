/*
 * A tab entry that holds only a title; both icon getters return 0, which is no resource id, so the
 * tab shows its text alone.
 */
package com.garrivik.cam.selfdefine.other;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class MTabEntity implements CustomTabEntity {
    private String title;

    public MTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
