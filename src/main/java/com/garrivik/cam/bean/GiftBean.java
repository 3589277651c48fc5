/*
 * Holds one gift's int image value, price, name and id, plus a checked flag for selection. The
 * constructor sets every field except the flag, which starts false, and toString lists all five.
 */
package com.garrivik.cam.bean;

public class GiftBean {

    /**
     * Selection state, changed only through setCheked and not taken by the constructor.
     */
    private boolean isCheked;

    public GiftBean(int imagPath, int price, String giftName, int giftId) {
        this.imagPath = imagPath;
        this.price = price;
        this.giftName = giftName;
        this.giftId = giftId;
    }

    public boolean isCheked() {
        return isCheked;
    }

    public void setCheked(boolean cheked) {
        isCheked = cheked;
    }

    private String giftName;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getImagPath() {
        return imagPath;
    }

    public void setImagPath(int imagPath) {
        this.imagPath = imagPath;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Declared after the accessors that use them; field order in Java has no effect on these
     * getters or the constructor.
     */
    private int imagPath;
    private int price;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    private int giftId;

    @Override
    public String toString() {
        return "GiftBean{" +
                "imagPath=" + imagPath +
                ", price=" + price +
                ", giftName='" + giftName + '\'' +
                ", giftId=" + giftId +
                ", isCheked=" + isCheked +
                '}';
    }
}
