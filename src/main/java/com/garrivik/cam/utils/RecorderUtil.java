package com.garrivik.cam.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

/**
 * Records a voice message from the microphone into the voice folder. The listener is told when
 * a recording reaches MAX_MILLIS; it is expected to stop the recording then.
 */
public class RecorderUtil {
    private static final long MAX_MILLIS = 60 * 1000;

    public interface overTime {
        void OverTime();
    }

    private final overTime listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable overTimeTask = new Runnable() {
        @Override
        public void run() {
            listener.OverTime();
        }
    };
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long stopTime;

    public RecorderUtil(overTime listener) {
        this.listener = listener;
    }

    public void startRecording() {
        stopRecording();
        UpLoadUtils.CreateVioceFile();
        filePath = UpLoadUtils.VoiceBasePath + "22m_voice" + System.currentTimeMillis() + ".m4a";
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            LogUtil.log(true, "RecorderUtil start failed: " + e);
            recorder.release();
            recorder = null;
            filePath = null;
            startTime = stopTime;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        stopTime = startTime;
        handler.postDelayed(overTimeTask, MAX_MILLIS);
    }

    /** Does nothing when no recording runs, so it may be called more than once. */
    public void stopRecording() {
        handler.removeCallbacks(overTimeTask);
        if (recorder == null) {
            return;
        }
        stopTime = SystemClock.elapsedRealtime();
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtil.log(true, "RecorderUtil stop failed: " + e);
        }
        recorder.release();
        recorder = null;
    }

    /** Length of the last recording in seconds. */
    public float getTimeInterval() {
        return (stopTime - startTime) / 1000f;
    }

    public String getFilePath() {
        return filePath;
    }
}
