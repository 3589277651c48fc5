package com.garrivik.cam.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** One anchor of the featured list. */
public class FeaturedGirlPojo extends BaseObservable {
    private final String name;
    private final String age;
    private final String location;
    private final String avatarUrl;
    private final int accoutId;

    public FeaturedGirlPojo(String name, String age, String location, String avatarUrl, int accoutId) {
        this.name = name;
        this.age = age;
        this.location = location;
        this.avatarUrl = avatarUrl;
        this.accoutId = accoutId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAccoutId() {
        return accoutId;
    }
}
