/*
 * Sits between the call screen and the model. UI requests become RtcEngine calls or model calls,
 * and engine and model results go back through VideoTalkV. Engine callbacks are each posted to the
 * activity's UI thread before they touch views. initialAgora must come first, and the engine-using
 * methods must not be called after destoryAgora, which nulls the engine.
 */
package com.garrivik.cam.corepart.videotalk.viewmodel;

import Protoco.Account;

import android.view.SurfaceView;

import com.faceunity.ui.BeautyControlView;
import com.garrivik.cam.R;
import com.garrivik.cam.corepart.videotalk.model.VideoTalkM;
import com.garrivik.cam.corepart.videotalk.model.VideoTalkMImpl;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkV;
import com.garrivik.cam.network.GlobalConfig;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The caller's side of a video call: one Agora engine, the local camera view, the anchor's view
 * once her video arrives, text over the engine's data stream, and gifts through the model.
 */
public class VideoTalkVMImpl implements VideoTalkVM {
    private final VideoTalkV videoTalkV;
    private final VideoTalkM videoTalkM;
    private RtcEngine rtcEngine;
    /**
     * Id of the data stream created in initialAgora; every text and blur message is sent on it.
     */
    private int streamId;

    public VideoTalkVMImpl(VideoTalkV videoTalkV) {
        this.videoTalkV = videoTalkV;
        this.videoTalkM = new VideoTalkMImpl(this);
    }

    @Override
    public void getLocalVideoSurFaceView() {
        // Hidden render mode fills the view and crops the overflow; uid 0 stands for the local
        // user.
        SurfaceView localView = RtcEngine.CreateRendererView(videoTalkV.getC());
        rtcEngine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        videoTalkV.getLocalVideoSurFaceView(localView);
    }

    /**
     * The beauty panel is not part of this screen's layout, so module and beautyControlView go
     * unused.
     */
    @Override
    public void initialAgora(String module, BeautyControlView beautyControlView) {
        rtcEngine = RtcEngine.create(videoTalkV.getC(), videoTalkV.getC().getString(R.string.agora_io_app_id), new IRtcEngineEventHandler() {
            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                // The remote view is created only once the first frame decodes, so the big frame
                // stays empty until the anchor's video arrives.
                videoTalkV.getA().runOnUiThread(() -> {
                    SurfaceView remoteView = RtcEngine.CreateRendererView(videoTalkV.getC());
                    rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                    videoTalkV.getRemoteVideoSurfaceView(remoteView);
                });
            }

            @Override
            public void onStreamMessage(int uid, int streamId, byte[] data) {
                // Every incoming stream message is treated as the anchor's (type 1) and decoded as
                // UTF-8, the same encoding sendTextMessage uses.
                videoTalkV.getA().runOnUiThread(() -> videoTalkV.ReceivedMessage(1, new String(data, StandardCharsets.UTF_8)));
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // Any remote user going offline ends the call with the other-hung-up message.
                videoTalkV.getA().runOnUiThread(() -> videoTalkV.finishCall(videoTalkV.getC().getString(R.string.otherHangup)));
            }
        });
        rtcEngine.setChannelProfile(0);
        rtcEngine.enableVideo();
        rtcEngine.enableAudio();
        // Reliable and ordered, so texts and blur commands each arrive once and in the order they
        // were sent.
        streamId = rtcEngine.createDataStream(true, true);
    }

    @Override
    public void destoryAgora() {
        if (rtcEngine != null) {
            // Leaves the channel before destroying the engine; nulling the field makes a second
            // call do nothing.
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
        }
    }

    @Override
    public void sendTextMessage(String textString) {
        // Text goes out as UTF-8 bytes on the single data stream created at setup.
        rtcEngine.sendStreamMessage(streamId, textString.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public List<Account.GiftConfig> getGiftList() {
        // Read from the global config on every call, so the view and the model use the same list
        // order that the tiles map to.
        return GlobalConfig.GetInstance().getGiftConfigs().getGiftConfigList();
    }

    /**
     * The channel is the room the server gave the call, as on the anchor's side.
     */
    @Override
    public void openCameraAndJoinVideoTalkChannel(int userId) {
        // The room id becomes the channel name as text, so room 1234 joins channel "1234". A null
        // token and uid 0 let the engine assign this user's id.
        rtcEngine.joinChannel(null, userId + "", "talktalk", 0);
    }

    @Override
    public void tipsSuccess(int id, int leftDiamond) {
        // Results are passed straight through to the screen.
        videoTalkV.tipsSuccess(id, leftDiamond);
    }

    @Override
    public void tipsFailed() {
        videoTalkV.tipsFailed();
    }

    @Override
    public void tips(int viewId, int userId, int videoId) {
        videoTalkM.tips(viewId, userId, videoId);
    }

    @Override
    public void castCoins() {
        videoTalkM.castCoins();
    }

    @Override
    public void switchCamera() {
        rtcEngine.switchCamera();
    }

    @Override
    public void castCoinsFailed() {
        videoTalkV.castCoinsFailed();
    }

    @Override
    public void castCoinsSuccess() {
        videoTalkV.castCoinsSuccess();
    }
}
