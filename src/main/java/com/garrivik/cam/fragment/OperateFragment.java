package com.garrivik.cam.fragment;

import static com.garrivik.cam.eventbus.EventConstant.EVENT_ANCHORRESCEIVEGIFT;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_CALLBILLINGACTION;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_GETANCHORINFO;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_HANDUPCALLACTION;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import Protoco.Account;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.TalkAdapter;
import com.garrivik.cam.bean.MessageBean;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.VideoChatActivity;
import com.garrivik.cam.utils.AgoraManager;
import com.garrivik.cam.weidget.NoInterTouchListview;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * In-call page over the video: chat, mute, camera switch, hang-up, and what the server reports
 * during the call: after each billing (109) or gift (110) the anchor's diamonds are fetched again
 * (107), once as the page starts and after each of these, to show what this call has earned
 * since CallHostActivity noted them in coinsStart and to keep AccountConst.USERCOINS current; 108
 * ends the call.
 */
public class OperateFragment extends MyBaseFragment {
    public List<MessageBean> messageBeans = new ArrayList<>();
    public TalkAdapter tolkadapter;
    public NoInterTouchListview messaglv;
    private EditText messageEt;
    private ImageView muteIv;
    private TextView earningsTv, giftTv, bottomHint;
    private boolean isMute;
    private int gifts;

    @Override
    public int SetLayout() {
        return R.layout.fragment_operate;
    }

    @Override
    public void initView() {
        messaglv = findViewById(R.id.messaglv);
        // Swipes over the chat go to the pager, not to the list.
        messaglv.setNoInterTouch(true);
        tolkadapter = new TalkAdapter(a, messageBeans);
        messaglv.setAdapter(tolkadapter);
        messageEt = findViewById(R.id.message_et);
        muteIv = findViewById(R.id.mute_iv);
        earningsTv = findViewById(R.id.earnings_tv);
        giftTv = findViewById(R.id.gift_tv);
        bottomHint = findViewById(R.id.bottom_hint);
        for (int id : new int[]{R.id.send_iv, R.id.mute_iv, R.id.switch_camera_iv, R.id.hangup_iv}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void Operate() {
        EventBus.getDefault().register(this);
        // The first minute is billed before this page exists: fetch what it has earned so far.
        NetManager.getInstance().getAnchorInfo(AccountConst.USERACCOUTID);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hangup_iv) {
            handUp();
            return;
        }
        // The engine exists only once camera and microphone were granted.
        AgoraManager agora = ((VideoChatActivity) a).agoraManager;
        if (agora == null) {
            return;
        }
        if (v.getId() == R.id.send_iv) {
            String text = messageEt.getText().toString().trim();
            if (!text.isEmpty()) {
                agora.sendTextMessage(text);
                messageEt.setText("");
            }
        } else if (v.getId() == R.id.mute_iv) {
            isMute = !isMute;
            agora.onLocalAudioMuteClicked(isMute);
            muteIv.setImageResource(isMute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
        } else if (v.getId() == R.id.switch_camera_iv) {
            agora.onChangeCamera();
        }
    }

    /**
     * Shown while the own video is blurred, that is until the user recharges.
     */
    public void isShowBottomHint(boolean show) {
        bottomHint.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the server to end the call; the screen closes on its reply (108).
     */
    public void handUp() {
        ((VideoChatActivity) a).showLoadingDialog();
        NetManager.getInstance().hangup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        switch (event.what) {
            case EVENT_HANDUPCALLACTION:
                ((VideoChatActivity) a).dissmisLoadingDialog();
                a.finish();
                break;
            case EVENT_ANCHORRESCEIVEGIFT:
                gifts++;
                giftTv.setText("x" + gifts);
                giftTv.setVisibility(View.VISIBLE);
                findViewById(R.id.gift_img).setVisibility(View.VISIBLE);
                // A gift earns diamonds too: on to the same fetch as a billing.
            case EVENT_CALLBILLINGACTION:
                NetManager.getInstance().getAnchorInfo(AccountConst.USERACCOUTID);
                break;
            case EVENT_GETANCHORINFO:
                NetBaseBean bean = (NetBaseBean) event.object;
                if (bean.getCode() != 0) {
                    break;
                }
                Account.Anchor anchor = Account.Anchor.parseFrom(bean.getData());
                if (anchor.getAccountId() == AccountConst.USERACCOUTID) {
                    AccountConst.USERCOINS = anchor.getDiamond();
                    earningsTv.setText("+" + (anchor.getDiamond() - AccountConst.coinsStart));
                }
                break;
        }
    }
}
