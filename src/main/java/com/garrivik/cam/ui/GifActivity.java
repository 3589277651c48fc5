/*
 * Lets the user trim a video and turns the trimmed clip into an animated GIF. The source path
 * arrives as an intent extra and is loaded into the trimmer view. When the user confirms,
 * onStartTrim shows a loading dialog and Cilp runs EpEditor to write the clip to a fixed file; its
 * success callback goes to onFinishTrim and then getGiF. getGiF samples frames on an AsyncTask,
 * encodes them with GIFEncoder and toasts the saved path, while failures go through the shared
 * handler. The fields path and filePath carry the source and GIF locations between these steps.
 */
package com.garrivik.cam.ui;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.gif.BitmapExtractor;
import com.garrivik.cam.gif.Controller;
import com.garrivik.cam.gif.FFmpegJni;
import com.garrivik.cam.gif.GIFEncoder;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.UpLoadUtils;

import java.io.File;
import java.util.List;

import test.taq.com.cropvideolibrary.interfaces.VideoTrimListener;
import test.taq.com.cropvideolibrary.widget.VideoTrimmerView;

public class GifActivity extends MyBaseActivity implements VideoTrimListener {
    private static final int REQUEST_SELECT_VIDEO = 1;
    /**
     * Intent extra key under which the caller passes the source video path; initView reads it.
     */
    private static final String VIDEO_PATH_KEY = "video-file-path";
    /**
     * Scale factor handed to Controller.getGifWidth in transfer to get the GIF width.
     */
    private static final float SCALE = 0.75f;

    /**
     * Progress of GIF building: getGiF moves it to READY, onPreExecute to BUILDING and
     * onPostExecute to COMPLETE.
     */
    private enum State {
        INIT,
        READY,
        BUILDING,
        COMPLETE;
    }

    private State state = State.INIT;
    private VideoTrimmerView trimmerView;
    /**
     * Destination of the GIF. It is written in doInBackground and read in onPostExecute, and
     * AsyncTask makes the background write visible to that main-thread read.
     */
    private String filePath;

    /**
     * This is built with no Looper argument, so it uses the looper of the thread that constructs
     * the activity. A what of 111 (clip failure) shows NoSupport. Any other value, including 112
     * from transfer or from a clip with no frames, shows the generic error. Both cases dismiss
     * the loading dialog.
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

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gif;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void initView() {
        trimmerView = findViewById(R.id.trimmer_view);
        trimmerView.setOnTrimVideoListener(this);
        // The same path field is later read by Cilp as the editor's input, so the trimmer preview
        // and the clip both come from this one source.
        path = getIntent().getStringExtra(VIDEO_PATH_KEY);
        trimmerView.initVideoByURI(Uri.parse(path));
    }


    private void getGiF(final String path) {
        state = State.READY;
        if (state != State.READY) {
            return;
        }
        // Frame extraction and encoding run in doInBackground, off the main thread. onPreExecute
        // and onPostExecute bracket that work on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                state = State.BUILDING;
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                Log.i("getGiF", "start");
                BitmapExtractor bitmapExtractor = new BitmapExtractor();
                //视频fps,也就是1s能多少张图片
                bitmapExtractor.setFPS(4);
                //截取范围
                bitmapExtractor.setScope(0, 5);
                // Each extracted frame is requested at 540 by 960.
                bitmapExtractor.setSize(540, 960);
                List<Bitmap> bitmapSet = bitmapExtractor.createBitmaps(path);
                // With no frames there is nothing to encode: the generic error closes the loading
                // dialog, and cancel keeps onPostExecute from reporting a saved GIF.
                if (bitmapSet.isEmpty()) {
                    cancel(false);
                    handler.sendEmptyMessage(112);
                    return null;
                }

                // The GIF always targets this one file in the external storage root, so every run
                // writes to the same name.
                filePath =
                        Environment.getExternalStorageDirectory().getAbsolutePath()
                                + "/qiuqiu11.gif";
                GIFEncoder gifEncoder = new GIFEncoder();
                // The first bitmap sets up the encoder, which is why the loop below starts at
                // index 1.
                gifEncoder.init(bitmapSet.get(0));
                gifEncoder.start(filePath);
                for (int i = 1; i < bitmapSet.size(); i++) {
                    gifEncoder.addFrame(bitmapSet.get(i));
                }
                // finish closes the encoding opened by start and runs only after the last
                // addFrame.
                gifEncoder.finish();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                Log.i("getGiF", "end");
                state = State.COMPLETE;
                dissmisLoadingDialog();
                // Duration 1 is Toast.LENGTH_LONG, and the message shows the path held in
                // filePath.
                Toast.makeText(getApplicationContext(), "存储路径" + filePath, 1)
                        .show();
            }
        }.execute();

    }

    private String path;


    /**
     * Clips the source in path with EpEditor into a fixed file; startTime and endTime come
     * unchanged from onStartTrim. On success the clip path goes to onFinishTrim, which starts GIF
     * building; on failure what 111 is posted to the handler.
     */
    private void Cilp(float startTime, float endTime) {
        UpLoadUtils.CreateVideoFile();

        EpVideo epVideo = new EpVideo(path);
        //裁剪
        epVideo.clip(startTime, endTime);
        // Every trim writes to this same path under the 22m_tiny_video folder, and the GIF step
        // then reads from it.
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
        // When CommonUtil.isFirstClick() returns true the confirm is ignored, and no event, dialog
        // or clip follows.
        if (CommonUtil.isFirstClick()) {
            return;
        }
        // DataConst.ISRECORDVIDEO picks which of the two event names is logged.
        if (DataConst.ISRECORDVIDEO) {
            EventStatistics.onEvent(context, "_click_finish_up_videoshow_record");
        } else {
            EventStatistics.onEvent(context, "_click_finish_up_videoshow_libray");
        }
        Log.i("qiuqiu???", "onStartTrim;;" + startRatio + ";;" + endRatio);
        // Playback is paused and restore state set before the dialog opens, the same pair of calls
        // onPause makes.
        trimmerView.onVideoPause();
        trimmerView.setRestoreState(true);
        showLoadingDialog();
        Cilp(startRatio, endRatio);
    }

