/*
 * Runs the caller's side of a video call as the view half of a view/view-model pair.
 * VideoTalkVMImpl owns the engine and calls back into this activity through VideoTalkV, and the
 * activity forwards taps to it. inCall is set only by the "sureCall" broadcast. It decides whether
 * text, gifts and blur messages are sent, and which hang-up request goes out. The coin balance
 * lives in the shared AccountConst.USERCOINS and is redrawn after each gift.
 */
package com.garrivik.cam.corepart.videotalk.view;

import static com.garrivik.cam.eventbus.EventConstant.EVENT_HANDUPCALLACTION;

import Protoco.Account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.recharge.view.RechargeActivity;
import com.garrivik.cam.corepart.videotalk.viewmodel.VideoTalkVM;
import com.garrivik.cam.corepart.videotalk.viewmodel.VideoTalkVMImpl;
import com.garrivik.cam.databinding.VideotalkActivityLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.network.CodeDefines;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.ToastUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * A user calls an anchor (extras "accountID" and "nickname"): with fewer coins than a call costs
 * the recharge screen opens instead. The camera shows while it rings; when the anchor enters the
 * room ("sureCall") both join the room's channel. In the call: text, gifts, blur, camera switch
 * and hang-up.
 */
public class VideoTalkActivity extends BaseActivity implements VideoTalkV {
    private VideotalkActivityLayoutBinding binding;
    private VideoTalkVM videoTalkVM;
    private ArrayAdapter<String> messages;
    /**
     * giftTiles[i] and giftImages[i] belong to the same tile; tipsSuccess relies on that index
     * pairing to find the image to animate.
     */
    private View[] giftTiles;
    private ImageView[] giftImages;
    private int anchorId;
    private String nickname;
    /**
     * Filled in from the call reply. Until then it holds 0, and that is the channel the sureCall
     * handler would join.
     */
    private int roomId;
    private boolean inCall;
    /**
     * Elapsed call time in seconds, counted up by tick.
     */
    private int seconds;

