/*
 * Contract the discover view model calls into: four tab switches, two navigation actions, and
 * accessors for activity and context.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public interface HostDiscoverV {

    void showNewFragment();

    void showOnLineFragment();

    void showActiveFragment();

    void showRecentlyFragment();

    void heart();

    void search();

    AppCompatActivity getA();

    Context getC();

}