    @Override
    public void onFinishTrim(String url) {
        // Cilp's success callback calls this with the clipped file, so the GIF is built from the
        // clip rather than from the source in path.
        getGiF(url);
    }

    @Override
    public void onProgress(String message) {

    }

    @Override
    public void onCancel() {
        Log.i("qiuqiu???", "onCancel;;");
        // Cancelling from the trimmer closes the screen without clipping or building anything.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        trimmerView.onVideoPause();
        trimmerView.setRestoreState(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trimmerView.onDestroy();
    }


    /**
     * Converts the MP4 that Controller points to into a GIF through FFmpegJni on a new thread,
     * using the width from Controller.getGifWidth(SCALE), then opens the save folder. An exception
     * posts what 112 so the handler shows the generic error. The finally block runs either way, so
     * the media scan and Controller.release always follow.
     */
    private void transfer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(50);
                    Log.d(TAG, "开始转码。。");
                    FFmpegJni ffmpeg = new FFmpegJni();

                    ffmpeg.mp4ToGif(Controller.getInstance().getMp4FilePath(),
                            Controller.getInstance().getGifFilePath(), Controller.getInstance().getGifWidth(SCALE));

                    // 打开文件夹
                    openFolder();
                } catch (Exception e) {
                    Log.e(TAG, "转码出错！", e);
                    handler.sendEmptyMessage(112);
                } finally {
                    showLoadingDialog();
                    Log.d(TAG, "转码结束。。");
                    // 将产生的GIF插入相册
                    Controller.getInstance().scanFiles(activity);

                    Controller.getInstance().release();
                }
            }
        }).start();
    }


    /**
     * 打开GIF所在的保存目录
     */
    private void openFolder() {
        // The folder Uri is Controller's save directory with a trailing separator appended.
        Uri uri = Uri.parse(Controller.getInstance().getFileSavedDirectory()
                + File.separator);
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(uri, "resource/folder");
        // If no activity answers ACTION_VIEW with the resource/folder type, the same intent is
        // switched to ACTION_GET_CONTENT with any type, as the generic fallback.
        if (target.resolveActivityInfo(getPackageManager(), 0) != null) {// 如果找到
            startActivity(target);
        } else {// 否则，使用通用的
            target.setAction(Intent.ACTION_GET_CONTENT);
            target.setDataAndType(uri, "*/*");
            startActivity(target);
        }
    }

}
