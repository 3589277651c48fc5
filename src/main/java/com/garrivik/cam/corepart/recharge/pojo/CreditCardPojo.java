/*
 * Observable bean with no fields, usable as a data-binding variable.
 */
package com.garrivik.cam.corepart.recharge.pojo;

import android.databinding.BaseObservable;

public class CreditCardPojo extends BaseObservable{
    public CreditCardPojo() {

    }
}
