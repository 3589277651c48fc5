/*
 * Mirrors FavoritePojo for the rich ranking. It is an observable data-binding model whose name,
 * ranking position and signature setters notify with the same numeric ids FavoritePojo uses. It
 * also carries a list of nested RichPojo entries that sends no notifications.
 */
package com.garrivik.cam.corepart.rankingitem.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

public class RichPojo extends BaseObservable{
    private ArrayList<RichPojo> beforeThreeList = new ArrayList<>();
    private String name;
    private String rankingPosition;
    private String signature;

    public ArrayList<RichPojo> getBeforeThreeList() {
        return beforeThreeList;
    }

    /**
     * Keeps the caller's list reference, with no copy and no notification.
     */
    public void setBeforeThreeList(ArrayList<RichPojo> beforeThreeList) {
        this.beforeThreeList = beforeThreeList;
    }

    public RichPojo(){}
    /**
     * Assigns fields directly, so construction fires no change notifications.
     */
    public RichPojo(String richName, String richRankingPosition, String richComment){
        name = richName;
        rankingPosition = richRankingPosition;
        signature = richComment;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String richName) {
        this.name = richName;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getRankingPosition() {
        return rankingPosition;
    }

    public void setRankingPosition(String richRankingPosition) {
        this.rankingPosition = richRankingPosition;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(77);
    }
}
