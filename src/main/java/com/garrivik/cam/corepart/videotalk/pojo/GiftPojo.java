/*
 * Holds one gift's display data: price text, name, an int giftResource, an id and a shown count,
 * each with a getter and a setter.
 */
package com.garrivik.cam.corepart.videotalk.pojo;

public class GiftPojo {

    /**
     * Kept as text, so callers must parse it if they need a number.
     */
    private String coins ;
    private String giftName ;
    private int giftResource ;
    private int uuid ;
    private int showNum ;

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    /**
     * This is the only constructor, so every field is set at creation.
     */
    public GiftPojo(String coins, String giftName, int giftResource, int uuid, int showNum) {
        this.coins = coins;
        this.giftName = giftName;
        this.giftResource = giftResource;
        this.uuid = uuid;
        this.showNum = showNum;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftResource() {
        return giftResource;
    }

    public void setGiftResource(int giftResource) {
        this.giftResource = giftResource;
    }
}
