/*
 * Four profile actions: follow, unfollow, defriend and report.
 */
package com.garrivik.cam.corepart.livehost.model;

public interface NormalUserPersonalDetailsM
{
    void follow();
    void unFollow();
    void defriend();
    void report();
}
