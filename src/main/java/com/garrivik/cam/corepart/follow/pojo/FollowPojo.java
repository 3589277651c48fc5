package com.garrivik.cam.corepart.follow.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One follower or following row: the user's name, avatar, age and location.
 */
public class FollowPojo extends BaseObservable {
    private String name;
    private String avatarUrl;
    private String age;
    private String location;

    public FollowPojo(String name, String avatarUrl, String age, String location) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.age = age;
        this.location = location;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getLocation() {
        return location;
    }
}
