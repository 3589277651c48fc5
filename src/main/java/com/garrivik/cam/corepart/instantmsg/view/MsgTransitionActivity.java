/*
 * Resolves who a conversation is with, starts InstantMsgActivity for that partner and finishes
 * itself at once. The partner comes from a display id looked up in the local conversation database
 * or from a serialized TolkUserbean extra. If neither yields one, a toast is shown and the
 * activity closes. A loading dialog covers the lookup and is dismissed after a successful start
 * and again in onPause.
 */
package com.garrivik.cam.corepart.instantmsg.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.dbutils.ConversationBean;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.ui.MyBaseActivity;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主要处理IM跳转中转操作
 */

public class MsgTransitionActivity extends MyBaseActivity{

    /**
     * Callers pass a display id under otherDisplayid or a TolkUserbean under tolkUser; the display
     * id wins when both are present.
     */
    public final static String EXTRA_TolkUser = "tolkUser";
    public final static String EXTRA_OtherDisplay_ID = "otherDisplayid";
    private TolkUserbean tolkUserbean;
    private String otherDidplayID;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transition;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView() {
        showLoadingDialog();
        initMessage();
    }

    @Override
    protected void initData(Bundle bundle) {
        LogUtil.log(true, "+++++++++++++++++++收到广播跳转"+otherDidplayID);
    }

    private void initMessage(){
        otherDidplayID = getIntent().getStringExtra(EXTRA_OtherDisplay_ID);
        if (!TextUtils.isEmpty(otherDidplayID)){
            // Conversations are keyed by AccountConst.USERDISPLAYID and the partner id joined with
            // the file separator, so A and B give "A/B" on Android. A display id with no stored
            // conversation leaves tolkUserbean null and does not fall back to the tolkUser extra.
            ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + otherDidplayID);
            if (conversationBean != null){
                tolkUserbean = new TolkUserbean(conversationBean.getNickName(), conversationBean.getUserId(), conversationBean.getDisplayId(), conversationBean.getAvatar());
            }
        }else {
            tolkUserbean = (TolkUserbean) getIntent().getSerializableExtra(EXTRA_TolkUser);
        }

        if (tolkUserbean == null){
            ToastUtil.showMessage(getString(R.string.Anchorshield));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            return;
        }
        Intent intent = new Intent(MsgTransitionActivity.this, InstantMsgActivity.class);
        // REORDER_TO_FRONT brings an already running chat activity forward instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("anchorInfo", tolkUserbean);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        dissmisLoadingDialog();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus refuses to register a class with no @Subscribe method, so the empty
        // onMessageEvent is what lets this call succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        dissmisLoadingDialog();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event){

    }
}