    /**
     * Advances by one second and reposts itself, so after 65 runs timeTv shows
     * MyUtils.getTimeStr(65). It keeps running until onDestroy removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            binding.timeTv.setText(MyUtils.getTimeStr(++seconds));
            binding.timeTv.postDelayed(this, 1000);
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every other action, which with this filter can only be refuseCall, ends the screen
            // with a not-available message.
            if ("sureCall".equals(intent.getAction())) {
                inCall = true;
                videoTalkVM.openCameraAndJoinVideoTalkChannel(roomId);
                // Counting starts one second after joining, so the first value shown is 1.
                binding.timeTv.postDelayed(tick, 1000);
            } else {
                finishCall(getString(R.string.notavailable));
            }
        }
    };

    @Override
    protected int setLayoutID() {
        return R.layout.videotalk_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (VideotalkActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        binding.setVideoTalkV(this);
        binding.videoTalkGiftLayout.setVideoTalkV(this);
        // Is -1 when the extra is missing, and -1 is then passed as-is to call, gifts and
        // stopCalling.
        anchorId = getIntent().getIntExtra("accountID", -1);
        nickname = getIntent().getStringExtra("nickname");
        // Created before the gift prices are read, because getGiftList goes through the view
        // model.
        videoTalkVM = new VideoTalkVMImpl(this);

        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        binding.lvmessage.setAdapter(messages);
        binding.sendTv.setOnClickListener(v -> sendTextMessage(binding.sendwhat.getText().toString()));

        giftTiles = new View[]{binding.videoTalkGiftLayout.gift01Layout, binding.videoTalkGiftLayout.gift02Layout,
                binding.videoTalkGiftLayout.gift03Layout, binding.videoTalkGiftLayout.gift04Layout,
                binding.videoTalkGiftLayout.gift05Layout, binding.videoTalkGiftLayout.gift06Layout,
                binding.videoTalkGiftLayout.gift07Layout, binding.videoTalkGiftLayout.gift08Layout};
        giftImages = new ImageView[]{binding.videoTalkGiftLayout.img1, binding.videoTalkGiftLayout.img2,
                binding.videoTalkGiftLayout.img3, binding.videoTalkGiftLayout.img4, binding.videoTalkGiftLayout.img5,
                binding.videoTalkGiftLayout.img6, binding.videoTalkGiftLayout.img8, binding.videoTalkGiftLayout.img9};
        TextView[] prices = {binding.videoTalkGiftLayout.gift01CoinsTv, binding.videoTalkGiftLayout.gift02CoinsTv,
                binding.videoTalkGiftLayout.gift03CoinsTv, binding.videoTalkGiftLayout.gift04CoinsTv,
                binding.videoTalkGiftLayout.gift05CoinsTv, binding.videoTalkGiftLayout.gift06CoinsTv,
                binding.videoTalkGiftLayout.gift07CoinsTv, binding.videoTalkGiftLayout.gift08CoinsTv};
        // Prices fill the tiles in list order; tiles past the list's size get empty text, so with
        // 5 gifts tiles 6 to 8 are blank.
        List<Account.GiftConfig> gifts = getGiftList();
        for (int i = 0; i < prices.length; i++) {
            prices[i].setText(i < gifts.size() ? "" + gifts.get(i).getGiftPrice() : "");
        }
        // The gift panel starts hidden, and the coin label shows the balance as it is now.
        closeLayout();
        castCoinsSuccess();
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        startVideoTalk(anchorId);
    }

    /**
     * The coins check comes first: with fewer coins than a call costs no call goes out. A refusal
     * by the server (-25 for coins) ends the screen the same way.
     */
    @Override
    public void startVideoTalk(int accountUid) {
        // With 30 coins and a call price of 50, castCoins runs and, through the model, the
        // recharge screen opens and this one closes. This happens before any engine is created.
        if (AccountConst.USERCOINS < GlobalConfig.GetInstance().getCallPrice()) {
            castCoins();
            return;
        }
        // The engine must exist before the local view is set up, because getLocalVideoSurFaceView
        // calls into it.
        videoTalkVM.initialAgora(null, null);
        videoTalkVM.getLocalVideoSurFaceView();
        IntentFilter filter = new IntentFilter("sureCall");
        filter.addAction("refuseCall");
        // Registered only on this path, together with EventBus; onDestroy depends on that pairing.
        registerReceiver(receiver, filter);
        EventBus.getDefault().register(this);
        NetManager.getInstance().setA(this);
        // Set before call so the call's reply reaches this handler.
        NetManager.getInstance().setNetResultCallBack((code, bytes, object) -> {
            if (code == CodeDefines.RetDiamondNotEnough) {
                castCoins();
            } else if (code != 0) {
                ToastUtil.showErrorInfo(this, code);
                finishCall(null);
            } else {
                try {
                    // Only the room id is kept; it later becomes the channel joined on sureCall.
                    roomId = Account.CallRsp.parseFrom(bytes).getRoomId();
                } catch (InvalidProtocolBufferException e) {
                    finishCall(null);
                }
            }
        });
        NetManager.getInstance().call(accountUid);
    }

