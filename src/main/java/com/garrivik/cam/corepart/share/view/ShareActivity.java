package com.garrivik.cam.corepart.share.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.databinding.ShareActivityLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.ToastUtil;
import com.google.protobuf.InvalidProtocolBufferException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Share to earn: the anchor shares her invite link, through any app or straight to Facebook or
 * Instagram; friends who sign up with it earn her invite diamonds. Transfer out moves them to her
 * coins with NetManager.drawInviteDiamond, whose reply (event 174, an AddDiamondMsg) gives the
 * invite diamonds left; the screen draws 0 on opening to learn how many there are.
 */
public class ShareActivity extends BaseActivity implements ShareV {

    private ShareActivityLayoutBinding layout;
    private int inviteDiamond;
    private int drawing;

    @Override
    protected int setLayoutID() {
        return R.layout.share_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (ShareActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        EventBus.getDefault().register(this);
        draw(0);
    }

    @Override
    protected void otherOperate() {
        layout.setShareV(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void draw(int diamond) {
        drawing = diamond;
        NetManager.getInstance().drawInviteDiamond(diamond);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what != 174) {
            return;
        }
        NetBaseBean bean = (NetBaseBean) event.object;
        if (bean.getCode() == 0) {
            AccountConst.USERCOINS += drawing;
            inviteDiamond = Account.AddDiamondMsg.parseFrom(bean.getData()).getLeftDiamond();
            if (drawing > 0) {
                ToastUtil.makeText(getString(R.string.success)).show();
            }
        } else {
            ToastUtil.showErrorInfo(this, bean.getCode());
        }
        layout.inviteDiamondTv.setText(String.valueOf(inviteDiamond));
        layout.turnOutTv.setEnabled(inviteDiamond > 0);
    }

    private String inviteText() {
        return "Join me on Garrivik Cam, my ID is " + AccountConst.USERDISPLAYID + ": " + AccountConst.DownloadApkUrl
                + "&referrer=" + AccountConst.USERDISPLAYID;
    }

    /** Shares the invite text through the given app, or through any app when it is not installed. */
    private void shareTo(String appPackage) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, inviteText());
        if (appPackage != null && send.setPackage(appPackage).resolveActivity(getPackageManager()) != null) {
            startActivity(send);
        } else {
            startActivity(Intent.createChooser(send.setPackage(null), getString(R.string.app_name)));
        }
    }

    @Override
    public void share() {
        shareTo(null);
    }

    @Override
    public void faceBookShare() {
        shareTo("com.facebook.katana");
    }

    @Override
    public void instagramShare() {
        shareTo("com.instagram.android");
    }

    @Override
    public void doubt() {
        layout.shareRulesTv.setVisibility(layout.shareRulesTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void turnOut() {
        layout.turnOutTv.setEnabled(false);
        draw(inviteDiamond);
    }

    @Override
    public void back() {
        finish();
    }
}
