package com.garrivik.cam.corepart.recharge.view;

import Protoco.Account;

/**
 * Implemented by CreditCardFragment and given to each adapter row binding.
 */
public interface CreditCardV {
//获取credit card pay的购买项 。
    void getData();

//跳转到 credit card 填写 界面
    void pay(Account.CreditCardConfig creditCardConfig);

}
