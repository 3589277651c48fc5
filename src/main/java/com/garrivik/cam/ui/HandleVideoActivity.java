/*
 * Lets the user trim a video and returns a compressed copy of the clip to the caller. The source
 * path comes in under VIDEO_PATH_KEY and is shown in the trimmer view. Confirming runs Cilp, which
 * clips with EpEditor into a fixed file, and its success leads through onFinishTrim to
 * comPreeVideo. Compression writes a second fixed file and, on success, the activity finishes with
 * RESULT_OK and that file's path under the same key. Failures at either step reach the handler,
 * which closes the loading dialog and shows an error toast.
 */
package com.garrivik.cam.ui;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.UpLoadUtils;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;

import test.taq.com.cropvideolibrary.interfaces.VideoTrimListener;
import test.taq.com.cropvideolibrary.widget.VideoTrimmerView;

public class HandleVideoActivity extends MyBaseActivity implements VideoTrimListener {
    /**
     * Serves both to read the input path and to return the compressed path in the result intent.
     */
    private static final String VIDEO_PATH_KEY = "video-file-path";

    private VideoTrimmerView trimmerView;

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_handle_video;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void initView() {
        trimmerView = findViewById(R.id.trimmer_view);
        trimmerView.setOnTrimVideoListener(this);
        path = getIntent().getStringExtra(VIDEO_PATH_KEY);
        trimmerView.initVideoByURI(Uri.parse(path));
    }

    /**
     * Receives failures from the editor and compressor callbacks. 111 (clip failed) shows
     * NoSupport and 112 (compression failed) shows the generic error, each after closing the
     * loading dialog.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dissmisLoadingDialog();
            if (msg.what == 111) {
                ToastUtil.showMessage(getString(R.string.NoSupport));
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
            return false;
        }
    });

    private String path;

    /**
     * Clips path with EpEditor into handlevideo.mp4, taking both values unchanged from
     * onStartTrim. Success passes the output to onFinishTrim for compression, and failure posts
     * 111.
     */
    private void Cilp(float startTime, float endTime) {
        UpLoadUtils.CreateVideoFile();

        EpVideo epVideo = new EpVideo(path);
        //裁剪
        epVideo.clip(startTime, endTime);
        final String outputVideo = Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny_video/handlevideo.mp4";
        //输出选项
        EpEditor.OutputOption option = new EpEditor.OutputOption(outputVideo);
        Log.i("qiuqiuS???", System.currentTimeMillis() + ";;");
        EpEditor.exec(epVideo, option, new OnEditorListener() {
            @Override
            public void onSuccess() {
                Log.i("qiuqiu???", "onSuccess;;");
                onFinishTrim(outputVideo);
            }

            @Override
            public void onFailure() {
                Log.i("qiuqiu???", "onFailure;;");
                handler.sendEmptyMessage(111);
            }

            @Override
            public void onProgress(float progress) {
                //这里获取处理进度
                Log.i("qiuqiu???", "onProgress" + progress);
            }
        });
    }

    @Override
    public void onStartTrim(float startRatio, float endRatio) {
        // A true result from CommonUtil.isFirstClick() drops this confirm, so no event, dialog or
        // clip follows.
        if (CommonUtil.isFirstClick()) {
            return;
        }
        if (DataConst.ISRECORDVIDEO) {
            EventStatistics.onEvent(context, "_click_finish_up_videoshow_record");
        } else {
            EventStatistics.onEvent(context, "_click_finish_up_videoshow_libray");
        }
        Log.i("qiuqiu???", "onStartTrim;;" + startRatio + ";;" + endRatio);
        trimmerView.onVideoPause();
        trimmerView.setRestoreState(true);
        // The dialog opened here stays up through clipping and compression. Only the compressor's
        // callbacks or the handler close it.
        showLoadingDialog();
        Cilp(startRatio, endRatio);
    }

    /**
     * Compresses the clipped file with VideoCompress.compressVideoLow into a fixed path, so every
     * run targets the same output name.
     */
    private void comPreeVideo(final String filePath) {
        final String tempVideoDestPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny_video/compressVideoLow.mp4";
        VideoCompress.compressVideoLow(filePath, tempVideoDestPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                // Sizes are logged in whole megabytes by integer division. A file of 5,000,000
                // bytes gives 5,000,000/1024 = 4882, then 4882/1024 = 4.
                Log.i("qiuqiu???", "onStart:" + new File(filePath).length() / 1024 / 1024 + "MB");
            }

            @Override
            public void onSuccess() {
                dissmisLoadingDialog();
                Log.i("qiuqiu???", "onSuccess:" + new File(tempVideoDestPath).length() / 1024 / 1024 + "MB");
                // The launching intent is reused as the result. It keeps its original extras,
                // while VIDEO_PATH_KEY is replaced with the compressed path.
                Intent intent = getIntent();
                intent.putExtra(VIDEO_PATH_KEY, tempVideoDestPath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFail() {
                dissmisLoadingDialog();
                Log.i("qiuqiu???", "onFail:");
                // onFail has already closed the dialog; the handler closes it again and shows the
                // generic error for what 112.
                handler.sendEmptyMessage(112);
            }

            @Override
            public void onProgress(float percent) {
                Log.i("qiuqiu???", "onProgress:" + percent + ";;");
            }
        });
    }

    @Override
    public void onFinishTrim(String url) {
        comPreeVideo(url);
    }

    @Override
    public void onProgress(String message) {

    }

    @Override
    public void onCancel() {
        Log.i("qiuqiu???", "onCancel;;");
        // Finishing without setResult leaves the result at RESULT_CANCELED, so the caller receives
        // no path.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and sets restore state, the same two calls
        // onStartTrim makes before clipping.
        trimmerView.onVideoPause();
        trimmerView.setRestoreState(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trimmerView.onDestroy();
    }

}
