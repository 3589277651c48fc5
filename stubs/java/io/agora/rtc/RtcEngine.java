// Stand-in for Agora's RtcEngine, in process: engines joined to the same channel name see each other
// (onFirstRemoteVideoDecoded), get each other's data-stream messages and are told when a peer leaves.
// No media is captured or rendered; events are reported on the calling thread.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static final int ERR_FAILED = -1;
    private static final int ERR_NOT_IN_CHANNEL = -113;
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static int lastUid = 1000;
    private static RtcEngine current;

    private final IRtcEngineEventHandler handler;
    private VideoEncoderConfiguration.VideoDimensions dimensions = new VideoEncoderConfiguration.VideoDimensions(0, 0);
    private boolean videoEnabled;
    private int lastStreamId;
    private String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The context and app ID are ignored here, so no app ID is checked, unlike Agora's create.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(handler);
        return current;
    }

    /**
     * A fixed text in this stub, where Agora's SDK returns its own version string.
     */
    public static String getSdkVersion() {
        return "in-process stand-in";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static synchronized void destroy() {
        if (current != null) {
            current.leaveChannel();
            current = null;
        }
    }

    /**
     * Ignored here, as is setClientRole: every engine in a channel gets events from every other,
     * whatever its profile or role.
     */
    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        dimensions = configuration.dimensions;
        return 0;
    }

    public boolean isTextureEncodeSupported() {
        return true;
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
    }

    /**
     * The frame is never read; this only reports whether the engine is in a channel, where Agora's
     * engine encodes and sends the frame.
     */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        return channel != null;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return canvas.view == null ? ERR_FAILED : 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas.view == null ? ERR_FAILED : 0;
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        return ++lastStreamId;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        List<RtcEngine> peers;
        synchronized (RtcEngine.class) {
            if (channel != null || channelName == null) {
                return ERR_FAILED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : ++lastUid;
            List<RtcEngine> members = channels.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelName, members);
            }
            peers = new ArrayList<>(members);
            members.add(this);
        }
        handler.onJoinChannelSuccess(channelName, uid, 0);
        for (RtcEngine peer : peers) {
            peer.seeVideoOf(this);
            seeVideoOf(peer);
        }
        return 0;
    }

    private void seeVideoOf(RtcEngine peer) {
        if (peer.videoEnabled) {
            handler.onFirstRemoteVideoDecoded(peer.uid, peer.dimensions.width, peer.dimensions.height, 0);
        }
    }

    public int sendStreamMessage(int streamId, byte[] message) {
        if (channel == null) {
            return ERR_NOT_IN_CHANNEL;
        }
        for (RtcEngine peer : peers()) {
            peer.handler.onStreamMessage(uid, streamId, message.clone());
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        List<RtcEngine> peers = peers();
        synchronized (RtcEngine.class) {
            channels.get(channel).remove(this);
            channel = null;
        }
        for (RtcEngine peer : peers) {
            peer.handler.onUserOffline(uid, 0);
        }
        handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    private List<RtcEngine> peers() {
        synchronized (RtcEngine.class) {
            List<RtcEngine> peers = new ArrayList<>(channels.get(channel));
            peers.remove(this);
            return peers;
        }
    }
}
