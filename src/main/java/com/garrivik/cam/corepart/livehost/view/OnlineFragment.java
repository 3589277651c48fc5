/*
 * Empty placeholder class with no members.
 */
package com.garrivik.cam.corepart.livehost.view;

public class OnlineFragment {
}
