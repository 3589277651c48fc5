/*
 * Plays one looping, center-cropped video whose address comes from the "data" argument, with an
 * image placeholder over it until playback starts. Playback needs two things in either order: the
 * player reporting prepared (isPrepared) and the host calling startPlay (isChoseToPlay). Whichever
 * happens second hides the placeholder and starts the video. stopPlay pauses playback, and the
 * player is released in onDestroy.
 */
package com.garrivik.cam.fragment;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.utils.LogUtil;

public class MyVdeoPlayFragment extends MyBaseFragment {
    private VideoView videoView;
    private ImageView videoZw;
    private VideoShowData data;
    private boolean isPrepared=false;
    /**
     * Set by startPlay, so onPrepared can start playback if it was requested before the video was
     * ready.
     */
    private boolean isChoseToPlay;
    private boolean isStop=false;

    @Override
    public void initView() {
        videoView = (VideoView) findViewById(R.id.video_view);
        videoZw = (ImageView) findViewById(R.id.video_zw);
        data = (VideoShowData) getArguments().getParcelable("data");
        String path = data.getVideo();
        LogUtil.log("qiuqiupath",path);
        videoView.setVideoURI(Uri.parse(path));
        videoView.setRepeatMode(2);
        // Keeps the player alive when the view leaves the window; release happens in onDestroy
        // instead.
        videoView.setReleaseOnDetachFromWindow(false);
        videoView.setScaleType(ScaleType.CENTER_CROP);
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                isPrepared=true;
                // If startPlay has not run yet, the video stays prepared but idle behind the
                // placeholder.
                if (isChoseToPlay){
                    videoZw.setVisibility(View.GONE);
                    videoView.start();
                }
            }
        });

    }

    @Override
    public void Operate() {

    }

    @Override
    public int SetLayout() {
        return R.layout.fragment_myvideoplay;
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("viewpagetext","onPause()");

    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("viewpagetext","onResume()");
    }
    public void stopPlay(){
        // Pausing only while playing makes repeated calls harmless.
        if(videoView.isPlaying()){
            videoView.pause();
        }
    }
    public void startPlay(){

        isChoseToPlay=true;

       // Before preparation this only records the request, and onPrepared completes it.
       if(isPrepared){
           videoZw.setVisibility(View.GONE);
           // Avoids restarting a video that is already running.
           if (!videoView.isPlaying()){
               videoView.start();
           }
       }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

}
