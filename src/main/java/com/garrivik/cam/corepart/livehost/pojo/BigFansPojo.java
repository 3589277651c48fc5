package com.garrivik.cam.corepart.livehost.pojo;

import android.databinding.BaseObservable;

/** A fan of the big-fans list; the list's model and adapter read nothing from it yet. */
public class BigFansPojo extends BaseObservable {
}
