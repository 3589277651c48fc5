/*
 * Exposes one Account.RankInfo row to data binding. setRankItem copies rank, avatar, name and mood
 * into observable fields, and clicks are forwarded with the raw RankInfo to an optional listener.
 */
package com.garrivik.cam.corepart.rankingitem.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class RankingItemViewModel {
    public final ObservableInt rankNumber  = new ObservableInt();
    public final ObservableField<String> avatar  = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> comment = new ObservableField<>();
    private OnItemClickListener listener;
    private Account.RankInfo rankItem;

    public RankingItemViewModel(Account.RankInfo rankItem) {
        this.rankItem = rankItem;
        setRankItem(rankItem);
    }

    /**
     * Can be called again to rebind the row to another item. A null rankItem throws on the first
     * getter call.
     */
    public void setRankItem(Account.RankInfo rankItem) {
        this.rankItem = rankItem;
        rankNumber.set(rankItem.getRank());
        avatar.set(rankItem.getAvatar());
        name.set(rankItem.getName());
        comment.set(rankItem.getMood());
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Ranks 1, 2 and 3 count as top three and rank 4 does not. A rank of 0 or below also returns
     * true.
     */
    public boolean isTopThree() {
        return rankNumber.get() < 4;
    }

    /**
     * Does nothing until setListener has supplied a listener.
     */
    public void onItemClicked() {
        if (listener != null) {
            listener.onItemClicked(rankItem);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(Account.RankInfo rankItem);
    }
}
