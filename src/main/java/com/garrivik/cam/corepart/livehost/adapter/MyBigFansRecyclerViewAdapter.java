/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrivik.cam.corepart.livehost.adapter;

public class MyBigFansRecyclerViewAdapter {
}
