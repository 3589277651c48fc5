/*
 * Drives one video call in a room through the Agora RtcEngine. init creates the engine and its
 * data stream, sets the encoder, enables video and audio, binds the camera view into MyFly and
 * joins the channel named by roomID. MyRtcEventHandler receives engine events and moves them to
 * the UI thread: the first decoded remote stream is bound into OtherFly, join, leave and offline
 * events go to VideoTalkListener, and data-stream messages split into blur commands and chat text.
 * Several setup steps retry through the shared errorTime counter and hang up after the limit;
 * rtcEngineDestory ends the session.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.garrivik.cam.R;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.VideoChatActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.UnsupportedEncodingException;

/**
 * 聚合会话频道管理类
 */
public class  AgoraManager {
    private final String TAG = "AgoraManager---------";
    // 出错重试次数
    private int errorTime = -1;
    private Activity activity;
    private FrameLayout OtherFly,MyFly;
    private RtcEngine mRtcEngine;
    public VideoTalkListener videoTalkListener;
    private IRtcEngineEventHandler rtcEventHandler;
    

    public SurfaceView localSurfaceView;
    public SurfaceView otherSurFaceView;
    /**
     * Data stream id used by sendTextMessage; creatTd overwrites it when the engine is created,
     * and it stays negative if creation failed.
     */
    private int BLUR = 33;

    /**
     * Requires activity to be a VideoChatActivity; shows its loading dialog and asks the server to
     * hang up, the common end of every exhausted retry and every engine error.
     */
    private void ERRORHANDUP(){
        ((VideoChatActivity)activity).showLoadingDialog();
        // 发送挂电话指令
        NetManager.getInstance().hangup();
        LogUtil.log(TAG,"主动挂电话中。");
    }
    /**
     * Counts one failure; after a reset to 0 the third failure brings errorTime to 3, so each step
     * gets three attempts in total before the toast and hang-up.
     */
    private boolean isMoreThanThreeTime(String errorMessage){
        errorTime++;
        if(errorTime>=3){
            ToastUtil.showMessage(errorMessage);
            ERRORHANDUP();
            return true;
        }
        return false;
    }

    /**
     * Retries by recursion; an engine return of 0 means success, anything else counts as a
     * failure. The audio, join and remote-video helpers below follow the same pattern.
     */
    private boolean isenableVideo(){
        if(mRtcEngine.enableVideo() == 0){
            LogUtil.log(TAG,"开启视频功能成功");
            return true;
        }else{
            if(isMoreThanThreeTime(activity.getString(R.string.error_1004))){
                return false;
            }else{
                return isenableVideo();
            }
        }
    }

    private boolean isenableAudio(){
        if(mRtcEngine.enableAudio() == 0){
            LogUtil.log(TAG,"开启音频功能成功");
            return true;
        }else{
            if(isMoreThanThreeTime(activity.getString(R.string.error_1005))){
                return false;
            }else{
                return isenableAudio();
            }

        }
    }

    private boolean isJoinChannelSucess(){
        // Null token, roomID as channel name, and uid 0 so the engine assigns the local uid, which
        // later arrives in onJoinChannelSuccess.
        if(mRtcEngine.joinChannel(null, roomID+"", "talktalk", 0) == 0){
            LogUtil.log(TAG,"成功主动加入频道");
            return true;
        }else{
            if(isMoreThanThreeTime(activity.getString(R.string.NETNOGOOD))){
                return false;
            }else{
                return isJoinChannelSucess();
            }
        }
    }

