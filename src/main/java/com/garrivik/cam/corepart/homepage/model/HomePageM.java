/*
 * Contract for switching the host's line status to online or offline.
 */
package com.garrivik.cam.corepart.homepage.model;

public interface HomePageM {
    void changeHostOnlineState();

    void changeHostOfflineState();
}
