package com.garrivik.cam.corepart.recharge.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the payment server's reply: data is the URL of the payment page.
 */
public class PaypalCallBackPojo {
    @SerializedName(value = "data", alternate = {"Data"})
    private String data;

    public String getData() {
        return data;
    }
}