    /** The anchor hung up (event 108). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other event kinds are ignored.
        if (event.what == EVENT_HANDUPCALLACTION) {
            finishCall(getString(R.string.otherHangup));
        }
    }

    @Override
    public void getRemoteVideoSurfaceView(SurfaceView remoteView) {
        // Clears the frame first, so a later decoded stream replaces the old view instead of
        // sitting under it.
        binding.remoteVideoLayout.removeAllViews();
        binding.remoteVideoLayout.addView(remoteView);
    }

    @Override
    public void getLocalVideoSurFaceView(SurfaceView localVideoView) {
        // Appended without clearing; startVideoTalk adds the local view once per screen.
        binding.localVideoLayout.addView(localVideoView);
    }

    @Override
    public void switchCamera() {
        videoTalkVM.switchCamera();
    }

    @Override
    public void castCoins() {
        videoTalkVM.castCoins();
    }

    @Override
    public void closeLayout() {
        binding.videoTalkGiftLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void sendTextMessage(String textString) {
        // Before the anchor joins, or for blank text such as "  ", nothing is sent and the input
        // keeps its text.
        if (!inCall || textString.trim().isEmpty()) {
            return;
        }
        videoTalkVM.sendTextMessage(textString);
        binding.sendwhat.setText("");
        // Echoes the text locally as type 0, so it is listed under the user's own nickname.
        ReceivedMessage(0, textString);
    }

    @Override
    public void chooseGift(View view) {
        // Gift taps before the call starts are ignored; the videoId is sent as 0.
        if (inCall) {
            videoTalkVM.tips(view.getId(), anchorId, 0);
        }
    }

    @Override
    public List<Account.GiftConfig> getGiftList() {
        return videoTalkVM.getGiftList();
    }

    @Override
    public void tipsSuccess(int id, int leftDiamond) {
        // The server's remaining count overwrites the shared balance instead of a local
        // subtraction.
        AccountConst.USERCOINS = leftDiamond;
        castCoinsSuccess();
        // Matches the tapped tile's id to its index to pick the image for the gift animation; if
        // no tile matches, nothing is shown.
        for (int i = 0; i < giftTiles.length; i++) {
            if (giftTiles[i].getId() == id) {
                binding.giftShow.show(giftImages[i].getDrawable());
            }
        }
    }

    @Override
    public void tipsFailed() {
        ToastUtil.showMessage(getString(R.string.InsufficientCoins));
    }

    /** Tells the anchor over the data stream that the caller's video is blurred ("1") or not ("0"). */
    @Override
    public void userDoBlur(boolean checked) {
        // The small overlay updates even before the call starts; the "1"/"0" message only goes out
        // once the channel is joined.
        binding.smallBluredLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (inCall) {
            videoTalkVM.sendTextMessage(checked ? "1" : "0");
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        userDoBlur(isChecked);
    }

    /** Type 0 is the caller's own text, 1 the anchor's; her blur commands toggle the big overlay. */
    @Override
    public void ReceivedMessage(int type, String content) {
        // These two strings are control messages and never reach the list; the one ending in _No
        // hides the overlay. Any other text is listed with its sender's name: type 1 "hi" shows as
        // the anchor's nickname, a colon and "hi".
        if ("kAgoraMessage_HostFuzzy".equals(content) || "kAgoraMessage_HostFuzzy_No".equals(content)) {
            binding.bigBluredLayout.setVisibility(content.endsWith("_No") ? View.GONE : View.VISIBLE);
        } else {
            messages.add((type == 0 ? AccountConst.USERNICKNAME : nickname) + ": " + content);
        }
    }

    @Override
    public void openGiftLayout() {
        binding.videoTalkGiftLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void tips() {
        // Only opens the gift panel; gifts are actually sent from chooseGift.
        openGiftLayout();
    }

    @Override
    public void finishCall(String endCall) {
        // A null reason closes the screen without a toast.
        if (endCall != null) {
            ToastUtil.showMessage(endCall);
        }
        finish();
    }

    @Override
    public void handUp() {
        // In a call, the call is hung up; while it is still ringing, the outgoing call to anchorId
        // is cancelled. Either way the screen then finishes.
        if (inCall) {
            NetManager.getInstance().hangup();
        } else {
            NetManager.getInstance().stopCalling(anchorId);
        }
        finishCall(null);
    }

    @Override
    public void onBackPressed() {
        // Back acts as hang-up, so leaving the screen this way still sends the hang-up or cancel
        // request.
        handUp();
    }

    @Override
    public Context getC() {
        return this;
    }

    @Override
    public AppCompatActivity getA() {
        return this;
    }

    /** Swaps the two video views between the big and the small frame. */
    @Override
    public void changeVideoLayout() {
        // Takes each frame's first child, empties both frames, then re-adds the children crossed
        // over. A missing view leaves its target frame empty: before the anchor's video arrives,
        // the local view moves to the big frame and the small frame stays empty.
        FrameLayout remote = binding.remoteVideoLayout, local = binding.localVideoLayout;
        View big = remote.getChildAt(0), small = local.getChildAt(0);
        remote.removeAllViews();
        local.removeAllViews();
        if (small != null) remote.addView(small);
        if (big != null) local.addView(big);
    }

    @Override
    public void castCoinsFailed() {
        // Reached through castCoins when coins run short. It opens the recharge screen and closes
        // this one.
        startActivity(new Intent(this, RechargeActivity.class));
        finish();
    }

    @Override
    public void castCoinsSuccess() {
        binding.coinsTv.setText("" + AccountConst.USERCOINS);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer posts to a finished screen.
        binding.timeTv.removeCallbacks(tick);
        // The receiver is registered together with EventBus in startVideoTalk, so this one check
        // covers both. On the coins-short path neither was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            unregisterReceiver(receiver);
        }
        // Does nothing to the engine when none was created, as on the coins-short path.
        videoTalkVM.destoryAgora();
        super.onDestroy();
    }
}
