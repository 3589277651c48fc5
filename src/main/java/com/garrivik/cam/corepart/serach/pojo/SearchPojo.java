package com.garrivik.cam.corepart.serach.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One search result row: the user's name, avatar, age and location, and the account id that the
 * row opens.
 */
public class SearchPojo extends BaseObservable {
    private String name;
    private String avatarUrl;
    private String age;
    private String location;
    private int accoutId;

    public SearchPojo(String name, String avatarUrl, String age, String location, int accoutId) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.age = age;
        this.location = location;
        this.accoutId = accoutId;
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

    public int getAccoutId() {
        return accoutId;
    }
}
