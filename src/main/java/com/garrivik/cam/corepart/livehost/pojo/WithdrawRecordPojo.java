package com.garrivik.cam.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One withdrawal row. type is the server's withdraw result ("1" in review, "2" paid), which picks
 * the row layout.
 */
public class WithdrawRecordPojo extends BaseObservable {
    private final String cash;
    private final String time;
    private final String type;
    private final String paypalID;

    public WithdrawRecordPojo(String cash, String time, String type, String paypalID) {
        this.cash = cash;
        this.time = time;
        this.type = type;
        this.paypalID = paypalID;
    }

    @Bindable
    public String getCash() {
        return cash;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public String getPaypalID() {
        return paypalID;
    }
}
