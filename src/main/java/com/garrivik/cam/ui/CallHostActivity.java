/*
 * Runs an incoming-call screen. It decodes the caller from the intent's "data" bytes, shows name,
 * age/location and avatar, then rings, vibrates and spins an image until a 45-second timer
 * finishes it. On open it requests the current anchor's info. Answering works only after event 107
 * returns code 0 for this account. Answering sends enterRoom, and a code-0 event 113 opens
 * VideoChatActivity. Refusing, a caller hang-up (112), network event 152, a failed room entry or
 * the timeout each close the screen. It writes shared state in AccountConst.coinsStart and hunting
 * flags in DataConst.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.receiver.FxService;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.QiuTimeUtils;
import com.garrivik.cam.utils.ToastUtil;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CallHostActivity extends MyBaseActivity implements View.OnClickListener {

    private TextView nickNameTV;
    private TextView ageLocationTV;
    private ImageView avatarIV;
    private String avatarUrl;
    private String nickName;
    private String ageLocation;
    private GlideImageView cancelCallIV;
    private ImageView rotationImg;
    private Animation animation;
    /**
     * roomID and accountID come from the call data and are passed on when answering. ID copies
     * accountID, and a value of 0 makes initData end the call at once.
     */
    private int roomID;
    private int ID;
    private int accountID;
    /**
     * Raw intent bytes for the call. They are parsed as a LoginRsp when the "type" extra is 1, and
     * as a CallRsp otherwise.
     */
    private byte[] accountData;
    private MyCountDownTimer countDownTimer;
    private Vibrator vibrator;
    private boolean isGetAnchorinfo = false;//是否获取个人信息
    private MediaPlayer mediaPlayer;
    /**
     * Counts failed anchor-info replies; an answer tap gives up only when this equals exactly 3.
     */
    private int getTime = 0;

    @Override
    protected int getLayoutResId() {
        //锁屏时也显示来电界面
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // Low-profile mode dims the system bars while the call screen is up. These window flags
        // are applied each time the layout id is requested.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        getWindow().setAttributes(lp);
        return R.layout.call_layout;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the type-1 parse throws, the fields keep their defaults, so ID stays 0 and the call
        // is refused below. refreshUI relies on the views found in initView.
        try {
            getData();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        LogUtil.log("???", "获取到的数据 id : " + ID);
        LogUtil.log("???", "获取到的数据 account nickname : " + nickName);
        refreshUI();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Even indexes are pauses and odd indexes are vibrations. Repeat index 2 means that after
        // the first 100 ms pause and 2000 ms buzz, the cycle of 1000 ms off, 1000 ms on and 3000
        // ms off loops every 5 seconds until cancel().
        long[] pattern = {100, 2000, 1000, 1000, 3000}; // OFF/ON/OFF/ON...
        vibrator.vibrate(pattern, 2);
        MyUtils.wakeAndUnlock(true);
        // An ID of 0 means the call data was missing or unreadable, so the screen reports the call
        // as cancelled and closes.
        if (ID == 0) {
            hostRefuseCall();
        }
    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {

        MobclickAgent.onEvent(this, "_into_call");
        nickNameTV = (TextView) findViewById(R.id.name_tv);
        ageLocationTV = (TextView) findViewById(R.id.age_location_tv);
        avatarIV = (ImageView) findViewById(R.id.avatar_iv);
        rotationImg = (ImageView) findViewById(R.id.rotationImg);
        cancelCallIV = (GlideImageView) findViewById(R.id.cancel_call_iv);
        cancelCallIV.setOnClickListener(this);
        findViewById(R.id.answer_call_iv).setOnClickListener(this);

        // 45 s total with 100 ms ticks. onTick does nothing, so only onFinish, which closes the
        // screen, has an effect.
        countDownTimer = new MyCountDownTimer(45000, 100);
        countDownTimer.start();
        mediaPlayer = MediaPlayer.create(this, R.raw.call);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        EventBus.getDefault().register(this);
        // The reply arrives as event 107. Until it succeeds, the answer button cannot connect the
        // call.
        NetManager.getInstance().getAnchorInfo( AccountConst.USERACCOUTID);
        initrotation();
        /*记录主播当前拥有的钻石*/
        AccountConst.coinsStart = AccountConst.USERCOINS;
    }


    @Override
    public void onBackPressed() {
    }

    private void refreshUI() {
        nickNameTV.setText(nickName);
        ageLocationTV.setText(ageLocation);
        GlideApp.with(this).load(avatarUrl).apply(MyUtils.gildeOptions()).into(avatarIV);
    }


    /**
     * A missing "type" extra defaults to 0 and takes the CallRsp branch. Only that branch catches
     * its own parse error; the type-1 branch lets it reach initData.
     */
    private void getData() throws InvalidProtocolBufferException {
        Intent intent = getIntent();
        accountData = intent.getByteArrayExtra("data");
        int type = intent.getIntExtra("type", 0);

        if(type == 1){
            Account.CallRsp callRsp = Account.LoginRsp.parseFrom(accountData).getCallRsp();
            nickName = callRsp.getUserNickName();
            avatarUrl = callRsp.getUserAvatar();
            ageLocation = callRsp.getUserAge() + callRsp.getUserDistrict();
            roomID = callRsp.getRoomId();
            accountID = callRsp.getUserId();
            ID = accountID;
        }else{
            try {

                Account.CallRsp callRsp = Account.CallRsp.parseFrom(accountData);
                nickName = callRsp.getUserNickName();
                avatarUrl = callRsp.getUserAvatar();
                ageLocation = callRsp.getUserAge() + callRsp.getUserDistrict();
                roomID = callRsp.getRoomId();
                accountID = callRsp.getUserId();
                ID = accountID;

            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                LogUtil.log("????", "caonm");
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Taps are dropped whenever CommonUtil.isFirstClick() returns true.
        if (CommonUtil.isFirstClick()) return;
        switch (v.getId()) {
            case R.id.answer_call_iv:
                if (DataConst.isHunting) {
                    EventStatistics.onEvent(this, "hunting_to_talk");
                } else {
                    EventStatistics.onEvent(this, "answer_call");
                }
                vibrator.cancel();
                // With no anchor info yet and fewer than 3 failures, the tap only stops vibration
                // and the call keeps ringing. After the third failed reply, a tap closes the
                // screen with a no-network message.
                if(isGetAnchorinfo){
                    AnswerCall();
                }else if(!isGetAnchorinfo&&getTime == 3){
                    ToastUtil.showMessage(getString(R.string.NotNet));
                    this.finish();
                }
                break;
            case R.id.cancel_call_iv:
                if (DataConst.isHunting) {
                    EventStatistics.onEvent(this, "hunting_to_refuse");
                } else {
                    EventStatistics.onEvent(this, "refuseCall");
                }
                vibrator.cancel();
                // The screen finishes right after the refusal is sent. The loading dialog from
                // refuseCall is dismissed in onDestroy, and no reply is awaited.
                refuseCall(roomID);
                finish();
                break;
        }
    }

    private void refuseCall(int roomID) {
        MobclickAgent.onEvent(this, "_click_cancel_call");
        showLoadingDialog();
        cancelCallIV.setEnabled(false);
        NetManager.getInstance().refuseToAnswer(roomID);
        LogUtil.log(true, "拒绝接听");
        // Posts event 148, as hostRefuseCall also does, so other bus subscribers see the call end.
        EventBus.getDefault().post(new MessageEvent(148, null));
    }


    /**
     * The server's answer comes back as event 113, which either opens the video chat or closes the
     * screen.
     */
    private void AnswerCall() {
        showLoadingDialog();
        NetManager.getInstance().enterRoom(accountID, roomID);
    }





    @Override
    protected void onDestroy() {
        // Unregistering first stops late bus events from calling finish or startActivity during
        // teardown. The player check is needed because onPause and onStop may already have
        // released and cleared it.
        EventBus.getDefault().unregister(this);
        MyUtils.wakeAndUnlock(false);
        dissmisLoadingDialog();
        countDownTimer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        vibrator.cancel();
        if(animation!=null){
            rotationImg.clearAnimation();
        }

        super.onDestroy();

    }

    /**
     * Handles both a caller hang-up (event 112) and unusable call data. It toasts, notifies the
     * bus with 148 and finishes.
     */
    private void hostRefuseCall() {
        ToastUtil.showMessage(getString(R.string.CallCancl));
        EventBus.getDefault().post(new MessageEvent(148, null));
        finish();
    }

    /**
     * If hunting has not been stopped, it stops FxService, tells the server, stops the hunting
     * timer and marks hunting as successful before opening the chat. The extra keys, including
     * "nikename", must match what VideoChatActivity reads.
     */
    private void hostSureCall() {
        if (!QiuTimeUtils.isStopHuting) {
            stopService(new Intent(this, FxService.class));
            NetManager.getInstance().anchorstopCallByqiu();
            QiuTimeUtils.stopTime();
            DataConst.isHuntingSuccess = true;
        }
        Intent intent = new Intent(this, VideoChatActivity.class);
        intent.putExtra("roomID", roomID);
        intent.putExtra("accountID", accountID);
        intent.putExtra("nikename", nickName);
        dissmisLoadingDialog();
        LogUtil.log("TIMETEST:start", System.currentTimeMillis() + ";;" + roomID);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to NetManager each time it returns to the foreground.
        NetManager.getInstance().setA(this);
        // On the first resume the player from initView still exists and is left alone. After a
        // pause has released it, a new looping ringtone is created.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.call);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        if(animation!=null){
            animation.start();
        }
        if (AccountConst.isReconnet){
            AccountConst.isReconnet = false;
        }
    }

    /**
     * Pausing releases the ringtone and cancels the spin, so nothing plays while the screen is
     * hidden. onResume restores both.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if(animation!=null){
            animation.cancel();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Repeats the release from onPause; the null check makes the second call a no-op.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        switch (event.what) {
            case 112:
                hostRefuseCall();
                LogUtil.log("TAG", "接收到了观众挂断电话");
                break;
            case 113:
                NetBaseBean bean = (NetBaseBean) event.object;
                LogUtil.log("TAG", "主播进入房间+code:" + bean.getCode());
                if (bean.getCode() == 0) {
                    hostSureCall();
                } else {
                    ToastUtil.showMessage(getString(R.string.otherHangup));
                    finish();
                }
                break;

            case 152:
                ToastUtil.showMessage(getString(R.string.NotNet));
                this.finish();
                break;
            case 107:
                // Only the first successful reply counts. Replies for another account id are
                // ignored, and each failure re-requests the info and adds one to getTime.
                if(!isGetAnchorinfo){
                    NetBaseBean b = (NetBaseBean) event.object;
                    try {
                        Account.Anchor anchor = Account.Anchor.parseFrom(b.getData());
                        if (anchor == null) return;
                        if (anchor.getAccountId() != AccountConst.USERACCOUTID) return;
                        if (b.getCode() != 0) {
                            NetManager.getInstance().getAnchorInfo(AccountConst.USERACCOUTID);
                            getTime ++;
                        }else{
                            /**保存的是当前可用的钻石*/
                            LogUtil.log("onresume","获取到个人信息ccccc");
                            // Overwrites the local coin count copied in initView with the diamond
                            // value from the server.
                            AccountConst.coinsStart =anchor.getDiamond();

                            isGetAnchorinfo = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                    }
                }
                break;
        }

    }

    /**
     * Closes the call screen when the 45-second countdown started in initView runs out, logging a
     * timeout event and showing a toast.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            CallHostActivity.this.finish();
            MobclickAgent.onEvent(CallHostActivity.this, "_hand_up_outoftime");
            ToastUtil.makeText("Out of time Call Cancel!", Toast.LENGTH_LONG).show();
        }

    }
    private void initrotation() {
        // Pivot type 1 is relative to the view itself, so 0.5/0.5 spins it around its centre.
        animation = new RotateAnimation(0.0F, 3600000, 1, 0.5F,
                1, 0.5F);
        LinearInterpolator r = new LinearInterpolator();
        // 3,600,000 degrees over 10,000,000 ms is 0.36 degrees per ms, which is one full turn per
        // second. Repeat count -1 loops it indefinitely.
        animation.setDuration(10000000);
        animation.setInterpolator(r);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);

        // setAnimation only attaches the animation; onResume calls start() and onPause cancels it.
        rotationImg.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtil.log("AnimationStart","");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtil.log("AnimationEnd","");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtil.log("AnimationRepeat","");
            }
        });
    }


}
