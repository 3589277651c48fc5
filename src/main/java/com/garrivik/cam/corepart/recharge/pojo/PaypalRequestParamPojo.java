/*
 * Request parameters for a payment call. CreditCardFragment fills in account id, product id and
 * channel id, and Gson serializes the object by field name. AccountId, ProductId and ChannelId
 * therefore become the JSON keys exactly as spelled.
 */
package com.garrivik.cam.corepart.recharge.pojo;

public class PaypalRequestParamPojo {
    private int AccountId;
    private String ProductId;
    private int ChannelId;

    public PaypalRequestParamPojo(int accountId, String productId, int channelId) {
        AccountId = accountId;
        ProductId = productId;
        ChannelId = channelId;
    }

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public int getChannelId() {
        return ChannelId;
    }

    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }
}
