package com.garrivik.cam.weidget;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garrivik.cam.adpter.AnchorTrueLoveRecyclerViewAdapter;

/**
 * The users closest to one anchor on the intimacy ranking, leader first; a row opens the user.
 */
public class AnchorInitDialog extends Dialog {

    public AnchorInitDialog(Activity activity, Account.IntimateTrueLoveRankListRsp rankListRsp) {
        super(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new AnchorTrueLoveRecyclerViewAdapter(rankListRsp.getIntimateTrueLoveRankInfoList(), activity));
        setContentView(recyclerView);
        setCanceledOnTouchOutside(true);
    }
}
