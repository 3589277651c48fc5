package com.garrivik.cam.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** One user of the discover lists (online, new, recently called, active). */
public class HostDiscoverUserPojo extends BaseObservable {
    private final String name;
    private final String location;
    private final boolean vip;
    private final String age;
    private final String avatarUrl;
    private final int accoutId;

    public HostDiscoverUserPojo(String name, String location, boolean vip, String age, String avatarUrl, int accoutId) {
        this.name = name;
        this.location = location;
        this.vip = vip;
        this.age = age;
        this.avatarUrl = avatarUrl;
        this.accoutId = accoutId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public boolean isVip() {
        return vip;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAccoutId() {
        return accoutId;
    }
}
