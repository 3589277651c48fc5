/*
 * Drives a one-to-one Agora video call with FaceUnity beauty filtering on the outgoing picture.
 * init() builds the FURenderer, creates the RTC engine and its data stream, enables video and
 * audio with up to three tries each, switches the engine to an external texture source, and adds a
 * CustomizedCameraRenderer to the local frame. The channel is joined only once that renderer
 * reports its EGL context. Each drawn camera frame is passed through FURenderer, and the filtered
 * texture is pushed to the engine. Engine callbacks reach a VideoTalkListener on the UI thread,
 * and stream messages carry both blur toggles and chat text.
 */
package com.garrivik.cam.ui;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.faceunity.FURenderer;
import com.faceunity.ui.BeautyControlView;
import com.faceunity.utils.EffectEnum;
import com.garrivik.cam.R;
import com.garrivik.cam.helper.CustomizedCameraRenderer;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.UnsupportedEncodingException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class AgoraManager implements FURenderer.OnTrackingStatusChangedListener {
    private final String TAG = "AgoraManager---------";
    private BeautyControlView beautyControlView;
    private RtcEngine mRtcEngine;
    /**
     * Volatile so the value set in the EGL-context callback is visible across threads; once true,
     * later context callbacks skip joining.
     */
    private volatile boolean mJoined = false;
    public SurfaceView localSurfaceView;
    public SurfaceView otherSurFaceView;
    private CustomizedCameraRenderer mCustomizedCameraRenderer;
    private FrameLayout OtherFly;
    private FrameLayout MyFly;
    private Activity activity;
    private String roomID;
    private int count = 0;
    /**
     * Failure count shared by every retried call; each caller sets it to 0 before its first
     * attempt, and isMoreThanThreeTime gives up when it reaches 3.
     */
    private int errorTime = -1;
    private IRtcEngineEventHandler rtcEventHandler;
    private VideoTalkListener videoTalkListener;
    /**
     * Data stream id used by sendTextMessage; creatTd replaces it with createDataStream's result,
     * where a negative value means creation failed.
     */
    private int BLUR=33;
    //测试日志
    private final StringBuilder warnEvent = new StringBuilder();
    /**
     * Warning and error codes collected by the event handler, capped near 4096 chars, then passed
     * to logEvent and cleared in rtcEngineDestory.
     */
    private final StringBuilder errorEvent = new StringBuilder();

    //美颜
    private FURenderer mFURenderer;

    /**
     * Must be called after init(), since mFURenderer is handed to the control view as its listener
     * and is null until initFace runs.
     */
    public void setBeautyControlView(BeautyControlView beautyControlView) {
        this.beautyControlView = beautyControlView;
        this.beautyControlView.setOnFUControlListener(mFURenderer);
    }

    public AgoraManager(Activity activity, FrameLayout otherFly, FrameLayout myFly, String roomID) {
        OtherFly = otherFly;
        MyFly = myFly;
        this.activity = activity;
        this.roomID = roomID;
        // Always null at this point in a new instance, so each manager gets its own handler before
        // the engine is created with it.
        if (rtcEventHandler == null) {
            rtcEventHandler = new MyRtcEventHandler();
        }
    }

    /**
     * 初始化，包括初始化AgoraEngine和加入频道
     */
    public void init() {
        // FURenderer must exist before the local renderer is built, because that renderer's
        // callbacks call straight into it.
        initFace();
        initAgoraEngineAndJoinChannel();
    }

    private void initializeAgoraEngine() {
        try {
            // Engine and data-stream creation share one try block; any failure is rethrown as a
            // RuntimeException, so init() never continues without an engine.
            mRtcEngine = RtcEngine.create(activity.getBaseContext(), activity.getString(R.string.agora_io_app_id), rtcEventHandler);
            creatTd();
            LogUtil.log(TAG,RtcEngine.getSdkVersion());
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        // The portrait 1920x1080 setting matches the fixed stride 1080 and height 1920 given to
        // every pushed frame below.
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1920x1080,//分辨率
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, //帧率
                0, //比特率
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));//分辨率方向,ORIENTATION_MODE_FIXED_LANDSCAPE为横向 ，ORIENTATION_MODE_FIXED_PORTRAIT为竖向
    }

    /**
     * 启用视频模块
     */
    public boolean setupVideoProfile() {
        // Video and audio each get their own three-try budget, which is why errorTime is reset
        // before each check.
        errorTime=0;
        if(!isenableVideo()){
            return false;
        }
        errorTime=0;
        if(!isenableAudio()){
            return false;
        }
        // Checked only after both modules start; a device without texture encoding throws here
        // instead of returning false.
        if (!mRtcEngine.isTextureEncodeSupported()) {
            throw new RuntimeException("Can not work on device do not supporting texture" + mRtcEngine.isTextureEncodeSupported());
        }
        // Makes the engine take frames pushed from outside as textures, which the onDrawFrame
        // callback below supplies.
        mRtcEngine.setExternalVideoSource(true, true, true);
        return true;
    }


    /**
     * 设置本地视频
     *
     * @return
     */
    private CustomizedCameraRenderer setupLocalVideo() {
        CustomizedCameraRenderer surfaceView = new CustomizedCameraRenderer(activity.getApplicationContext());
        surfaceView.setBackgroundColor(Color.TRANSPARENT);
        mCustomizedCameraRenderer=surfaceView;
        // Binds the renderer's lifecycle to FURenderer: surface creation, destruction and camera
        // switches are forwarded, and every drawn frame is filtered before it is sent.
        mCustomizedCameraRenderer.setOnRendererStatusListener(new CustomizedCameraRenderer.OnRendererStatusListener() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                mFURenderer.onSurfaceCreated();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {

            }

            @Override
            public int onDrawFrame(int texId, EGLContext eglContext, int width, int height, float[] triMatrix) {
                // result is the filtered texture id; it is both pushed to the engine and returned
                // to the renderer.
                int result = mFURenderer.onDrawFrame(texId, width, height);

                AgoraVideoFrame frame = new AgoraVideoFrame();
                frame.format = 10;
                // The timestamp is taken when the frame is pushed, in wall-clock milliseconds.
                frame.timeStamp = System.currentTimeMillis();
                frame.stride = 1080;
                frame.height = 1920;
                frame.textureID = result;
                frame.syncMode = true;
                frame.eglContext11 = eglContext;
                frame.transform = triMatrix;
                mRtcEngine.pushExternalVideoFrame(frame);
                return result;
            }

            @Override
            public void onSurfaceDestroy() {
                mFURenderer.onSurfaceDestroyed();
            }

            @Override
            public void onCameraChange(int currCameraID, int cameraID) {
                mFURenderer.onCameraChange(currCameraID, cameraID);
            }
        });

        mCustomizedCameraRenderer.setOnEGLContextHandler(new CustomizedCameraRenderer.OnEGLContextListener() {
            @Override
            public void onEGLContextReady(EGLContext eglContext) {
                Log.d(TAG, "onEGLContextReady " + eglContext + " " + mJoined);
                // Joining happens here rather than in init(), so it occurs only after the renderer
                // has a GL context; mJoined makes later context callbacks, such as after onError
                // rebuilds the renderer, skip the join.
                if (!mJoined) {
                    joinChannel();
                    mJoined = true;
                }
            }
        });
        // Places the local surface above other media surfaces; isShowMeTop can swap this with the
        // remote view.
        surfaceView.setZOrderMediaOverlay(true);
        MyFly.addView(surfaceView);
        localSurfaceView = surfaceView;
        LogUtil.log(TAG, "获取本地视频成功");
        return surfaceView;
    }

    /**
     * 发起加入频道
     */
    public void joinChannel() {
        // 以主播身份加入
        mRtcEngine.setClientRole(1);
        // Join attempts get a fresh three-try budget; on the third failure isMoreThanThreeTime
        // shows the network message and hangs up.
        errorTime=0;
        if(!isJoinChannelSucess()){
            return ;
        }
    }

    /**
     * 设置远端视频
     *
     * @param uid 远端uid
     */
    private void setupRemoteVideo(int uid) {
        // 已有远端视图时不再重复创建
        if (OtherFly.getChildCount() >= 1) {
            return;
        }
        SurfaceView surfaceViewTemp = null;
        surfaceViewTemp = RtcEngine.CreateRendererView(activity.getBaseContext());
        surfaceViewTemp.setBackgroundColor(Color.TRANSPARENT);
        // The view is added before binding. If binding fails three times, it remains in OtherFly,
        // so the child-count check above makes later calls for any uid return early.
        OtherFly.addView(surfaceViewTemp);
        errorTime=0;
        if(!issetupRemoteVideo(surfaceViewTemp,uid)){
            return;
        }
        // The tag and otherSurFaceView are set only after a successful bind, so isInitSuccess
        // stays false until then.
        surfaceViewTemp.setTag(uid);
        otherSurFaceView = surfaceViewTemp;
    }

    /**
     * 离开频道
     */
    private void leaveChannel() {
        if (mRtcEngine != null) {
            // leaveChannel returns 0 on success; other results are not logged.
            if (mRtcEngine.leaveChannel() == 0) {
                LogUtil.log(TAG, "成功主动离开频道");
            }
        }
    }

    /**
     * 远端用户掉线
     */
    private void onRemoteUserLeft() {
        OtherFly.removeAllViews();
    }

    /**
     * 本地音频是否开启
     */
    public void onLocalAudioMuteClicked(boolean enable) {
        // True mutes the local audio stream and false unmutes it.
        mRtcEngine.muteLocalAudioStream(enable);
    }

    //初始化美颜图层
    private void initFace() {
        // Registers this manager for tracking-status callbacks, which onTrackingStatusChanged
        // handles.
        mFURenderer = new FURenderer.Builder(activity)
                .inputTextureType(0)
                .defaultEffect(EffectEnum.Effect_fengya_ztt_fu.effect())//初始化的贴图
                .setOnTrackingStatusChangedListener(this)
                .build();
    }

    public void setVideoTalkListener(VideoTalkListener listener) {
        this.videoTalkListener = listener;
    }

    public void onChangeCamera() {
        try {
            // The external source is turned off around the camera switch and back on afterwards,
            // each only when texture encoding is supported; any exception ends in a toast, with
            // the source left as it was at the failing step.
            if (mRtcEngine.isTextureEncodeSupported()) {
                mRtcEngine.setExternalVideoSource(false, true, true);
            }

            mCustomizedCameraRenderer.changeCamera();

            if (mRtcEngine.isTextureEncodeSupported()) {
                mRtcEngine.setExternalVideoSource(true, true, true);
            }
        } catch (Exception e) {
            ToastUtil.showMessage("Error toggling camera. Please try again.");
        }
    }

    @Override
    public void onTrackingStatusChanged(int status) {
        // A positive status is logged as a successful face detection. Zero or below is logged as
        // failure.
        if (status > 0) {
            LogUtil.log(TAG, "检测人脸 : 成功");
        } else {
            LogUtil.log(TAG, "检测人脸 : 失败");
        }
    }

    /**
     * 接收到message的回调
     */
    private class MyRtcEventHandler extends IRtcEngineEventHandler {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            Log.i("qiuqiuDebug1", "recive???" + uid);
            // View creation is posted to the UI thread because setupRemoteVideo adds views to
            // OtherFly.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            Log.i("qiuqiuDebug2", "recive???" + uid + ";;" + channel);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Listener calls here are null-checked because setVideoTalkListener may not
                    // have been called yet.
                    if (videoTalkListener != null) {
                        videoTalkListener.joinChanneSuccess(channel, uid, elapsed);
                    }
                }
            });
        }

        @Override
        public void onLeaveChannel(final RtcStats stats) {
            Log.i("qiuqiuDebug3", "recive?????11");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoTalkListener != null) {
                        videoTalkListener.quitChannel(stats);
                    }
                }
            });

        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            Log.i("qiuqiuDebug4", "recive???" + uid + ";;" + reason);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (videoTalkListener != null) {
                        videoTalkListener.offLine(uid, reason);
                    }
                }
            });
        }

        @Override
        public void onStreamMessage(final int uid, final int streamId, final byte[] data){
            super.onStreamMessage(uid,streamId,data);
            Log.i("qiuqiu","recive???"+uid+";;"+streamId+";;"+utfToString(data));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Payloads are compared as UTF-8 text. "1" and "0" toggle the peer's blur, and
                    // the two host-fuzzy strings toggle this side's blur. Any other text goes to
                    // ReceivedMessage with type 1.
                    if (utfToString(data).equals("1")) {
                        //对方开启毛玻璃
                        videoTalkListener.userDoBlur(true);
                    } else if (utfToString(data).equals("0")) {
                        //对方关闭毛玻璃
                        videoTalkListener.userDoBlur(false);
                    }else if(utfToString(data).equals("kAgoraMessage_HostFuzzy")){
                        //自己开启毛玻璃
                        videoTalkListener.MyselfDoBlur(true);
                    }else if(utfToString(data).equals("kAgoraMessage_HostFuzzy_No")){
                        //自己关闭毛玻璃
                        videoTalkListener.MyselfDoBlur(false);
                    } else {
                        //对方的聊天消息
                        videoTalkListener.ReceivedMessage(1,utfToString(data));
                    }
                }
            });
        }

        /**
         * RTC警告
         */
        @Override
        public void onWarning(int warn) {
            // Codes are appended only while the buffer is under 4096 chars, so it can end one
            // entry past that; a 4095-char buffer still gets one more code and its separator.
            if (warnEvent.length() < 4096) {
                if (warnEvent.length() == 0) {
                    warnEvent.append("warning=");
                }

                warnEvent.append(warn).append("|");
            }
        }

        @Override
        public void onError(final int error) {
            // Builds the same capped format as the warning buffer, starting with "error=" and
            // separating codes with "|".
            if (errorEvent.length() < 4096) {
                if (errorEvent.length() == 0) {
                    errorEvent.append("error=");
                }
                errorEvent.append(error).append("|");
            }
            // Every error hangs up the call on the UI thread. 1003 and 1005 also show a message and
            // build a new local renderer in place of the old one; 1027 only shows a message.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ERRORHANDUP();
                    if ( error == 1003) {
                        ToastUtil.showMessage(activity.getString(R.string.error_1003));
                        MyFly.removeView(localSurfaceView);
                        setupLocalVideo();
                    }  else if ( error == 1005) {
                        ToastUtil.showMessage(activity.getString(R.string.error_1005));
                        MyFly.removeView(localSurfaceView);
                        setupLocalVideo();
                    } else if ( error == 1027) {
                        ToastUtil.showMessage(activity.getString(R.string.error_1027));
                    }
                }
            });
        }

    }

    /**
     * Receives call events on the UI thread; ReceivedMessage's type is 1 for text from the peer
     * and 0 for text this side sent.
     */
    public interface VideoTalkListener {
        void firstRemoteVideoJoin(final int uid, int width, int height, int elapsed);

        void joinChanneSuccess(String channel, int uid, int elapsed);

        void quitChannel(IRtcEngineEventHandler.RtcStats stats);

        void offLine(int uid, int reason);
        void userDoBlur(boolean b);
        void MyselfDoBlur(boolean o);

        void ReceivedMessage( int type,String string);
    }
    /**
     * Decodes a stream message as UTF-8; returns null if the charset is unsupported.
     */
    private String utfToString(byte[] bytes) {
        String str = null;
        try {
            str = new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return str;


    }
    /**
     * Does nothing before the engine exists or after rtcEngineDestory clears it; otherwise the
     * text is echoed to the listener as type 0 after sendStreamMessage, whatever that call
     * returned.
     */
    public void sendTextMessage(String massage){
        LogUtil.log("??????????send","3");
        //向对方发送消息
        if(mRtcEngine==null){
            return;
        }
        try {
            byte[] bytes = massage.getBytes("UTF8");
            // s is the engine's result code and is only logged.
            int s=mRtcEngine.sendStreamMessage(BLUR,bytes);
            videoTalkListener.ReceivedMessage(0,massage);
            LogUtil.log("发送数据返回",""+s);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Tries createDataStream up to three times until it returns a non-negative id, since negative
     * values are error codes.
     */
    public void creatTd(){
        //创建通道
        BLUR = mRtcEngine.createDataStream(true,true);
        // The first call above plus i = 1 and 2 make up the tries; if the first call fails and the
        // second returns a non-negative id, the loop stops after two calls.
        for (int i = 1; BLUR < 0 && i < 3; i++) {
            BLUR = mRtcEngine.createDataStream(true,true);
        }
        if(BLUR<0){
            LogUtil.log("创建数据流失败",BLUR+"");
        }else {
            LogUtil.log("创建数据流成功",BLUR+"");
        }
    }
    private static void logEvent(String event) {
        if (InitialApplication.context == null) {
            return;
        }
    }
    /*
     * Description:初始化agora引擎和视频模块
     */
    private void initAgoraEngineAndJoinChannel() {
        // The engine must exist before setupVideoProfile calls into it, and the local renderer is
        // built only after the external source is set; a false return skips the renderer, so the
        // channel is never joined.
        initializeAgoraEngine();     // Tutorial Step 1
        if(!setupVideoProfile()){           // Tutorial Step 2
            return;
        }
        setupLocalVideo();      // Tutorial Step 3
    }

    /*
     * Description:销毁agora引擎
     */
    public void rtcEngineDestory() {
        // All teardown steps share one catch for any Throwable, so the references below are
        // cleared even if leaving, destroying or renderer cleanup fails.
        try {
            leaveChannel();
            RtcEngine.destroy();
            mCustomizedCameraRenderer.onSurfaceDestroyed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //置空agora引擎引用,等待下次初始化使用
        mRtcEngine = null;
        rtcEventHandler = null;
        // Collected warnings and errors are handed to logEvent, then the buffers are emptied for
        // the next session.
        if (warnEvent.length() > 0) {
            logEvent(warnEvent.toString());
            warnEvent.setLength(0);
        }
        if (errorEvent.length() > 0) {
            logEvent(errorEvent.toString());
            errorEvent.setLength(0);
        }
    }

    /*
     * Description:显示本地视频在前，因为本地视频在创建时就加入UI，所以远端视频显示在它下层
     * 比较大小窗口需求
     * @Parameter:是否显示自己在前 比较大小窗口
     */
    public void isShowMeTop(boolean isShowBigImage) {
        // Both surfaces must exist, so call this only once isInitSuccess returns true.
        if (isShowBigImage) {
            localSurfaceView.setZOrderMediaOverlay(true);
            otherSurFaceView.setZOrderMediaOverlay(false);
        } else {
            localSurfaceView.setZOrderMediaOverlay(false);
            otherSurFaceView.setZOrderMediaOverlay(true);
        }
    }

    /*
     * Description:初始化视频功能是否成功
     */
    public boolean isInitSuccess() {
        // True only after the local renderer has been added and a remote view has been bound
        // successfully.
        return localSurfaceView != null && otherSurFaceView != null;
    }

    /*
     * Description:主动挂电话
     */
    private void ERRORHANDUP() {
        ((VideoChatActivity) activity).showLoadingDialog();
        // Used by onError and by isMoreThanThreeTime; the cast above expects the activity to be a
        // VideoChatActivity.
        NetManager.getInstance().hangup();
        LogUtil.log(TAG, "主动挂电话中。");
    }

    /*
     * Description:代码出错重试3次
     */
    private boolean isMoreThanThreeTime(String message) {
        // With a fresh budget starting at 0, the first two failures raise it to 1 and 2 and allow
        // retries. The third failure reaches 3, shows the message, hangs up and returns true, so
        // each operation gets at most three attempts.
        errorTime++;
        if(errorTime>=3){
            ToastUtil.showMessage(message);
            ERRORHANDUP();
            return true;
        }
        return false;
    }
    /*
     * Description:启用视频功能成功?
     */
    private boolean isenableVideo() {
        // Retries by recursion; the depth is bounded because errorTime reaches 3 after three
        // failures.
        if(mRtcEngine.enableVideo()==Constants.ERR_OK){
        LogUtil.log(TAG, "开启视频功能成功");
            return true;
        }
        if(isMoreThanThreeTime(activity.getString(R.string.error_1004))){
            return false;
        }
        return isenableVideo();
    }
    /*
     * Description:启用音频功能成功?
     */
    private boolean isenableAudio(){
        // Same three-try pattern as isenableVideo, with the error_1005 message on the last
        // failure.
        if(mRtcEngine.enableAudio()==Constants.ERR_OK){
            LogUtil.log(TAG, "开启音频功能成功");
            return true;
        }
        if(isMoreThanThreeTime(activity.getString(R.string.error_1005))){
            return false;
        }
        return isenableAudio();
    }

    /*
     * Description:加入频道成功?
     */
    private boolean isJoinChannelSucess() {
        // The channel name is roomID as text, and uid 0 lets the engine assign one; a null roomID
        // yields the name "null".
        if ( mRtcEngine.joinChannel(null, ""+roomID, "talktalk", 0) == Constants.ERR_OK) {
            LogUtil.log(TAG, "成功主动加入频道");
            return true;
        }
        if(isMoreThanThreeTime(activity.getString(R.string.NETNOGOOD))){
            return false;
        }
        return isJoinChannelSucess();
    }

    /*
     * Description:获取远端视频成功?
     */
    private boolean issetupRemoteVideo(SurfaceView surfaceViewTemp,int uid) {
        // RENDER_MODE_HIDDEN fills the view, cropping as needed; each failed bind is logged before
        // the retry check below.
        if (mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceViewTemp, VideoCanvas.RENDER_MODE_HIDDEN, uid)) == Constants.ERR_OK) {
            LogUtil.log(TAG, "获取远端视频成功");
            logEvent("获取远端视频成功");
            return true;
        }else {
            LogUtil.log(TAG, "获取远端视频失败");
            logEvent("获取远端视频失败");
        }
        if (isMoreThanThreeTime(activity.getString(R.string.getVideoFail))) {
            return false;
        }
        return issetupRemoteVideo(surfaceViewTemp, uid);
    }

}
