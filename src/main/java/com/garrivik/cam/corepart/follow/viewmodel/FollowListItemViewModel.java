/*
 * Holds one follow record's avatar, name and mood as observable fields for data binding, copied
 * once in the constructor, and turns a click on the row into a callback carrying that record's
 * account id.
 */
package com.garrivik.cam.corepart.follow.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;

public class FollowListItemViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();

    public interface OnClickListener {
        void onClicked(int accountId);
    }

    private int accountId;
    private OnClickListener listener;

    public FollowListItemViewModel(Account.FollowRecord followRecord) {
        accountId = followRecord.getAccountId();
        avatar.set(followRecord.getAvatar());
        name.set(followRecord.getName());
        mood.set(followRecord.getMood());
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while no listener is set; otherwise it passes the account id read from the
     * record at construction.
     */
    public void onClicked() {
        if (listener != null) {
            listener.onClicked(accountId);
        }
    }

}