    private boolean issetupRemoteVideo(SurfaceView surfaceView2 ,int uid){
        if(mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView2, VideoCanvas.RENDER_MODE_HIDDEN, uid)) == 0){
            LogUtil.log(TAG,"获取远端视频成功");
            logEvent("获取远端视频成功");
            return true;
        }else{
            LogUtil.log(TAG,"获取远端视频失败");
            logEvent("获取远端视频失败");
            if(isMoreThanThreeTime(activity.getString(R.string.getVideoFail))){
                return false;
            }else{
                return issetupRemoteVideo( surfaceView2 , uid);
            }
        }
    }

    private String roomID;

    public AgoraManager(Activity activity, FrameLayout OtherFly, FrameLayout MyFly,String roomID){
        this.OtherFly = OtherFly;
        this.MyFly = MyFly;
        this.activity = activity;
        this.roomID = roomID;
        if (rtcEventHandler == null) {
            rtcEventHandler = new MyRtcEventHandler();
        }
    }

    public void init(){
        initAgoraEngineAndJoinChannel();
    }

    private void initializeAgoraEngine() {
        try {
            // Creating the data stream right after the engine has BLUR ready before any message is
            // sent; any failure here is rethrown unchecked and stops init.
            mRtcEngine = RtcEngine.create(activity.getBaseContext(), activity.getString(R.string.agora_io_app_id), rtcEventHandler);
            creatTd();
            LogUtil.log(TAG,RtcEngine.getSdkVersion());
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        mRtcEngine.setChannelProfile(0);
        // Encoder asks for 1920x1080 at 24 fps with the orientation fixed to portrait.
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1920x1080,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    /**
     * Video is enabled before audio, each with its own three-attempt budget; false means the call
     * has already been hung up.
     */
    public boolean setupVideoProfile() {
        errorTime = 0;
        if(!isenableVideo()){
            return false;
        }

        errorTime = 0;
        if(!isenableAudio()){
            return false;
        }
        return true;
    }

    private void setupLocalVideo(){
        FrameLayout container = MyFly;
        localSurfaceView = RtcEngine.CreateRendererView(activity);
        // Local view binds with uid 0; it is added to MyFly and raised as a media overlay only
        // when binding returns 0, but the channel is joined either way.
        int myagoraid = mRtcEngine.setupLocalVideo(new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        if(myagoraid == 0){
            container.addView(localSurfaceView);
            localSurfaceView.setZOrderMediaOverlay(true);
            LogUtil.log(TAG,"获取本地视频成功");
        }else{
            LogUtil.log(TAG,"获取本地视频失败"+myagoraid);
        }
        joinChannel();
    }

    public void joinChannel(){
        errorTime = 0;
        isJoinChannelSucess();
    }

    /**
     * 远程视频
     */
    private void setupRemoteVideo(int uid) {
        FrameLayout container = OtherFly;
        // Only the first remote stream is shown; later decoded streams are ignored while OtherFly
        // holds a view.
        if (container.getChildCount() >= 1) {
            return;
        }
        SurfaceView surfaceView = RtcEngine.CreateRendererView(activity.getBaseContext());
        surfaceView.setBackgroundColor(0);
        // The view is added before binding; if binding fails it stays in OtherFly,
        // otherSurFaceView stays unset, isInitSuccess stays false and later streams are still
        // ignored.
        container.addView(surfaceView);

        errorTime = 0;
        if(!issetupRemoteVideo(surfaceView ,uid)){
            return;
        }

        // Tag records which uid the view shows.
        surfaceView.setTag(uid);
        this.otherSurFaceView = surfaceView;
    }

    /**
     * 主动离开频道
     */
    private void leaveChannel() {
        if (mRtcEngine != null) {
            // A 0 return only means the leave request was accepted; completion arrives later
            // through onLeaveChannel.
            if(mRtcEngine.leaveChannel() == 0){
                LogUtil.log(TAG,"成功主动离开频道");
            }
        }
    }
    /**
     * 收到对方挂断
     */
    private void onRemoteUserLeft() {
        OtherFly.removeAllViews();
    }

    public void onLocalAudioMuteClicked(boolean isMute) {
        mRtcEngine.muteLocalAudioStream(isMute);
    }

    public void setVideoTalkListener(VideoTalkListener videoTalkListener){
        this.videoTalkListener =  videoTalkListener;
    }

    public void onChangeCamera() {
        // Creates an engine with the current rtcEventHandler if none exists, then switches between
        // front and rear camera.
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(activity, activity.getString(R.string.agora_io_app_id), rtcEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(mRtcEngine!=null && mRtcEngine.switchCamera() == 0){
            LogUtil.log(TAG,"switchCamera : 成功");
        }
    }

    private String utfToString(byte[] utfBytes){
        String str = null;
        try {
            // Returns null only if the charset name were unsupported, which Java rules out for
            // UTF-8.
            str = new String(utfBytes,"utf-8");

        } catch (UnsupportedEncodingException e) {

        }
        return str;
    }


    public void sendTextMessage(String str) {
        LogUtil.log("??????????send","3");
        if (mRtcEngine == null) {
            return;
        }

        try {
            byte[] message = str.getBytes("UTF8");

            // Sent on the data stream from creatTd; the return code is only logged.
            int ret =   mRtcEngine.sendStreamMessage(BLUR, message);

            // Echoes the sent text locally as type 0 whatever the send result, on the caller's
            // thread; a listener must already be set. Incoming text arrives as type 1.
            videoTalkListener.ReceivedMessage(0,str);

            LogUtil.log("发送数据返回",ret+"");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * 创建数据通道，失败时重试
     */
    public void creatTd(){
        errorTime = 0;
        do {
            // Up to three attempts: after each failure errorTime goes to 1, 2, then 3, where the
            // loop stops; a negative id signals failure. The flags request a reliable, ordered
            // stream.
            BLUR = mRtcEngine.createDataStream(true,true);
        } while (BLUR < 0 && ++errorTime < 3);
        if(BLUR < 0){
            LogUtil.log("创建数据流失败",BLUR+"");
        }else{
        LogUtil.log("创建数据流成功",BLUR+"");
        }
    }

    // 事件处理回调，主要是些错误信息的处理
    private class MyRtcEventHandler extends IRtcEngineEventHandler {
        
        // 收到对方的UID
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Log.i("devDebug1", "recive???"+uid);
            // Engine callbacks arrive off the UI thread, so view and listener work is posted with
            // runOnUiThread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                }
            });
        }

        // 主动加入频道的回调
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.i("devDebug2", "recive???"+uid+";;"+channel);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoTalkListener != null){
                        videoTalkListener.joinChanneSuccess(channel,uid,elapsed);
                    }
                }
            });
        }

        @Override
        public void onStreamMessage(final int uid, int streamId, final byte[] data) {
            super.onStreamMessage(uid, streamId, data);
            Log.i("dev", "recive???"+uid+";;"+streamId+";;"+utfToString(data));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Exact strings "1" and "0" set the peer's blur and the two host strings set
                    // the local blur; any other text, e.g. "hi", goes to ReceivedMessage as type
                    // 1, so a chat message of just "1" is read as a blur command. No null check
                    // here, so a listener must be set.
                    if (utfToString(data).equals("1")){
                        videoTalkListener.userDoBlur(true);
                    }else if (utfToString(data).equals("0")){
                        videoTalkListener.userDoBlur(false);
                    }else if (utfToString(data).equals("kAgoraMessage_HostFuzzy")){// 自己开的模糊
                        videoTalkListener.MyselfDoBlur(true);
                    }else if (utfToString(data).equals("kAgoraMessage_HostFuzzy_No")){// 自己关的模糊
                        videoTalkListener.MyselfDoBlur(false);
                    }else {
                        videoTalkListener.ReceivedMessage(1,utfToString(data));
                    }
                }
            });
        }

        // 主动离开频道回调
        @Override
        public void onLeaveChannel(final IRtcEngineEventHandler.RtcStats stats) {
            Log.i("devDebug3", "recive?????11");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoTalkListener!=null){
                        videoTalkListener.quitChannel(stats);
                    }
                }
            });
        }

        // 对方离开频道回调
        @Override
        public void onUserOffline(final int uid, final int alreadyUseTime) {
            Log.i("devDebug4", "recive???"+uid+";;"+alreadyUseTime);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoTalkListener != null){
                        videoTalkListener.offLine(uid,alreadyUseTime);
                    }
                }
            });
        }

        @Override
        public void onWarning(int warn) {
            // Codes are appended as "warning=code|code|" until the buffer reaches 4096 characters;
            // later codes are dropped, and rtcEngineDestory flushes the text.
            if (warnEvent.length() < 4096) {
                if (warnEvent.length() == 0) {
                    warnEvent.append("warning=");
                }
                warnEvent.append(warn).append("|");
            }
        }

        @Override
        public void onError(int error) {
            if (errorEvent.length() < 4096) {
                if (errorEvent.length() == 0) {
                    errorEvent.append("error=");
                }
                errorEvent.append(error).append("|");
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Every error hangs up first; camera and recording-device errors then rebind
                    // the local view, which also rejoins the channel.
                    ERRORHANDUP();
                    if(error == 1003){//摄像头不可用
                        ToastUtil.showMessage(activity.getString(R.string.error_1003));
                        setupLocalVideo();
                    }else if(error == 1005){//录音设备不可用
                        ToastUtil.showMessage(activity.getString(R.string.error_1005));
                        setupLocalVideo();
                    }else if(error == 1027){
                        ToastUtil.showMessage(activity.getString(R.string.error_1027));
                    }
                }
            });
        }
    }
    
    private final StringBuilder warnEvent = new StringBuilder();
    private final StringBuilder errorEvent = new StringBuilder();

    private static void logEvent(String msg) {
        if (InitialApplication.context == null) {
            return;
        }
    }
    
    private void initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine();
       // Local video and joining are skipped when video or audio could not be enabled, since the
       // call was already hung up.
       if (! setupVideoProfile()){
           return;
       }
        setupLocalVideo();
    }

    public void rtcEngineDestory(){
        // Leave and destroy failures are printed and ignored so the fields below are still
        // cleared.
        try {
            leaveChannel();
            RtcEngine.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // After this, engine calls need init or onChangeCamera to create a new engine; methods
        // without a null check, such as onLocalAudioMuteClicked, must not run in between.
        mRtcEngine = null;
        rtcEventHandler = null;
        // Accumulated warning and error codes are handed to logEvent once and the buffers emptied
        // for the next session.
        if (warnEvent.length() > 0) {
            logEvent(warnEvent.toString());
            warnEvent.setLength(0);
        }
        if (errorEvent.length() > 0) {
            logEvent(errorEvent.toString());
            errorEvent.setLength(0);
        }
    }

    /**
     * 是否将本地视频显示在窗口最顶部
     * @param isShowMeTop
     */
    public void isShowMeTop(boolean isShowMeTop){
        // Both views must exist, as isInitSuccess reports; the view set as media overlay is drawn
        // above the other.
        if (isShowMeTop) {
            localSurfaceView.setZOrderMediaOverlay(true);
            otherSurFaceView.setZOrderMediaOverlay(false);
        } else  {
            localSurfaceView.setZOrderMediaOverlay(false);
            otherSurFaceView.setZOrderMediaOverlay(true);
        }
    }

    public boolean isInitSuccess(){
        // True only once the local view and a bound remote view are both set.
        if (localSurfaceView!=null && otherSurFaceView!=null){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The event handler invokes these on the UI thread, except ReceivedMessage for sent text,
     * which sendTextMessage calls on its own thread.
     */
    public interface VideoTalkListener{
        void joinChanneSuccess(String channel, int uid, int elapsed);
        void quitChannel(IRtcEngineEventHandler.RtcStats stats);
        void offLine(int uid, int alreadyUseTime);
        void userDoBlur(boolean isBlur);
        void firstRemoteVideoJoin(int uid, int width, int height, int elapsed);
        void ReceivedMessage(int type,String message);
        void MyselfDoBlur(boolean isBlur);
    }
}
