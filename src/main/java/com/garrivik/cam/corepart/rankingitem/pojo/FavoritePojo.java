/*
 * Holds one entry of the favorite ranking as an observable data-binding model. Name, ranking
 * position and signature are exposed through @Bindable getters, and each setter notifies observers
 * with its own fixed numeric property id. A nested list of further FavoritePojo entries is carried
 * along without any notification.
 */
package com.garrivik.cam.corepart.rankingitem.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

public class FavoritePojo extends BaseObservable {
    private ArrayList<FavoritePojo> beforeThreeList = new ArrayList<>();
    private String name;
    private String rankingPosition;
    private String signature;
    public FavoritePojo(){}
    /**
     * Fields are assigned directly here, so no change notification fires during construction.
     */
    public FavoritePojo(String favoriteName,String favoriteRankingPosition,String favoriteComment){
        name = favoriteName;
        rankingPosition = favoriteRankingPosition;
        signature = favoriteComment;
    }

    public ArrayList<FavoritePojo> getBeforeThreeList() {
        return beforeThreeList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getBeforeThreeList. No notification is sent, so bound views are not told about the
     * swap.
     */
    public void setBeforeThreePojo(ArrayList<FavoritePojo> myBeforeFavoritePojo) {
        beforeThreeList = myBeforeFavoritePojo;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String favoriteName) {
        this.name = favoriteName;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getRankingPosition() {
        return rankingPosition;
    }

    public void setRankingPosition(String rankingPosition) {
        this.rankingPosition = rankingPosition;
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
