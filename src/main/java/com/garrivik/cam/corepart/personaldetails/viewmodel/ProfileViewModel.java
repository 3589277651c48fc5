/*
 * Holds the observable profile fields a layout binds to, filled from either an anchor or a plain
 * user.
 */
package com.garrivik.cam.corepart.personaldetails.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * 个人详情-资料页
 */
public class ProfileViewModel {
    public final ObservableField<String> name = new ObservableField<>();                // 名字
    public final ObservableField<String> price = new ObservableField<>();               // 价格
    public final ObservableInt age = new ObservableInt();                               // 年龄
    public final ObservableField<String> address = new ObservableField<>();             // 地址
    public final ObservableField<String> displayId = new ObservableField<>();           // 显示id
    public final ObservableField<String> mood = new ObservableField<>();                // 心情
    public final ObservableField<String> like = new ObservableField<>();                // 喜欢
    public final ObservableField<String> unlike = new ObservableField<>();               // 不喜欢

    public final ObservableBoolean isAnchor = new ObservableBoolean();                  // 是否是主播


    /**
     * Each constructor fills the fields once; setAnchor or setUser can be called again to
     * overwrite them.
     */
    public ProfileViewModel(Account.Anchor anchor) {
        setAnchor(anchor);
    }

    public ProfileViewModel(Account.User user) {
        setUser(user);
    }

    /**
     * Numbers are shown as text: a call price of 30 becomes "30", and the like and dislike counts
     * come from commentUp and commentDown.
     */
    public void setAnchor(Account.Anchor anchor) {
        name.set(anchor.getNickName());
        price.set(anchor.getCallPrice() + "");
        age.set(anchor.getAge());
        address.set(anchor.getDistrict());
        displayId.set(anchor.getDisplayAccountId());
        mood.set(anchor.getMood());
        like.set(anchor.getCommentUp() + "");
        unlike.set(anchor.getCommentDown() + "");
        isAnchor.set(true);
    }

    /**
     * A user has no price or comment counts, so price, like and unlike keep whatever they held,
     * which is null on a fresh instance, and isAnchor is false.
     */
    public void setUser(Account.User user) {
        name.set(user.getNickName());
        age.set(user.getAge());
        address.set(user.getDistrict());
        displayId.set(user.getDisplayAccountId());
        mood.set(user.getMood());
        isAnchor.set(false);
    }


}
