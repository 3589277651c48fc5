/*
 * Observable price, extra and coins strings for data binding. Each getter is @Bindable, and each
 * setter stores the value and then calls notifyPropertyChanged with a fixed id so that bound views
 * re-read it.
 */
package com.garrivik.cam.corepart.recharge.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RechargePojo extends BaseObservable {
    private String price;
    private String extra;
    private String coins;

    /**
     * The constructor assigns fields without notifying, so values set here reach views only when
     * they first bind.
     */
    public RechargePojo(String price, String extra, String coins) {
        this.price = price;
        this.extra = extra;
        this.coins = coins;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
        notifyPropertyChanged(12);
    }

}
